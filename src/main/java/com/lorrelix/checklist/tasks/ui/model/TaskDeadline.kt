/*
 * Wraps a deadline string in one of four sealed variants, so a `when` over them can be exhaustive.
 */
package com.lorrelix.checklist.tasks.ui.model

sealed interface TaskDeadline {
    val deadline: String

    data class Today(override val deadline: String) : TaskDeadline
    data class Later(override val deadline: String) : TaskDeadline
    data class CompletedOnTime(override val deadline: String) : TaskDeadline
    data class NotOnTime(override val deadline: String) : TaskDeadline
}
