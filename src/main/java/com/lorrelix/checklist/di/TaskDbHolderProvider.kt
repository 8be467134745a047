/*
 * Returns the TaskDbHolder object itself, so every resolution yields that same single instance.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.TaskDbHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskDbHolderProvider : (Scope, ParametersHolder) -> TaskDbHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): TaskDbHolder {
        return TaskDbHolder
    }
}
