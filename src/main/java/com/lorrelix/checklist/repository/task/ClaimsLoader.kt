/*
 * Runs as a suspending block given a CoroutineScope. It fetches claims for parentTaskId and shopId
 * on the IO dispatcher and writes them into the shared result holder.
 */
package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The caller reads result.element only after invoke returns, since the assignment happens at the
 * end of the suspension.
 */
class ClaimsLoader(
    private val result: Ref.ObjectRef<List<ManualWithExecutableTasksView>>,
    private val repo: TaskRepo,
    private val parentTaskId: Long,
    private val shopId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the DAO query completes off the calling thread.
        result.element = withContext(Dispatchers.IO) {
            repo.taskDb.manualWithExecutableTaskDao.getClaimsSuspend(
                parentTaskId, shopId
            )
        }
    }
}
