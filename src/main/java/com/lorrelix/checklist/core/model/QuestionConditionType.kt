/*
 * Records whether a question's conditions combine with AND or OR.
 */
package com.lorrelix.checklist.core.model

data class QuestionConditionType(
    val id: Long = 0,
    val questionId: Long,
    val type: Type
) {
    enum class Type {
        AND,
        OR;

        /**
         * Maps a Type to its enum name and back; toType throws IllegalArgumentException for
         * unknown text.
         */
        class ConditionTypeConverter {
            fun toType(data: String): Type {
                return Type.valueOf(data)
            }

            fun fromType(type: Type): String {
                return type.name
            }
        }
    }
}
