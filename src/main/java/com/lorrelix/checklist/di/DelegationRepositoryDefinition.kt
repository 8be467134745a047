/*
 * Supplies the DelegationRepository binding by constructing DelegationRepositoryImpl from a remote
 * API and three DAOs, all looked up in the Koin scope each time this definition is invoked.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.ContactDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.ui.tasks.delegation.repository.DelegationRepository
import com.lorrelix.checklist.ui.tasks.delegation.repository.DelegationRepositoryImpl
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.DelegationApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared return type is the interface, so Koin registers DelegationRepository rather than
 * DelegationRepositoryImpl, and callers must request the interface to get this instance.
 */
internal object DelegationRepositoryDefinition : Function2<Scope, ParametersHolder, DelegationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DelegationRepository = DelegationRepositoryImpl(
        api = scope.get<DelegationApi>(),
        manualTaskDao = scope.get<ManualTaskDao>(),
        executableTaskDao = scope.get<ExecutableTaskDao>(),
        contactDao = scope.get<ContactDao>(),
    )
}
