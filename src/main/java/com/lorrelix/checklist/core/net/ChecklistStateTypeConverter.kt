/*
 * Maps State to its enum name and back; null or unknown names throw.
 */
package com.lorrelix.checklist.core.net

class ChecklistStateTypeConverter {

    fun toState(value: String?): State = enumValueOf(value!!)

    fun fromState(value: State): String = value.name
}
