/*
 * Maps a remote survey grade condition into a Room row for the template_grade_condition table.
 * Each row links a grade range to its result text, and is tied to one survey instance by
 * surveyInstanceId.
 */
package com.lorrelix.checklist.core.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrelix.checklist.core.net.model.Survey

@Entity(
    tableName = "template_grade_condition",
)
data class TemplateGradeConditionEntity(
    val surveyInstanceId: String,
    @ColumnInfo(name = "condition_number")
    val conditionNumber: Int,
    @ColumnInfo(name = "grade_from")
    override val gradeFrom: Int,
    @ColumnInfo(name = "grade_to")
    override val gradeTo: Int,
    @ColumnInfo(name = "result_text")
    override val resultText: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
) : TemplateGradeCondition {

    companion object {
        /**
         * Copies the remote fields in order and stores formInstanceId as surveyInstanceId. The id
         * is left at 0, so Room assigns a new key when the row is inserted.
         */
        fun fromRemote(
            formInstanceId: String,
            remote: Survey.TemplateGradeCondition
        ): TemplateGradeConditionEntity {
            // Mapping the same remote condition twice gives two rows, because no unique index
            // covers surveyInstanceId and conditionNumber.
            return TemplateGradeConditionEntity(
                formInstanceId,
                remote.conditionNumber,
                remote.gradeFrom,
                remote.gradeTo,
                remote.resultText
            )
        }
    }
}
