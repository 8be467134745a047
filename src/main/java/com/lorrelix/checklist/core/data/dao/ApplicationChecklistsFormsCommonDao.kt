/*
 * Keeps common checklist form rows per application and template, replacing matching rows on insert
 * and reading them once or as a Flow. Matching in the delete path treats a NULL templateId the
 * same as an empty one.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon
import kotlinx.coroutines.flow.Flow

@Dao
interface ApplicationChecklistsFormsCommonDao {

    @Transaction
    suspend fun insert(items: List<ApplicationChecklistsFormsCommon>) {
        items.map {
            // A null templateId is passed as an empty string, which the delete query also matches
            // against stored rows whose templateId is NULL.
            _deleteItems(it.applicationId, it.templateId ?: "")
        }
        _insert(items)

    }

    @Query(
        "select * from application_checklists_forms_common where " +
                " applicationId =:applicationId and templateId=:templateId"
    )
    /**
     * Uses plain equality on templateId, so rows stored with a NULL templateId are never returned
     * here, even though insert clears them.
     */
    suspend fun getApplicationChecklistsFormsCommon(
        applicationId: Long, templateId: String
    ): ApplicationChecklistsFormsCommon?

    @Query(
        "select * from application_checklists_forms_common where " +
                " applicationId =:applicationId and templateId=:templateId"
    )
    fun getApplicationChecklistsFormsCommonFlow(
        applicationId: Long, templateId: String
    ): Flow<ApplicationChecklistsFormsCommon?>

    @Insert()
    suspend fun _insert(items: List<ApplicationChecklistsFormsCommon>)


    /**
     * Example: a stored row with templateId NULL and a call with "" compare as '' = '', so that
     * row is deleted.
     */
    @Query("delete from application_checklists_forms_common where applicationId =:applicationId and ifnull(templateId, '') =:templateId")
    suspend fun _deleteItems(applicationId: Long, templateId: String)

}
