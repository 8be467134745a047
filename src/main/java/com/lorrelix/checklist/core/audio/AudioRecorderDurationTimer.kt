/*
 * Measures elapsed recording time on a background coroutine and publishes the running total in
 * milliseconds as a StateFlow. The scope is created on the owner's start and cancelled on its
 * stop, so start() needs onStart to have run first. start() zeroes the total and launches a loop
 * that adds the measured wall-clock gap every 10 ms, and stop() cancels it.
 */
package com.lorrelix.checklist.core.audio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioRecorderDurationTimer : DefaultLifecycleObserver {

    private var coroutineScope: CoroutineScope by Delegates.notNull()

    private val _durationInMillis = MutableStateFlow(0L)
    val durationInMillis: StateFlow<Long> = _durationInMillis.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        coroutineScope = CoroutineScope(Dispatchers.Default)
    }

    private var timerJob: Job? = null

    override fun onStop(owner: LifecycleOwner) {
        // A cancelled scope cannot launch again, and a new one is created on the next onStart.
        coroutineScope.cancel()
    }

    fun start() {
        _durationInMillis.value = 0

        timerJob = coroutineScope.launch {
            var startTime = System.currentTimeMillis()

            delay(INTERVAL_IN_MILLIS)

            // Runs until the job is cancelled; delay() throws on cancellation
            while (true) {
                // Adds the measured gap, not the nominal interval, so delay jitter does not drift.
                // If a delay oversleeps to 13 ms, the total grows by 13.
                val millisInterval = System.currentTimeMillis() - startTime
                _durationInMillis.update { it + millisInterval }

                startTime = System.currentTimeMillis()

                delay(INTERVAL_IN_MILLIS)
            }
        }
    }

    fun stop() {
        timerJob?.cancel()
    }

    companion object {
        private const val INTERVAL_IN_MILLIS = 10L
    }
}
