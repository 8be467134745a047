/*
 * Suspending shortcut that runs the interactor's page-up setup with the given params.
 */
package com.lorrelix.checklist.comment.usecase.message

suspend fun runInitMessagesPagingUp(interactor: ObserveMessagesByChatIdInteractor, params: ObserveMessagesByChatIdInteractor.Params)
    = interactor.initMessagesPagingUp(params)
