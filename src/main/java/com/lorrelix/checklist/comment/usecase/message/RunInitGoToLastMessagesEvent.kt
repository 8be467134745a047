/*
 * Suspending shortcut that runs the interactor's go-to-last-messages setup with the given params.
 */
package com.lorrelix.checklist.comment.usecase.message

suspend fun runInitGoToLastMessagesEvent(interactor: ObserveMessagesByChatIdInteractor, params: ObserveMessagesByChatIdInteractor.Params)
    = interactor.initGoToLastMessagesEvent(params)
