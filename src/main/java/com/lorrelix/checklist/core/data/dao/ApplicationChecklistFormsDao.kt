/*
 * Stores checklist form rows keyed by template and application instance, and exposes them as a
 * one-shot suspend read or an observable Flow. insert is the entry point for writes: it clears old
 * rows for each key and then adds the new ones. The two update queries then change single count
 * columns on rows already written.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.ApplicationChecklistsForms
import kotlinx.coroutines.flow.Flow

@Dao
interface ApplicationChecklistFormsDao {

    /**
     * Runs the deletes and the insert as one transaction, so readers never see a key with its rows
     * removed but not yet re-added; if _insert throws, the deletes roll back too.
     */
    @Transaction
    suspend fun insert(items: List<ApplicationChecklistsForms>) {
        // All deletes run before any insert, so two items sharing a key are both stored rather
        // than the second deleting the first.
        items.map {
            _deleteItems(it.templateId, it.applicationInstanceId)
        }
        _insert(items)

    }

    @Query(
        "select * from application_checklist_forms where " +
                " templateId = :templateId and applicationInstanceId = :applicationInstanceId and applicationId = :applicationId"
    )
    fun getApplication(
        templateId: String,
        applicationInstanceId: String,
        applicationId: Long
    ): Flow<ApplicationChecklistsForms?>

    @Query(
        "select * from application_checklist_forms where " +
                " templateId = :templateId and applicationInstanceId = :applicationInstanceId"
    )
    /**
     * Unlike getApplication, this ignores applicationId; if several rows match, Room returns only
     * the first.
     */
    suspend fun getApplicationSuspend(
        templateId: String,
        applicationInstanceId: String
    ): ApplicationChecklistsForms?

    @Insert()
    suspend fun _insert(items: List<ApplicationChecklistsForms>)

    @Query("delete from application_checklist_forms where templateId = :templateId and applicationInstanceId = :applicationInstanceId")
    suspend fun _deleteItems(
        templateId: String,
        applicationInstanceId: String
    )

    @Query("update application_checklist_forms set totalInstanceCount = :totalInstanceCount where templateId = :templateId and applicationInstanceId = :applicationInstanceId ")
    suspend fun setTotalInstanceCount(
        templateId: String, applicationInstanceId: String, totalInstanceCount: Int
    )

    @Query("update application_checklist_forms set closeInstanceCount = :closeInstanceCount where templateId = :templateId and applicationInstanceId = :applicationInstanceId ")
    suspend fun updateCloseInstanceCountApplication(
        templateId: String, applicationInstanceId: String, closeInstanceCount: Int
    )

}
