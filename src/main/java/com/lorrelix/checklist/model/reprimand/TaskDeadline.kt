/*
 * Sealed deadline states, each carrying its deadline as a String, so a when over TaskDeadline can
 * match every case exhaustively.
 */
package com.lorrelix.checklist.model.reprimand

sealed interface TaskDeadline {
    val deadline: String

    data class Today(override val deadline: String) : TaskDeadline
    data class Later(override val deadline: String) : TaskDeadline
    data class CompletedOnTime(override val deadline: String) : TaskDeadline
    data class NotOnTime(override val deadline: String) : TaskDeadline
}
