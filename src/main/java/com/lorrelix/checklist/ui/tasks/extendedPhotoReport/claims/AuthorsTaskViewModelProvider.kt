/*
 * Builds the AuthorsTaskViewModel through Koin each time it is invoked, so it can serve as a lazy
 * ViewModel factory for a fragment. The ViewModel lives in the store of whatever owner
 * ownerProducer returns, which decides who shares the instance. Creation extras come from
 * extrasProducer when given, otherwise from the fragment. The Koin scope always comes from the
 * fragment.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AuthorsTaskViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null,
) : () -> ViewModel {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner producer is called on every invoke, so the store is looked up again each time
        // rather than captured.
        val viewModelStore = ownerProducer().viewModelStore

        // The fragment's defaults are used only when no extrasProducer was passed to the
        // constructor.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()

        // The third argument, the key, is passed as null. qualifier and parameters are passed on
        // unchanged for Koin to pick and build the definition.
        return resolveViewModel(
            AuthorsTaskViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
