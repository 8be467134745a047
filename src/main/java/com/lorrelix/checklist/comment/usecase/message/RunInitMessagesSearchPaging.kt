/*
 * Suspending shortcut that runs the interactor's search paging setup with the given params.
 */
package com.lorrelix.checklist.comment.usecase.message

suspend fun runInitMessagesSearchPaging(interactor: ObserveMessagesByChatIdInteractor, params: ObserveMessagesByChatIdInteractor.Params)
    = interactor.initMessagesSearchPaging(params)
