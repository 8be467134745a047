package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklist.SelectAttestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are read by position, so the caller passes inspection id, question id, then attest
 * group id.
 */
internal object SelectAttestViewModelDefinition : Function2<Scope, ParametersHolder, SelectAttestViewModel> {
    override fun invoke(
        _this: Scope,
        holder: ParametersHolder
    ) = SelectAttestViewModel(
        inspectionID = holder.component1(),
        questionId = holder.component2(),
        attestGroupId = holder.component3(),
        catalogRepo = _this.get()
    )
}
