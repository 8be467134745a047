/*
 * Gives Room access to survey instances, keyed by a String id. An instance is read either alone or
 * together with related rows through SurveyInstanceWithConditions and
 * SurveyInstance.WithQuestions. Single columns such as state, grade flags, modification date and
 * template name are updated in place by id.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.SurveyInstance
import com.lorrelix.checklist.core.model.SurveyInstanceWithConditions
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface SurveyInstanceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(surveyInstance: SurveyInstance)

    @Transaction
    @Query("SELECT * FROM SurveyInstance")
    suspend fun getAll(): List<SurveyInstance>

    /**
     * The transaction makes Room load the instance and its related rows from one consistent
     * snapshot. Returns null when no instance has this id.
     */
    @Transaction
    @Query("SELECT * FROM SurveyInstance WHERE id = :formInstanceId")
    suspend fun getSurveyInstanceWithConditions(formInstanceId: String): SurveyInstanceWithConditions?

    @Query("SELECT * FROM SurveyInstance")
    fun observeAll(): Flow<List<SurveyInstance>?>

    @Transaction
    @Query("SELECT * FROM SurveyInstance WHERE id = :formInstanceId")
    suspend fun getSurveyInstance(formInstanceId: String): SurveyInstance?

    @Transaction
    @Query("SELECT * FROM SurveyInstance WHERE state = :state")
    suspend fun getSurveyInstancesWithState(state: SurveyInstance.State): List<SurveyInstance>


    /**
     * Does the same lookup as getSurveyInstance but returns the instance with its questions loaded
     * as a relation.
     */
    @Transaction
    @Query("SELECT * FROM SurveyInstance WHERE id = :formInstanceId")
    suspend fun getSurveyWithQuestions(formInstanceId: String): SurveyInstance.WithQuestions?

    @Query("UPDATE SurveyInstance SET withGrade = :withGrades, showGradeDialog = :showGrades WHERE id = :formInstanceId")
    suspend fun setSurveyInstanceGradeFlags(formInstanceId: String, withGrades: Boolean, showGrades: Boolean)

    /**
     * This and the other update methods change no rows and raise no error when the id is unknown.
     */
    @Query("UPDATE SurveyInstance SET modifiedDate = :lastModified WHERE id = :formInstanceId")
    suspend fun setSurveyInstanceLastModified(formInstanceId: String, lastModified: Date)

    @Query("UPDATE SurveyInstance SET state = :state WHERE id = :formInstanceId")
    suspend fun setSurveyInstanceState(formInstanceId: String, state: SurveyInstance.State)

    @Query("update surveyinstance set templateName = :templateName where id = :formInstanceId")
    suspend fun setSurveyInstanceTemplateName(formInstanceId: String, templateName: String)


    @Query("DELETE FROM SurveyInstance WHERE id = :formInstanceId")
    suspend fun delete(formInstanceId: String)
}
