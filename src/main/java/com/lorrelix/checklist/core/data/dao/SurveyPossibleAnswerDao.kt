/*
 * Writes, looks up and deletes possible answers of survey questions, keeping server-provided
 * answers apart from custom ones through the is_custom flag.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer

@Dao
interface SurveyPossibleAnswerDao {

    @Insert
    suspend fun insert(answer: SurveyPossibleAnswer): Long

    @Insert
    suspend fun insertAll(list: List<SurveyPossibleAnswer>)

    /**
     * Only non-custom answers of the question are removed, so custom answers survive when a
     * question's answers are refreshed.
     */
    @Query("DELETE FROM mobile_survey_possible_answer where not is_custom and mobile_survey_question_id=:questionId")
    suspend fun delete(questionId: Long)

    @Query("DELETE FROM mobile_survey_possible_answer")
    fun deleteAll()

    /**
     * Blocking lookup by server id among the question's non-custom answers, returning null when
     * none matches.
     */
    @Query("SELECT * FROM mobile_survey_possible_answer where mobile_survey_question_id=:questionId and not is_custom and server_id=:answerId LIMIT 1")
    fun getPossibleAnswer(questionId: Long, answerId: String): SurveyPossibleAnswer?
}
