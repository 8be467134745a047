/*
 * Feeds the widget's stopwatch. Each tick recomputes the elapsed time from the fixed start time
 * and writes it into the view model's timer state, leaving the state field unchanged.
 */
package com.lorrelix.clockIn.ui.timerwidget

import com.lorrelix.clockIn.model.TimerState
import com.lorrelix.clockIn.utils.toStopwatch
import kotlinx.coroutines.delay

class StopwatchTicker(private val timerStartTime: Long, private val viewModel: TimerWidgetViewModel) {

    // Publishes the elapsed time once a second until the coroutine is cancelled
    suspend fun run() {
        while (true) {
            // The time is taken from the start time on every tick, so delay drift does not build
            // up. For example, a start of 1000 and a current time of 4500 give 3500 ms.
            val mills = System.currentTimeMillis() - timerStartTime
            val stopwatchTime = mills.toStopwatch()
            viewModel._timerState.emit(viewModel._timerState.value.copy(time = stopwatchTime
                ,state = viewModel._timerState.value.state))
            delay(1000)
        }
    }
}
