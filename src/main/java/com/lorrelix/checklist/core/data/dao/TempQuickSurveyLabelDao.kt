/*
 * Stores labels of temporary quick-survey questions. insertWithDeleteAll keeps a single label per
 * question by deleting the old ones before inserting.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.TempQuickSurveyLabel

@Dao
interface TempQuickSurveyLabelDao {

    // Keeps a single label per question
    @Transaction
    suspend fun insertWithDeleteAll(label: TempQuickSurveyLabel) {
        // The delete and the insert share one transaction, so a failing insert keeps the
        // question's earlier labels.
        deleteByQuestionId(label.questionId)
        insert(label)
    }

    @Query("delete from temp_quick_survey_label where temp_quick_survey_question_id = :id  ")
    suspend fun deleteByQuestionId(id: Long)

    @Insert
    suspend fun insert(label: TempQuickSurveyLabel)

    @Query("delete from temp_quick_survey_label ")
    fun deleteAll()
}
