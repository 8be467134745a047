/*
 * Turns each emitted Long into a page-up load request for the chat in params, made through the
 * interactor.
 */
package com.lorrelix.checklist.comment.usecase.message

import kotlinx.coroutines.flow.FlowCollector

class PagingUpCollector(private val interactor: ObserveMessagesByChatIdInteractor,
                        private val params: ObserveMessagesByChatIdInteractor.Params)
    : FlowCollector<Long> {

    // Keeps the started loading job under its action key.
    override suspend fun emit(value: Long) {
        // The emitted value is passed on unchanged as the second argument.
        interactor.messageLoadingJobs["loadPageUp"] = interactor
                .tryLoadPageUp(params.chatId,
                        value)
    }
}
