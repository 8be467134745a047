package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklist.SelectAttestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are read by position, so the caller passes checklist id, schema id, then order
 * number.
 */
internal object SelectAttestViewModelDefinition : Function2<Scope, ParametersHolder, SelectAttestViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = SelectAttestViewModel(
        checkListId = holder.component1(),
        schemaId = holder.component2(),
        order_num = holder.component3(),
        catalogRepository = scope.get()
    )
}
