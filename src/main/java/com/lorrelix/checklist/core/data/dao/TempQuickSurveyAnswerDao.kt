/*
 * Stores temporary answers to quick-survey questions. saveAnswers replaces the answers of each
 * question named in the list within one transaction, while the other methods read or delete by
 * question or answer id.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer

@Dao
interface TempQuickSurveyAnswerDao {

    @Query("delete from temp_quick_survey_answer where temp_quick_survey_question_id in (:questionIds)")
    suspend fun deleteByQuestionIds(questionIds: List<Long>)

    @Insert
    suspend fun insertAll(list: List<TempQuickSurveyAnswer>)

    @Insert
    suspend fun insert(item: TempQuickSurveyAnswer): Long

    /**
     * Fetches answers for several questions in one query; the query sets no order.
     */
    @Query("select * from temp_quick_survey_answer where temp_quick_survey_question_id in (:questionIds)")
    suspend fun getTempAnswersByQuestionIds(questionIds: List<Long>): List<TempQuickSurveyAnswer>

    // Replaces the stored answers of every question present in the list
    @Transaction
    suspend fun saveAnswers(
        answers: List<TempQuickSurveyAnswer>
    ) {
        // Deleting first means each question in the list ends with exactly the given answers, and
        // questions absent from the list keep theirs. Because both steps share a transaction, a
        // failing insert rolls back the delete and the old answers stay in place.
        deleteByQuestionIds(answers.map { it.questionId })
        insertAll(answers)
    }

    @Query("delete from temp_quick_survey_answer where id = :id")
    suspend fun delete(id: Long)
}
