/*
 * Resolves CreateReprimandViewModel through Koin each time the function is invoked, serving as the
 * factory a fragment can use to obtain its view model. Each call asks the owner producer for a
 * ViewModelStore, chooses creation extras, takes the fragment's Koin scope, and passes these to
 * resolveViewModel together with the qualifier and parameters.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class CreateReprimandViewModelProvider(
    private val fragment:Fragment,
    private val qualifier:Qualifier?,
    private val ownerProducer:()  -> ViewModelStoreOwner,
    private val extrasProducer:(()  -> CreationExtras?)?,
    private val parameters:(()  -> ParametersHolder)?
) : (() -> ViewModel)
{
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override operator fun invoke():ViewModel {
        val owner = this.ownerProducer.invoke()
        val viewModelStore = owner.viewModelStore
        val producer = this.extrasProducer
        val extras:CreationExtras
        // The fragment's default extras are used both when no producer was supplied and when the
        // producer returns null.
        if (producer != null) {
            val producedExtras:CreationExtras? = producer.invoke()
            if (producedExtras != null) {
                extras = producedExtras
            } else {
                extras = this.fragment.defaultViewModelCreationExtras
            }
        } else {
            extras = this.fragment.defaultViewModelCreationExtras
        }

        // Dependencies come from the fragment's own Koin scope, so any scoped definitions follow
        // that fragment.
        val scope = this.fragment.getKoinScope()
        // Passing null as the key leaves it to resolveViewModel to choose the store entry.
        return resolveViewModel(
            CreateReprimandViewModel::class,
            viewModelStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
