/*
 * Writes and clears rows of mobile_survey_label. updateSurveyLabelsByQuestionId deletes a
 * question's labels and inserts the new list in one transaction, so other readers never see the
 * question half-replaced.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.SurveyLabel

@Dao
interface SurveyLabelDao {

    @Insert
    suspend fun insert(list: List<SurveyLabel>)

    // Replaces all labels of the question with the given ones
    @Transaction
    suspend fun updateSurveyLabelsByQuestionId(questionId: Long, labels: List<SurveyLabel>) {
        // An empty labels list leaves the question with no labels. The inserted labels' own
        // question ids are not checked against questionId.
        deleteAllByQuestionId(questionId)
        insert(labels)
    }

    @Query("DELETE FROM mobile_survey_label WHERE mobile_survey_question_id=:questionId")
    suspend fun deleteAllByQuestionId(questionId: Long)

    @Query("DELETE FROM mobile_survey_label")
    fun deleteAll()
}
