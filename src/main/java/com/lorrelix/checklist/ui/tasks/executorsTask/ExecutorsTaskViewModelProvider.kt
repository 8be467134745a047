/*
 * Supplies ExecutorsTaskViewModel through Koin, scoped to whichever ViewModelStoreOwner the
 * producer returns when the provider is called.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ExecutorsTaskViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ExecutorsTaskViewModel {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): ExecutorsTaskViewModel {
        // The null key means the store's default key for this class is used, so repeated calls
        // against the same store return the existing view model instead of creating a new one.
        // Creation extras come from the producer when one is given, otherwise from the fragment's
        // defaults.
        return resolveViewModel(
            ExecutorsTaskViewModel::class,
            ownerProducer().viewModelStore,
            null,
            if (extrasProducer != null) extrasProducer.invoke()
            else fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
