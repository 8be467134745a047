/*
 * On each emitted Unit, stops the stopwatch, sets the timer state to Idle while keeping time and
 * the progress-bar flag, then re-initialises the widget.
 */
package com.lorrelix.clockIn.ui.timerwidget

import com.lorrelix.clockIn.model.TimerState
import kotlinx.coroutines.flow.FlowCollector

class ResetStopwatchCollector(
    private val viewModel: TimerWidgetViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.stopStopwatch()
        viewModel._timerState.emit(
            viewModel._timerState.value.copy(
                time = viewModel._timerState.value.time,
                state = TimerState.State.Idle,
                isProgressBarActive = viewModel._timerState.value.isProgressBarActive
            )
        )
        // Runs after Idle is emitted, so initialisation starts from the reset state.
        viewModel.initTimerWidget()
    }
}
