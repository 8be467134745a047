/*
 * Registers the Koin view model definitions for the clock-in screens, dialogs, timer widget and
 * shift history. Definitions that destructure lambda parameters, such as (id: Long) or (geoRule:
 * TimerGeoRule, isBlockingErrors: Boolean), need the caller to pass those values positionally, in
 * that order and with those types, when the view model is requested. Every other dependency is
 * looked up with get() from definitions that must exist elsewhere in the graph, and a missing one
 * fails only when that view model is first created.
 */
package com.lorrelix.clockIn.di

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.locationConfirmation.domain.interactors.ConfirmLocationInteractor
import com.lorrelix.clockIn.model.TimerGeoRule
import com.lorrelix.clockIn.model.UserIntent
import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.ErrorNetworkViewModel
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.ErrorUnfinishedViewModel
import com.lorrelix.clockIn.ui.bottomdialogfragments.startShift.StartShiftViewModel
import com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift.StopIgnoreShiftViewModel
import com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift.StopWarnErrorShiftViewModel
import com.lorrelix.clockIn.ui.historyshiftfragment.ShiftsHistoryViewModel
import com.lorrelix.clockIn.ui.historyshiftfragment.interactor.ShiftsHistoryContract
import com.lorrelix.clockIn.ui.simpletimerfragment.SimpleTimerViewModel
import com.lorrelix.clockIn.ui.timerfragment.TimerViewModel
import com.lorrelix.clockIn.ui.timerwidget.TimerWidgetViewModel
import com.lorrelix.clockIn.ui.timerwidget.interactor.TimerWidgetContract
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Typed as a Module receiver lambda so it can be applied inside a module builder. The
 * TimerWidgetViewModel definition calls androidApplication(), so Koin must be started with an
 * Android context, or creating that view model fails.
 */
val viewModelDeclaration: Module.() -> Unit = {
    viewModel { SimpleTimerViewModel(get<TimerRepo>(), get<TenantPropertyRepo>(), get<SystemPropertyRepo>()) }
    viewModel { (id: Long) -> TimerViewModel(id, get<TimerRepo>()) }
    viewModel { (userIntent: UserIntent, location: Boolean) ->
        ErrorNetworkViewModel(userIntent, location)
    }

    viewModel { (id: Long) -> ErrorUnfinishedViewModel(id, get<TimerRepo>()) }
    viewModel { (geoRule: TimerGeoRule) -> StartShiftViewModel(geoRule) }
    viewModel { (geoRule: TimerGeoRule, isBlockingErrors: Boolean) ->
        StopWarnErrorShiftViewModel(geoRule, isBlockingErrors)
    }

    viewModel { (id: Long) ->
        TimerWidgetViewModel(
            id,
            androidApplication(),
            get<TimerWidgetContract>(),
            get<ConfirmLocationInteractor>(),
            get<TimerRepo>()
        )
    }

    viewModel { (hasStopError: Boolean) -> StopIgnoreShiftViewModel(hasStopError) }
    viewModel { ShiftsHistoryViewModel(get<ShiftsHistoryContract>()) }
}
