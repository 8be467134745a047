package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.contact.contactInfo.ContactViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactViewModelDefinition : Function2<Scope, ParametersHolder, ContactViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactViewModel {
        // Expects the contact id as a Long at index 0; the orgstruct repo comes from the scope.
        return ContactViewModel(
            contactId = parameters.elementAt(0, Long::class),
            orgstructRepo = scope.get()
        )
    }
}
