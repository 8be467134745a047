/*
 * Holds a maximum and two progress values for DoubleProgressBarView's bar.
 */
package com.lorrelix.checklist.ui.checklist

data class CustomProgressBarData(
    val progressBarBackground: Int,
    val progressBarForeground: Int,
    val maxProgress: Int
)
