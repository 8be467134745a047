/*
 * One object serves both as a row of the formsSubtask table and as a record that Gson parses from
 * JSON. Each property carries a Room column name and a JSON key, and these match except for
 * applicationInstanceId: it is stored as application_instance_id but read from app_instance_id.
 * ExecutableTaskWithParent collects these rows for a task by matching application_instance_id to
 * the task's applicationInstanceId.
 */
package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "formsSubtask")
data class FormsInstanceEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: Int,

    @ColumnInfo(name = "template_id")
    @SerializedName("template_id")
    val templateId: String,

    @ColumnInfo(name = "template_name")
    @SerializedName("template_name")
    val templateName: String?,

    @ColumnInfo(name = "application_instance_id")
    @SerializedName("app_instance_id")
    val applicationInstanceId: String?,

    @ColumnInfo(name = "application_id")
    @SerializedName("application_id")
    val applicationId: Long?,

    @ColumnInfo(name = "order_num")
    @SerializedName("order_num")
    val orderNum: Long?,

    @ColumnInfo(name = "button_name")
    @SerializedName("button_name")
    val buttonName: String?,

    @ColumnInfo(name = "allow_add_manually")
    @SerializedName("allow_add_manually")
    val allowAddManually: Boolean?,

    @ColumnInfo(name = "linked_catalogs_id")
    @SerializedName("linked_catalogs_id")
    val linkedCatalogsId: Long?,

    @ColumnInfo(name = "min_form_instance_count")
    @SerializedName("min_form_instance_count")
    val minInstanceCount: Long?,

    @ColumnInfo(name = "max_form_instance_count")
    @SerializedName("max_form_instance_count")
    val maxInstanceCount: Long?,

    @ColumnInfo(name = "total_instances_count")
    @SerializedName("total_instances_count")
    val totalInstanceCount: Long?,

    @ColumnInfo(name = "closed_instances_count")
    @SerializedName("closed_instances_count")
    val closeInstanceCount: Long?
)
