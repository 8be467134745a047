package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.comment.domain.message.Message
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import kotlinx.coroutines.flow.FlowCollector

class ObserveMessagesMapCollector<T>(
    private val collector: FlowCollector<List<UsecaseMessage>>,
    private val interactor: ObserveMessagesByChatIdInteractor
) : FlowCollector<T> {

    // Upstream values are lists of stored messages; map them before passing downstream.
    override suspend fun emit(value: T) {
        // The cast checks only that value is a List; a non-list throws ClassCastException, and
        // element types stay unchecked.
        collector.emit(with(interactor) { (value as List<Message>).toUsecaseMessages() }.orEmpty())
    }
}
