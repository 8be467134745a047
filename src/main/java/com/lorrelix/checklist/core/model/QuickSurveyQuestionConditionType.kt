/*
 * Records whether a question's conditions are joined by AND or OR.
 */
package com.lorrelix.checklist.core.model

data class QuickSurveyQuestionConditionType(
    val id: Long = 0,
    val questionId: String,
    val type: Type,
) {
    enum class Type {
        AND, OR;

        class ConditionTypeConverter {
            /**
             * valueOf throws IllegalArgumentException for any string other than exactly AND or OR.
             */
            fun toType(data: String) = valueOf(data)

            fun fromType(type: Type) = type.name
        }
    }
}
