/*
 * Inserts, reads and updates mobile_survey_question rows for a form instance, including each
 * question's upload state, custom answer and comment. Reads that return SurveyQuestion.WithAnswers
 * run in a transaction, so a question and its related answers come from one consistent snapshot.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.SurveyQuestion

@Dao
interface SurveyQuestionDao {
    /**
     * Returns the row id of the new question.
     */
    @Insert
    suspend fun insert(question: SurveyQuestion): Long

    @Transaction
    @Query("SELECT * from mobile_survey_question where form_instance_id=:formInstanceId")
    suspend fun getQuestionsByFormInstanceId(formInstanceId: String): List<SurveyQuestion.WithAnswers>

    /**
     * A row whose uploaded_state is NULL matches whatever state is passed, so questions that never
     * had a state set are always included.
     */
    @Transaction
    @Query("SELECT * from mobile_survey_question where form_instance_id=:formInstanceId and (uploaded_state=:state or uploaded_state is null)")
    suspend fun getQuestionsWithState(formInstanceId: String, state: SurveyQuestion.State): List<SurveyQuestion.WithAnswers>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM mobile_survey_question WHere id=:id")
    suspend fun getQuestionById(id: Long): SurveyQuestion?

    @Query("SELECT * from mobile_survey_question where form_instance_id=:formInstanceId and server_id=:questionId LIMIT 1")
    fun getQuestion(formInstanceId: String, questionId: String): SurveyQuestion?

    @Query("DELETE FROM mobile_survey_question")
    fun deleteAll()

    @Query("Update mobile_survey_question set uploaded_state=:state where id=:questionId")
    suspend fun updateQuestionsUploadedState(state: SurveyQuestion.State, questionId: String)

    /**
     * Passing null clears the stored custom answer, and the comment update below behaves the same
     * way.
     */
    @Query("Update mobile_survey_question set customAnswer=:customAnswer where id=:id")
    suspend fun updateSurveyQuestionCustomAnswerById(id: Long, customAnswer: String?)

    @Query("Update mobile_survey_question set comment=:comment where id=:id")
    suspend fun updateSurveyQuestionCommentById(id: Long, comment: String?)
}
