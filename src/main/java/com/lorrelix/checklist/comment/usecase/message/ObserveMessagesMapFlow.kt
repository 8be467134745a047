/*
 * Wraps an untyped upstream flow so that collecting it yields lists of use-case messages, mapped
 * through the interactor.
 */
package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveMessagesMapFlow(
    private val upstream: Flow<Any?>,
    private val interactor: ObserveMessagesByChatIdInteractor
) : Flow<List<UsecaseMessage>> {

    override suspend fun collect(collector: FlowCollector<List<UsecaseMessage>>) {
        // Every collect call collects the upstream anew through a fresh mapping collector.
        upstream.collect(ObserveMessagesMapCollector(collector, interactor))
    }
}
