package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitViewModel
import java.util.ArrayList
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceLimitViewModelDefinition : Function2<Scope, ParametersHolder, DeviceLimitViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLimitViewModel {
        // The caller must pass parameters in this order: the account id list first, then the
        // device id.
        val accountId = parameters.component1<ArrayList<Long>>()
        val deviceId = parameters.component2<Long>()

        // Both Android-backed arguments need Koin started with an Android context.
        return DeviceLimitViewModel(
            accountIdList = accountId,
            deviceId = deviceId,
            authInteractor = scope.androidApplication(),
            context = scope.androidApplication()
        )
    }
}
