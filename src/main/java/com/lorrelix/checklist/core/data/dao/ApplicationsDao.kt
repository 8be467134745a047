/*
 * Room DAO for application rows, their form-template links and their view settings. The
 * underscore-prefixed queries each read one table by application id, and
 * getApplicationWithTemplatesById and observeApplicationWithTemplatesById combine their results
 * into one ApplicationWithFormTemplates. Writes go the other way: insert stores rows in all three
 * tables inside a single transaction.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.ApplicationFormTemplate
import com.lorrelix.checklist.core.model.ApplicationItem
import com.lorrelix.checklist.core.model.ApplicationViewSettingsItem
import com.lorrelix.checklist.core.model.ApplicationWithFormTemplates
import com.lorrelix.checklist.core.model.InspectionApplications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Dao
interface ApplicationsDao {

    /**
     * Ordered by application_key, so callers get the same sequence on every call.
     */
    @Query("SELECT * FROM application ORDER BY application_key")
    suspend fun getAllApplications(): List<ApplicationItem>

    @Query("SELECT * from application WHERE application_id = :id LIMIT 1")
    suspend fun _getApplicationById(id: Long): ApplicationItem?

    @Query("SELECT * from application_form_templates_join WHERE application_id = :id")
    suspend fun _getApplicationFormTemplatesById(id: Long): List<ApplicationFormTemplate>

    @Query(
        """SELECT * from application_view_settings_table WHERE application_id = :id"""
    )
    suspend fun _getApplicationViewSettingsById(id: Long): List<ApplicationViewSettingsItem>

    suspend fun getApplicationWithTemplatesById(
        id: Long
    ): ApplicationWithFormTemplates? {
        // Returns null straight away when no application row exists, so the link and settings
        // tables are not queried.
        val application = _getApplicationById(id) ?: return null

        // Keeps only the formTemplate of each link row; an application with no links gets an empty
        // list, not null.
        val formTemplates = _getApplicationFormTemplatesById(id).map { it.formTemplate }
        val applicationViewSettings = _getApplicationViewSettingsById(id)

        // Inside with, a bare id would mean the function parameter, so this.id names the row's
        // field; both hold the same value because the row was looked up by that id.
        with(application) {
            return ApplicationWithFormTemplates(
                id = this.id,
                applicationKey = applicationKey,
                name = name,
                active = active,
                formTemplates = formTemplates,
                viewSettings = applicationViewSettings
            )
        }
    }

    /**
     * Matches on both the template and the application, so the result holds only that
     * application's settings for the one template; it is empty when nothing matches.
     */
    @Query("SELECT * FROM application_view_settings_table WHERE inspection_control_template = :formTemplateId and application_id = :applicationId")
    suspend fun getApplicationViewSettingsById(
        formTemplateId: String,
        applicationId: Long
    ): List<ApplicationViewSettingsItem>

    @Query("SELECT * from application")
    suspend fun _observeInspection(): List<InspectionApplications>

    /**
     * The flow runs its queries once per collection and emits one value. It does not re-emit when
     * the tables change later.
     */
    @JvmSuppressWildcards
    fun observeApplicationWithTemplatesById(id: Long): Flow<ApplicationWithFormTemplates?> =
        flow {
            val application = _getApplicationById(id)

            // Emits null instead of completing empty, so a collector always gets exactly one
            // value.
            if (application == null) {
                emit(null)
            } else {
                val formTemplates = _getApplicationFormTemplatesById(id).map { it.formTemplate }
                val applicationViewSettings = _getApplicationViewSettingsById(id)

                with(application) {
                    emit(
                        ApplicationWithFormTemplates(
                            id = this.id,
                            applicationKey = applicationKey,
                            name = name,
                            active = active,
                            formTemplates = formTemplates,
                            viewSettings = applicationViewSettings
                        )
                    )
                }
            }
        }.flowOn(Dispatchers.IO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertApplicationItems(items: List<ApplicationItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertApplicationFormTemplates(items: List<ApplicationFormTemplate>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertApplicationViewSettings(items: List<ApplicationViewSettingsItem>)

    /**
     * The three inserts commit together or roll back together. REPLACE overwrites any row whose
     * key already exists, so calling insert again with the same data updates the rows instead of
     * failing.
     */
    @Transaction
    suspend fun insert(
        applications: List<ApplicationItem>,
        formTemplates: List<ApplicationFormTemplate>,
        viewSettings: List<ApplicationViewSettingsItem>
    ) {
        _insertApplicationItems(applications)
        _insertApplicationFormTemplates(formTemplates)
        _insertApplicationViewSettings(viewSettings)
    }
}
