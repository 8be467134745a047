/*
 * Resolves a LocalizationManager from the Koin scope of the given component each time it is
 * invoked, passing the optional qualifier and parameters through unchanged. This class caches
 * nothing, so every call asks the scope again.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.content.ComponentCallbacks
import com.lorrelix.checklist.core.data.LocalizationManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocalizationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LocalizationManager {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): LocalizationManager =
        callbacks.getKoinScope().get(LocalizationManager::class, qualifier, parameters)
}
