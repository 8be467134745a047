/*
 * Binds two interactor interfaces to their implementations as Koin factories, so injection sites
 * depend on the interfaces and receive a new implementation each time.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByChecklistIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByChecklistIdInteractorImpl
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByChecklistIdsInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByChecklistIdsInteractorImpl
import org.koin.core.module.Module

/**
 * The factory<Interface> type argument makes the interface the lookup key; constructor arguments
 * come from get(), so those dependencies must be declared in a loaded module.
 */
val canbanChecklistScreenDeclaration : Module.() -> Unit
    get() = {
        factory<ObserveMessageCountersByChecklistIdsInteractor> { ObserveMessageCountersByChecklistIdsInteractorImpl(get(), get()) }
        factory<GetChatIdByChecklistIdInteractor> { GetChatIdByChecklistIdInteractorImpl(get()) }
    }
