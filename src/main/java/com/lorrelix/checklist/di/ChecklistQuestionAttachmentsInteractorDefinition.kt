/*
 * Creates a ChecklistQuestionAttachmentsInteractor wired to the TaskAttachmentsRepo and PhotoDao
 * found in the calling Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.ui.category.ChecklistQuestionAttachmentsInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Lambda arity of 2 agrees with the Function2 interface, which lets Koin invoke this object
 * with the resolving scope and the caller's parameters.
 */
internal object ChecklistQuestionAttachmentsInteractorDefinition : Lambda<ChecklistQuestionAttachmentsInteractor>(2), Function2<Scope, ParametersHolder, ChecklistQuestionAttachmentsInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChecklistQuestionAttachmentsInteractor =
        ChecklistQuestionAttachmentsInteractor(
            taskAttachmentsRepository = scope.get<TaskAttachmentsRepo>(),
            photoDao = scope.get<PhotoDao>(),
        )
}
