/*
 * Registers the message-counter interactor for all items that the main screen uses, bound as a
 * per-lookup factory.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterForAllInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterForAllInteractorImpl
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.MessageCounterRepository
import org.koin.core.module.Module

internal val mainScreenDeclaration: Module.() -> Unit = {

    factory {
        // Resolvable only as the interface type, and it reuses the same counter repository binding
        // as the per-response interactor.
        ObserveMessageCounterForAllInteractorImpl(repository = get<MessageCounterRepository>()) as ObserveMessageCounterForAllInteractor
    }
}
