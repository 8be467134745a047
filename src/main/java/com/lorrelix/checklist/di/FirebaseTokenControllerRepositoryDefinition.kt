/*
 * Supplies Koin with a FirebaseTokenControllerRepository wired to the API and the wrs database,
 * both looked up in the scope by type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.notifications.FirebaseTokenControllerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirebaseTokenControllerRepositoryDefinition :
    Function2<Scope, ParametersHolder, FirebaseTokenControllerRepository> {
    /**
     * Resolution throws if either dependency has no Koin definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseTokenControllerRepository =
        FirebaseTokenControllerRepository(
            api = scope.get(),
            wrsDb = scope.get()
        )
}
