/*
 * Builds a DeviceLimitViewModel from two values the caller passes, plus the Android application.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.auth.limitDevice.DeviceLimitViewModel
import com.lorrelix.checklist.core.model.network.auth.OpenSessions
import java.util.ArrayList
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceLimitViewModelDefinition : Function2<Scope, ParametersHolder, DeviceLimitViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceLimitViewModel {
        // The caller must pass parameters in this order: the open sessions first, then the
        // sessions limit.
        val accountId = parameters.component1<ArrayList<OpenSessions>?>()
        // The limit is read as a non-null Long, while the session list may be null, so the caller
        // must always pass the limit.
        val deviceId = parameters.component2<Long>()

        // The same application instance is passed both as application and as context.
        return DeviceLimitViewModel(
            session = accountId,
            openSessionsLimit = deviceId,
            application = scope.androidApplication(),
            context = scope.androidApplication()
        )
    }
}
