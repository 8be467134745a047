package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.category.questionPrevCheck.QuestionsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the caller parameters are used; checklistId must be the first value passed to parametersOf.
 */
internal object QuestionsListViewModelDefinition : Function2<Scope, ParametersHolder, QuestionsListViewModel> {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: Scope,
        holder: ParametersHolder
    ) = QuestionsListViewModel(
        checklistId = holder.component1()
    )
}
