/*
 * Persists a survey instance as a Room row keyed by instanceId; WithQuestions lets Room attach
 * each question whose instanceId matches, and State is stored as its constant name through the
 * nested converter.
 */
package com.lorrelix.checklist.core.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import androidx.room.TypeConverter
import java.util.Date

@Entity(tableName = "survey_instance")
data class SurveyInstance(
    @PrimaryKey
    val instanceId: String,
    val lastModified: Date,
    val withGrades: Boolean,
    val showGrades: Boolean,
    val templateName: String?,
    val state: State = State.IDLE
) {
    data class WithQuestions(
        @Embedded val instance: SurveyInstance,
        @Relation(
            parentColumn = "instanceId",
            entityColumn = "instanceId"
        )
        val questions: List<SurveyQuestion.WithAnswers>
    )

    enum class State {
        IDLE,
        NEED_UPDATE,
        IN_PROGRESS;

        class StateTypeConverter {
            @TypeConverter
            fun toType(data: String): State {
                // enumValueOf throws IllegalArgumentException when the stored text matches no
                // constant name.
                return enumValueOf(data)
            }

            @TypeConverter
            fun fromType(state: State): String {
                // Renaming a constant stops older rows from reading back.
                return state.name
            }
        }
    }
}
