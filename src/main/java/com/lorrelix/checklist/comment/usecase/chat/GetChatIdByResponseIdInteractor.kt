/*
 * Suspending lookup of chat data for a response id, with a nullable result.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.ui.model.DataChat

interface GetChatIdByResponseIdInteractor {

    suspend operator fun invoke(
        responseId: Long
    ): DataChat?
}
