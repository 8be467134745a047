/*
 * Suspending lookup of chat data for a checklist id, which may yield null.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.ui.model.DataChat

internal interface GetChatIdByChecklistIdInteractor {

    suspend operator fun invoke(
        checklistId: Long
    ): DataChat?
}
