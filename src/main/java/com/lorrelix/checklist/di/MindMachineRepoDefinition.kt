/*
 * Creates a MindMachineRepo for Koin by resolving all five constructor dependencies from the scope
 * the definition runs in.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.MindMachineRepo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MindMachineRepoDefinition : Function2<Scope, ParametersHolder, MindMachineRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MindMachineRepo {
        // context is resolved with plain get() by type rather than through androidContext().
        return MindMachineRepo(
            context = scope.get(),
            api = scope.get(),
            db = scope.get(),
            systemPropertyRepo = scope.get(),
            accountRepo = scope.get()
        )
    }
}
