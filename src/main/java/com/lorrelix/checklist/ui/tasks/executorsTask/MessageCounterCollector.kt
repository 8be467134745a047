/*
 * Feeds the enclosing flow with message counter updates for the view model's child task, but only
 * when the tenant has the comment feature turned on.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.util.Log
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByResponseIdInteractor
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<MessageCounter>.collectMessageCounter(
    tenantPropertyRepo: TenantPropertyRepo,
    observeMessageCounterByResponseId: ObserveMessageCounterByResponseIdInteractor,
    model: ExecutorsTaskViewModel
) {
    // When the feature is off, nothing is emitted and the calling flow just ends.
    if (!tenantPropertyRepo.isCommentFeatureEnabled()) return

    observeMessageCounterByResponseId(model.childTaskId)
        .catch {
            Log.e("ExecutorsTaskViewModel", "error observing message counter", it)
        }
        .apply {
            // Suspends until the counter flow completes and relays each of its values.
            emitAll(this)
        }
}
