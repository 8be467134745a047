/*
 * Cancels the given coroutine job and suspends until it has completely finished.
 */
package com.lorrelix.checklist.comment.usecase.message

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun cancelAndJoinJob(job: Job) {
    job.cancelAndJoin()
}
