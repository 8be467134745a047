/*
 * Holds three integer values for the start-shift screen: warning, distance warning and button
 * text.
 */
package com.lorrelix.clockIn.model

data class StartShiftScreenState (
    val warning: Int,
    val warningDistance: Int,
    val textButton: Int,
)
