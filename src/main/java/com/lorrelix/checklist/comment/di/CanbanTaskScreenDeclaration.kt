/*
 * Adds to a Koin module a factory for the many-task message counter interactor, built from the
 * task-id and response-id counter interactors in the same container.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByIdsOfTasksInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByIdsOfTasksInteractorImpl
import org.koin.core.module.Module

val canbanTaskScreenDeclaration: (Module) -> Unit = { module ->
    with(module) {
        // Being a factory, each resolution builds a new instance, and resolution fails if either
        // dependency is undeclared.
        factory<ObserveMessageCountersByIdsOfTasksInteractor> {
            ObserveMessageCountersByIdsOfTasksInteractorImpl(
                get<ObserveMessageCounterByTaskIdInteractor>(),
                get<ObserveMessageCounterByResponseIdInteractor>()
            )
        }
    }
}
