/*
 * Creates a CreateTaskInteractor for Koin from seven collaborators resolved from the calling
 * scope: the task and orgstruct repositories, AppSettings, the system-property repository, an
 * Android Context, the TaskDbHolder and the WrsDB.
 */
package com.lorrelix.checklist.di

import android.content.Context
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.repository.TaskRepository
import com.lorrelix.checklist.ui.task.createTask.CreateTaskInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateTaskInteractorFactory : Function2<Scope, ParametersHolder, CreateTaskInteractor> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): CreateTaskInteractor {
        // The seven gets run in argument order when this factory is invoked. A missing definition
        // for any one of them throws before the constructor runs, and the Context must also be
        // bound in the scope.
        return CreateTaskInteractor(
            scope.get<TaskRepository>(),
            scope.get<OrgstructRepo>(),
            scope.get<AppSettings>(),
            scope.get<SystemPropertyRepo>(),
            scope.get<Context>(),
            scope.get<TaskDbHolder>(),
            scope.get<WrsDB>()
        )
    }
}
