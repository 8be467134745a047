/*
 * Acts as a () -> CreateTaskViewModel factory that resolves the view model through Koin. Each call
 * reads the store from ownerProducer, picks creation extras, takes the fragment's Koin scope, and
 * hands these with the qualifier and parameters to resolveViewModel.
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves CreateTaskViewModel through the fragment's Koin scope.
class CreateTaskViewModelProducer public constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CreateTaskViewModel> {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    public override operator fun invoke(): CreateTaskViewModel {
        // ownerProducer runs on every invoke, so the store owner is looked up at call time.
        val store = this.ownerProducer.invoke().viewModelStore
        // Extras from extrasProducer win, and the fragment's default extras apply only when that
        // producer is null.
        val defaultExtras: CreationExtras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        val scope = this.fragment.getKoinScope()
        return resolveViewModel(CreateTaskViewModel::class, store, null, defaultExtras, this.qualifier, scope, this.parameters)
    }
}
