package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.model.StartTaskFromCategory
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.TaskCategoryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskCategoryViewModelDefinition : Function2<Scope, ParametersHolder, TaskCategoryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskCategoryViewModel {
        // Callers must pass four values in this order: task id and category id as Long,
        // perpetrator id as Int, then StartTaskFromCategory. An Int passed into a Long slot is not
        // converted.
        return TaskCategoryViewModel(
            taskId = parameters.elementAt(0, Long::class),
            categoryId = parameters.elementAt(1, Long::class),
            perpetratorId = parameters.elementAt(2, Int::class),
            startTaskFromCategory = parameters.elementAt(3, StartTaskFromCategory::class),
            taskCategoryRepository = scope.get(),
            taskRepo = scope.get(),
            taskInteractor = scope.get(),
            settings = scope.get(),
            tenantProperty = scope.get(),
            context = scope.androidContext()
        )
    }
}
