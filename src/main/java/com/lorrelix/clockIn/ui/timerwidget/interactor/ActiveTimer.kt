/*
 * Holds a running timer's start date as one immutable value.
 */
package com.lorrelix.clockIn.ui.timerwidget.interactor

import java.util.Date

data class ActiveTimer(val startDate: Date)
