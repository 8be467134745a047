/*
 * Has the same three integers as the start-shift state, plus a flag for the comment message.
 */
package com.lorrelix.clockIn.model

data class StopShiftScreenState (
    val warning: Int,
    val warningDistance: Int,
    val textButton: Int,
    val messageComment: Boolean,
)
