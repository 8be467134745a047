/*
 * Maps onto the same temp_quick_survey_questions table but carries only the row id, custom answer,
 * comment and a non-null update time.
 */
package com.lorrelix.checklist.core.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "temp_quick_survey_questions",
)
data class TempQuickSurveyQuestionForUpdate(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    @ColumnInfo(name = "custom_answer")
    val customAnswer: String?,
    val comment: String?,
    @ColumnInfo(name = "update_at")
    val updateAt: Long,

)
