/*
 * Builds TaskDelegationContractImpl for the TaskDelegationContract type, resolving a TaskDbHolder,
 * a DelegationRepository and an OrgstructRepo from the Koin scope and passing them by name.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.ui.tasks.delegation.contract.TaskDelegationContract
import com.lorrelix.checklist.ui.tasks.delegation.contract.TaskDelegationContractImpl
import com.lorrelix.checklist.ui.tasks.delegation.repository.DelegationRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Extending Lambda with arity 2 and Function2 lets Koin call this object directly with the
 * resolving scope and parameters.
 */
internal object TaskDelegationContractDefinition : Lambda<TaskDelegationContract>(2), Function2<Scope, ParametersHolder, TaskDelegationContract> {
    /**
     * The three lookups run in the order written; if one type lacks a definition, Koin throws and
     * no implementation is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TaskDelegationContract =
        TaskDelegationContractImpl(
            taskDb = scope.get<TaskDbHolder>(),
            delegationRepository = scope.get<DelegationRepository>(),
            orgstructRepository = scope.get<OrgstructRepo>(),
        )
}
