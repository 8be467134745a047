/*
 * Caches form instance records in offline_form_instances, keyed by application_instance_id and
 * external_template_id. Single rows come back as suspend reads or as a Flow, and one aggregate
 * query sums instance counts across all templates of an application instance. The two setters each
 * change one count on the matching row. saveFormsSubtaskEntity replaces stored rows by deleting
 * each form's key pair and then inserting the whole list, all within one transaction.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.db.tasks.FormsInstanceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FormsInstanceDao {

    @Query("SELECT * FROM offline_form_instances WHERE application_instance_id IS :applicationInstanceId")
    fun getFormsSubtask(applicationInstanceId: String): List<FormsInstanceEntity>

    /**
     * For one application instance, returns the highest status and the sums of created and total
     * instance counts over all its templates. For example, rows with 2/5 and 1/3 give sums of 3
     * and 8.
     */
    @Query("SELECT MAX(status) as status, " +
            "SUM(created_instance_count) as created_instance_count, " +
            "SUM(total_instance_count) as total_instance_count " +
            "FROM offline_form_instances " +
            "WHERE application_instance_id IS :applicationInstanceId")
    suspend fun getFormsSubtaskMaxInstanceCount(applicationInstanceId: String): Long

    @Transaction
    @Query("SELECT * FROM offline_form_instances WHERE application_instance_id IS :applicationInstanceId AND external_template_id IS :templateId")
    suspend fun getFormsSubtaskSuspend(applicationInstanceId: String, templateId: String): FormsInstanceEntity

    @Query("SELECT * FROM offline_form_instances WHERE application_instance_id IS :applicationInstanceId AND external_template_id IS :templateId")
    suspend fun getSubtaskAsync(applicationInstanceId: String, templateId: String): FormsInstanceEntity

    // Removes the stored rows of every form before inserting the new ones
    @Transaction
    fun saveFormsSubtaskEntity(forms: List<FormsInstanceEntity>) {
        // A null applicationInstanceId is sent as an empty string. The delete then matches only
        // rows stored with that empty string, not rows stored with NULL.
        forms.forEach { _delete(it.applicationInstanceId ?: "", it.templateId) }
        // REPLACE lets a new row overwrite any row that still clashes on a unique key after the
        // deletes.
        _insert(forms)
    }

    /**
     * Stores closeInstanceCount in the created_instance_count column.
     */
    @Query("UPDATE offline_form_instances SET created_instance_count = :closeInstanceCount WHERE application_instance_id IS :applicationInstanceId AND external_template_id IS :templateId")
    suspend fun setCloseInstance(applicationInstanceId: String, templateId: String, closeInstanceCount: Int)

    @Query("UPDATE offline_form_instances SET total_instance_count = :totalInstanceCount WHERE application_instance_id IS :applicationInstanceId AND external_template_id IS :templateId")
    suspend fun setTotalInstanceCount(applicationInstanceId: String, templateId: String, totalInstanceCount: Int)

    @Query("SELECT * FROM offline_form_instances WHERE application_instance_id IS :applicationInstanceId AND external_template_id IS :templateId")
    fun getSubtask(applicationInstanceId: String, templateId: String): Flow<FormsInstanceEntity>


    /**
     * Compares application_instance_id with =, whereas the reads in this interface use IS.
     */
    @Query("DELETE FROM offline_form_instances WHERE application_instance_id = :applicationInstanceId AND external_template_id IS :templateId")
    fun _delete(applicationInstanceId: String, templateId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun _insert(forms: List<FormsInstanceEntity>)
}
