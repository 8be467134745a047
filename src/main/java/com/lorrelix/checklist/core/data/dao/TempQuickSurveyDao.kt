/*
 * Stores and queries local quick-survey, checklist and survey instances in temp_quick_survey, and
 * most queries filter rows by their ApplicationType. A survey goes from insert, through finish and
 * the sync_state updates, to selection by getSurveysForUpload, which getAttachmentsForUpload walks
 * to collect files that still lack a url. Links to checklist questions go through
 * temp_quick_survey_option rows, and question data comes from temp_quick_survey_question.
 * Observing queries return Flow or LiveData that Room re-runs when the tables they read change.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyFile
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionFull

import kotlinx.coroutines.flow.Flow

@Dao
interface TempQuickSurveyDao {
    /**
     * Returns the row id. With Room's default conflict strategy, a conflicting row makes the
     * insert fail.
     */
    @Insert
    suspend fun insert(item: TempQuickSurvey): Long

    @Insert
    suspend fun insertAll(list: List<TempQuickSurvey>)


    /**
     * The transaction lets Room load each question and its related rows, such as attachments, from
     * one snapshot.
     */
    @Transaction
    @Query("select * from temp_quick_survey_question where temp_quick_survey_id=:surveyId")
    suspend fun getQuestions(surveyId: String): List<TempQuickSurveyQuestionFull>

    // Attachments of surveys pending upload that have no url yet
    @Transaction
    suspend fun getAttachmentsForUpload(type: ApplicationType): List<TempQuickSurveyFile> {
        // Runs inside one transaction, so the selected surveys, their questions and their
        // attachments are read together. The result is a flat list ordered by survey, then by
        // question.
        val result = mutableListOf<TempQuickSurveyFile>()
        // Which surveys are included depends on type, as chosen in getSurveysForUpload.
        getSurveysForUpload(type).forEach { survey ->
            val questions = getQuestions(survey.id)
            questions.forEach { questionFull ->
                questionFull.attachments.forEach {
                    // A null, empty or whitespace-only url counts as not yet uploaded. For
                    // example, a question whose attachments have urls null, " " and a real address
                    // adds two files.
                    if (it.url.isNullOrBlank()) {
                        result.add(it)
                    }
                }
            }
        }
        return result
    }


    /**
     * Picks surveys whose updated_at is above zero, finished or not. setSurveyNotSynced writes
     * updated_at, so a survey marked there with a positive timestamp becomes eligible here.
     * sync_state itself is not checked.
     */
    @Query("SELECT * FROM temp_quick_survey WHERE updated_at > 0 and type =:type")
    suspend fun _getChecklistsSurveysForSync(type: ApplicationType): List<TempQuickSurvey>

    /**
     * is_finished is tested as a boolean, so rows storing 1 match.
     */
    @Query("SELECT * FROM temp_quick_survey WHERE is_finished AND type =:type")
    suspend fun _getFinishedQuickSurveys(type: ApplicationType): List<TempQuickSurvey>

    /**
     * QUICK_SURVEY uploads only finished surveys, while CHECKLIST and SURVEY upload any survey
     * with updated_at > 0. The when has one branch for each of these three types and no else
     * branch.
     */
    suspend fun getSurveysForUpload(type: ApplicationType): List<TempQuickSurvey> {
        return when (type) {
            ApplicationType.QUICK_SURVEY -> {
                _getFinishedQuickSurveys(type)
            }
            ApplicationType.CHECKLIST -> {
                _getChecklistsSurveysForSync(type)
            }
            ApplicationType.SURVEY -> {
                _getChecklistsSurveysForSync(type)
            }
        }
    }

    /**
     * Finished surveys of one application instance and template. The Flow re-emits when Room sees
     * temp_quick_survey change.
     */
    @Query("select * from temp_quick_survey where application_instance_id=:applicationInstanceId and template_id=:templateId and type=:type and is_finished = 1 ")
    fun observeQuickSurveysForSurveyTask(
        applicationInstanceId: String,
        templateId: String,
        type: ApplicationType
    ): Flow<List<TempQuickSurvey>>

    /**
     * A survey matches when any of its temp_quick_survey_option rows has question_id equal to
     * questionAnswerId. This query filters by the numeric application_id, not by
     * application_instance_id.
     */
    @Query("select * from temp_quick_survey where application_id=:applicationId and template_id=:templateId and type=:type and is_finished = 1 and id in (select temp_quick_survey_id from temp_quick_survey_option where question_id=:questionAnswerId)")
    fun observeQuickSurveysForChecklistQuestion(
        questionAnswerId: Long,
        applicationId: Long,
        type: ApplicationType,
        templateId: String
    ): Flow<List<TempQuickSurvey>>

    /**
     * Only rows that already carry this server id are removed.
     */
    @Query("DELETE FROM temp_quick_survey where server_id=:serverId and type=:type")
    suspend fun deleteByServerId(serverId: String, type: ApplicationType)

    /**
     * The type must also match, so an id stored under another type is left alone.
     */
    @Query("DELETE FROM temp_quick_survey where id=:id and type=:type")
    suspend fun deleteById(id: String, type: ApplicationType)

    /**
     * Deletes the survey only while server_id is null, so a survey that already has a server id is
     * kept.
     */
    @Query("DELETE FROM temp_quick_survey where id=:id and server_id is null and type=:type")
    suspend fun deleteOffline(id: String, type: ApplicationType)

    /**
     * Deletes surveys whose templateInstaceId equals the id of any temp_quick_survey_question row
     * with this questionAnswerId. If no such question exists, nothing is deleted.
     */
    @Query("delete from temp_quick_survey where  templateInstaceId in (select id from   temp_quick_survey_question where  questionAnswerId =:questionAnswerId)")
    suspend fun deleteByQuestionAnswerId(questionAnswerId: Long)

    /**
     * Same SQL as deleteByQuestionAnswerId, but as a blocking call for callers outside coroutines.
     */
    @Query("delete from temp_quick_survey where  templateInstaceId in (select id from   temp_quick_survey_question where  questionAnswerId =:questionAnswerId)")
    fun deleteByQuestionAnswerIdLegacy(questionAnswerId: Long)

    /**
     * Blocking call that returns the finished surveys of the instance and type.
     */
    @Query("select * from temp_quick_survey where application_instance_id=:applicationInstanceId and type=:type and is_finished = 1 ")
    fun quickSurveysFinish(applicationInstanceId: String, type: ApplicationType): List<TempQuickSurvey>

    /**
     * Finished surveys of one type as LiveData, re-queried when the table changes.
     */
    @Query("select * from temp_quick_survey where type=:type and is_finished")
    @Transaction
    fun observeQuickSurveysIsFinish(type:ApplicationType): LiveData<List<TempQuickSurvey>>


    /**
     * Returns rows rather than a number, so callers take the list size. Unlike the observing query
     * above, it also counts unfinished surveys.
     */
    @Query("select * from temp_quick_survey where application_instance_id=:applicationInstanceId and template_id=:templateId and type=:type")
    fun surveyTaskCount(applicationInstanceId: String, templateId: String, type: ApplicationType): List<TempQuickSurvey>

    /**
     * Suspending counterpart of surveyTaskCount with the same SQL.
     */
    @Query("select * from temp_quick_survey where application_instance_id=:applicationInstanceId and template_id=:templateId and type=:type")
    suspend fun quickSurveysForSurveyTaskCount(
        applicationInstanceId: String,
        templateId: String,
        type: ApplicationType
    ): List<TempQuickSurvey>

    /**
     * The parameter order differs from observeQuickSurveysForChecklistQuestion, so named arguments
     * avoid swapping the two ids.
     */
    @Query("select * from temp_quick_survey where application_id=:applicationId and template_id=:templateId and type=:type and id in (select temp_quick_survey_id from  temp_quick_survey_option where question_id=:questionAnswerId)")
    suspend fun quickSurveysForSurveyChecklistCount(
        templateId: String,
        type: ApplicationType,
        questionAnswerId: Long,
        applicationId: Long
    ): List<TempQuickSurvey>

    /**
     * Substring match built as '%' || query || '%', so "pump" matches "Main pump A". An empty
     * query matches every non-null name, % and _ inside the query act as wildcards, and SQLite's
     * LIKE ignores ASCII case by default.
     */
    @Query("select * from temp_quick_survey where type=:type and is_finished=:isFinished and name like '%' || :query || '%'")
    fun getQuickSurveysByName(query: String, isFinished: Boolean, type: ApplicationType): LiveData<List<TempQuickSurvey>>

    /**
     * Unlike the observing variant, there is no finished, application or template filter, so every
     * survey of the type linked to the question is returned.
     */
    @Query("select * from temp_quick_survey where type=:type and id in (select temp_quick_survey_id from temp_quick_survey_option where question_id=:questionAnswerId)")
    suspend fun getQuickSurveysForChecklistQuestion(
        questionAnswerId: Long,
        type: ApplicationType
    ): List<TempQuickSurvey>

    /**
     * Blocking version of getQuickSurveysForChecklistQuestion with the same SQL.
     */
    @Query("select * from temp_quick_survey where type=:type and id in (select temp_quick_survey_id from temp_quick_survey_option where question_id=:questionAnswerId)")
    fun getQuickSurveysForChecklistQuestionLegacy(
        questionAnswerId: Long,
        type: ApplicationType
    ): List<TempQuickSurvey>

    /**
     * Finds another survey of the same task, excluding id. When several rows match, Room returns
     * the first one, and null when none match.
     */
    @Query("select * from temp_quick_survey where application_instance_id=:applicationInstanceId and template_id=:templateId and type=:type and id !=:id")
    suspend fun getNextQuickSurveysForSurveyTask(
        applicationInstanceId: String,
        templateId: String,
        type: ApplicationType,
        id: String
    ): TempQuickSurvey?

    @Query("select * from temp_quick_survey where application_id=:applicationId and template_id=:templateId and type=:type and id !=:id")
    suspend fun getNextQuickSurveysForSurveyChecklist(
        applicationId: Long,
        templateId: String,
        type: ApplicationType,
        id: String
    ): TempQuickSurvey?

    @Query("select max(updated_at) from temp_quick_survey ")
    suspend fun getUpdateAt(): Long?

    @Query("update temp_quick_survey set server_id=:serverId where id=:id and type=:type")
    suspend fun updateServerId(id: String, serverId: String, type: ApplicationType)

    /**
     * Returns only the ids of every survey of the type.
     */
    @Query("select id from temp_quick_survey where type=:type")
    suspend fun getIdTempQuickSurvey(type: ApplicationType): List<String>

    /**
     * Marks the survey finished, sets completion to 100 and clears sync_state. maxGradeResult is
     * stored in not_negative_result and sumGradeResult in negative_result, and null grades store
     * NULL. There is no type filter here.
     */
    @Query("update temp_quick_survey set is_finished = 1, finish_date = :finishDate, not_negative_result =:maxGradeResult, sync_state=null, negative_result=:sumGradeResult, completion_percent=100, instance_text =:instanceTextResult  where id=:id ")
    suspend fun finish(
        id: String,
        finishDate: Long,
        maxGradeResult: Int?,
        sumGradeResult: Int?,
        instanceTextResult: String?
    )

    /**
     * sync_state = 1 marks the survey as pending. updated_at must be above zero for
     * _getChecklistsSurveysForSync to select it.
     */
    @Query("update temp_quick_survey set sync_state = 1, updated_at=:updateAt where id=:id  and type=:type")
    suspend fun setSurveyNotSynced(id: String, updateAt:Long, type: ApplicationType)

    /**
     * Matches by server_id, so only surveys that already have a server id can be marked synced.
     */
    @Query("update temp_quick_survey set sync_state = null where server_id=:serverId  and type=:type")
    suspend fun setSurveySynced(serverId: String, type: ApplicationType)

    /**
     * Returns the number of updated rows, which is 0 for an unknown id. A null filePath clears the
     * signature.
     */
    @Query("update temp_quick_survey set signature=:filePath  where id=:id")
    suspend fun addSignatureToQuickSurvey(id: String, filePath: String?): Int

    /**
     * Applies to every survey of the template, across all types.
     */
    @Query("update temp_quick_survey set signature_required=:signatureRequired  where template_id=:templateId")
    suspend fun updateSignatureRequirement(templateId: String, signatureRequired: Boolean)

    /**
     * Returns null when no row has both this id and this type.
     */
    @Query("select * from temp_quick_survey where id=:id and type=:type")
    suspend fun getTempQuickSurveyById(id: String, type: ApplicationType): TempQuickSurvey?

    @Query("select * from temp_quick_survey where server_id=:serverId and type=:type")
    suspend fun getTempQuickSurveyByServerId(
        serverId: String?,
        type: ApplicationType
    ): TempQuickSurvey?

    @Query("select * from temp_quick_survey where id=:id")
    suspend fun getTempQuickSurveyById(id: String): TempQuickSurvey?

    @Query("select * from temp_quick_survey where type=:type")
    suspend fun getAll(type: ApplicationType): List<TempQuickSurvey>

    /**
     * Runs the same query as getAll and returns every survey of the type.
     */
    @Query("select * from temp_quick_survey where type=:type")
    suspend fun getAllForDeleted(type: ApplicationType): List<TempQuickSurvey>
}
