/*
 * Builds the contacts list view model from two dependencies found in the Koin scope, and reads no
 * caller parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.contact.contactList.ContactsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [ContactsListViewModel].
 */
internal object ContactsListViewModelFactory :
    Function2<Scope, ParametersHolder, ContactsListViewModel> {

    /**
     * Both get() calls resolve by the type of the constructor parameter they fill.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = ContactsListViewModel(
        scope.get(),
        scope.get()
    )

}
