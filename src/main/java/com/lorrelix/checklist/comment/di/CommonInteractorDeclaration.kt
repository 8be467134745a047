/*
 * Registers the shared chat and message-counter interactors with Koin, each as a factory, so every
 * lookup builds a new instance. Each instance gets its repositories from the same container, so
 * those repositories need their own bindings or resolving the interactor throws.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractorImpl
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractorImpl
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByResponseIdInteractorImpl
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractorImpl
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.MessageCounterRepository
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.TaskMessageCounterRepository
import org.koin.core.module.Module

/**
 * A lambda with a Koin Module receiver, so its factory calls register into whichever module it is
 * applied to.
 */
internal val commonInteractorDeclaration: Module.() -> Unit = {

    factory {
        // The cast makes the binding's type the interface, so callers must ask for the interface
        // and not the Impl class; the explicit type argument fixes which repository binding is
        // looked up.
        ObserveMessageCounterByTaskIdInteractorImpl(
            repository = get<TaskMessageCounterRepository>()
        ) as ObserveMessageCounterByTaskIdInteractor
    }

    factory {
        // Only the counter repository is named explicitly; the chat repository's type is inferred
        // from the constructor parameter.
        ObserveMessageCounterByResponseIdInteractorImpl(
            repository = get<MessageCounterRepository>(),
            taskChatRepository = get()
        ) as ObserveMessageCounterByResponseIdInteractor
    }

    factory {
        // Both chat-id interactors below depend only on the chat repository, so they get no
        // explicit type argument.
        GetChatIdByResponseIdInteractorImpl(taskChatRepository = get()) as GetChatIdByResponseIdInteractor
    }

    factory {
        GetSingleChatIdOrNullByTaskIdInteractorImpl(taskChatRepository = get()) as GetSingleChatIdOrNullByTaskIdInteractor
    }

}
