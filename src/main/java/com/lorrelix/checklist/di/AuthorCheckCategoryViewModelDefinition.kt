package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.AuthorCheckCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthorCheckCategoryViewModelDefinition : Function2<Scope, ParametersHolder, AuthorCheckCategoryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthorCheckCategoryViewModel {
        // Takes the same two parameters as ParticipantsViewModel, a Long task id then an Int
        // position; retrofit and the repositories are resolved from the scope.
        return AuthorCheckCategoryViewModel(
            taskId = parameters.elementAt(0, Long::class),
            position = parameters.elementAt(1, Int::class),
            systemPropertyRepo = scope.get(),
            taskCategoryRepository = scope.get(),
            taskInteractor = scope.get(),
            taskRepo = scope.get(),
            retrofit = scope.get()
        )
    }
}
