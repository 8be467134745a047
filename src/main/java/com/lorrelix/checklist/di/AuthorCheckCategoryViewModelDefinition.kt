package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.AuthorCheckCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthorCheckCategoryViewModelDefinition : Function2<Scope, ParametersHolder, AuthorCheckCategoryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthorCheckCategoryViewModel {
        // Takes a Long parent task id then an Int child task response id; the api and the
        // repositories are resolved from the scope.
        return AuthorCheckCategoryViewModel(
            parentTaskId = parameters.elementAt(0, Long::class),
            childTaskResponseId = parameters.elementAt(1, Int::class),
            systemPropertyRepo = scope.get(),
            taskCategoryRepo = scope.get(),
            taskInteractor = scope.get(),
            taskRepo = scope.get(),
            api = scope.get()
        )
    }
}
