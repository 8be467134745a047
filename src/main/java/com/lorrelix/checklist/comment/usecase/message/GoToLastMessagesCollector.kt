/*
 * Reacts to each Unit emission by asking the interactor to load the last messages of the chat in
 * params.
 */
package com.lorrelix.checklist.comment.usecase.message

import kotlinx.coroutines.flow.FlowCollector

class GoToLastMessagesCollector(private val interactor: ObserveMessagesByChatIdInteractor,
                                private val params: ObserveMessagesByChatIdInteractor.Params)
    : FlowCollector<Unit> {

    // Keeps the started loading job under its action key.
    override suspend fun emit(value: Unit) {
        // The emitted Unit carries no data; only params.chatId is used.
        interactor.messageLoadingJobs["goToLastMessages"] =
                interactor.loadLastMessages(params.chatId)
    }
}
