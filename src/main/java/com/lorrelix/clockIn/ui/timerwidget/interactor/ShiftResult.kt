/*
 * Marker interface with no members; FinishShiftResult implements it.
 */
package com.lorrelix.clockIn.ui.timerwidget.interactor

interface ShiftResult
