package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.model.StartTaskFromCategory
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.TaskCategoryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskCategoryViewModelDefinition : Function2<Scope, ParametersHolder, TaskCategoryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskCategoryViewModel {
        // Callers must pass four values in this order: parent and child task ids as Long,
        // category id as Int, then StartTaskFromCategory (may be null). An Int passed into a Long slot is not
        // converted.
        return TaskCategoryViewModel(
            parentTaskId = parameters.elementAt(0, Long::class),
            childTaskId = parameters.elementAt(1, Long::class),
            categoryId = parameters.elementAt(2, Int::class),
            startTaskModel = parameters.elementAt(3, StartTaskFromCategory::class),
            taskCategoryRepo = scope.get(),
            taskRepository = scope.get(),
            taskInteractor = scope.get(),
            appSettings = scope.get(),
            tenantPropertyRepo = scope.get(),
            context = scope.androidContext()
        )
    }
}
