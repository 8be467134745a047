/*
 * Builds a new CallSharedPreferencesHelper on each invocation and passes it the Context resolved
 * from the Koin scope.
 */
package com.lorrelix.checklist.di

import android.content.Context
import com.lorrelix.checklist.CallSharedPreferencesHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CallSharedPreferencesHelperProvider : (Scope, ParametersHolder) -> CallSharedPreferencesHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): CallSharedPreferencesHelper {
        // A Context definition must be reachable from this scope, or the lookup fails.
        val context: Context = scope.get()
        return CallSharedPreferencesHelper(context)
    }
}
