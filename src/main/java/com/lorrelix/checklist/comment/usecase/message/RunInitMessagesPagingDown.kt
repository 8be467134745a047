/*
 * Suspending shortcut that runs the interactor's page-down setup with the given params.
 */
package com.lorrelix.checklist.comment.usecase.message

suspend fun runInitMessagesPagingDown(interactor: ObserveMessagesByChatIdInteractor, params: ObserveMessagesByChatIdInteractor.Params)
    = interactor.initMessagesPagingDown(params)
