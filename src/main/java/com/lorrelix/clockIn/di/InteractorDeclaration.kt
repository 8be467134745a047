/*
 * Registers both interactors as Koin singletons built on the container's TimerRepo, so each
 * injection of a contract returns the same instance.
 */
package com.lorrelix.clockIn.di

import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.ui.historyshiftfragment.interactor.ShiftsHistoryContract
import com.lorrelix.clockIn.ui.historyshiftfragment.interactor.ShiftsHistoryInteractor
import com.lorrelix.clockIn.ui.timerwidget.interactor.TimerWidgetContract
import com.lorrelix.clockIn.ui.timerwidget.interactor.TimerWidgetInteractor
import org.koin.core.module.Module

/**
 * Applied inside timerModule's builder, not a module on its own.
 */
val interactorDeclaration: Module.() -> Unit = {
    single<TimerWidgetContract> { TimerWidgetInteractor(get<TimerRepo>()) }

    single<ShiftsHistoryContract> { ShiftsHistoryInteractor(get<TimerRepo>()) }
}
