/*
 * Records whether a temp question's conditions combine with AND or OR, one Room row per entry,
 * linked to the numeric row id of TempQuickSurveyQuestion rather than its String questionId, and
 * removed with that question on delete.
 */
package com.lorrelix.checklist.core.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

@Entity(
    tableName = "temp_quick_survey_question_condition_type",
    indices = [
        Index("question_id")
    ],
    foreignKeys = [
        ForeignKey(
            entity = TempQuickSurveyQuestion::class,
            parentColumns = ["id"],
            childColumns = ["question_id"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
data class TempQuickSurveyQuestionConditionType(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    @ColumnInfo(name = "question_id")
    val questionId: Long,
    val type: Type
) {
    enum class Type {
        AND,
        OR,
        ;
        class ConditionTypeConverter {
            @TypeConverter
            fun toType(data: String): Type {
                // valueOf throws IllegalArgumentException if the stored text is not exactly AND or
                // OR.
                return valueOf(data)
            }

            @TypeConverter
            fun fromType(type: Type) = type.name
        }
    }
}
