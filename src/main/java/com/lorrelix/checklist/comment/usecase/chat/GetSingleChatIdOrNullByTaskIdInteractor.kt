/*
 * Suspending lookup of chat data for a task id, which may return null.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.ui.model.DataChat

interface GetSingleChatIdOrNullByTaskIdInteractor {

    suspend operator fun invoke(
        taskId: Long
    ): DataChat?
}
