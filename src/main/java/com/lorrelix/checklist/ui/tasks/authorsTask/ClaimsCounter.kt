/*
 * Counts the closed claims against all claims and returns the pair (closed, total).
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.tasks.TaskState

internal object ClaimsCounter : (List<ManualWithExecutableTasksView>) -> Pair<Int, Int> {

    override fun invoke(
        claims: List<ManualWithExecutableTasksView>
    ): Pair<Int, Int> {
        val closedClaims = claims.filter {
            TaskState.fromString(it.status) == TaskState.CLOSED
        }

        // Three claims with one status parsing to CLOSED give 1 to 3, and an empty list gives 0 to
        // 0.
        return closedClaims.size to claims.size
    }
}
