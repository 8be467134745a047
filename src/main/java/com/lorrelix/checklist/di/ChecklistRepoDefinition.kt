/*
 * Returns the same ChecklistRepo value on every call, so Koin always hands out that one shared
 * object.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.ChecklistRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecklistRepoDefinition :
    Function2<Scope, ParametersHolder, ChecklistRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChecklistRepo = ChecklistRepo
}
