/*
 * Immutable holder of timer module options, with separate geo rules for starting and finishing the
 * timer.
 */
package com.lorrelix.clockIn.model

data class TimerModuleSettingsResponse(
    val breakEnabled: Boolean,
    val timerStartGeoRule: TimerGeoRule,
    val timerFinishGeoRule: TimerGeoRule,
    val geolocationDistance: Long,
    val finishComment: Boolean,
    val autoclockout: Long,
    val breakTime: Long
)
