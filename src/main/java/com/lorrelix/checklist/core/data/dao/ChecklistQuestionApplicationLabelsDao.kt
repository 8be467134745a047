/*
 * Loads the application labels of one question, matched on question, category and checklist ids
 * together.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.lorrelix.checklist.core.model.QuestionApplicationLabel

@Dao
interface ChecklistQuestionApplicationLabelsDao {
    @Query(
        "SELECT * FROM ChecklistQuestionApplicationLabels WHERE question_id = :questionId" +
                " AND category_id = :categoryId AND checklistId = :checklistId"
    )
    suspend fun getLabelsById(questionId: Long, categoryId: Long, checklistId: Long): List<QuestionApplicationLabel>
}
