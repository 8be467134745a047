/*
 * Declares a stream of message counters for one task, looked up by its Long task id.
 */
package com.lorrelix.checklist.comment.usecase.messagecounter.repository

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter

import kotlinx.coroutines.flow.Flow

interface TaskMessageCounterRepository {
    fun observeByTaskId(taskId: Long): Flow<MessageCounter>
}
