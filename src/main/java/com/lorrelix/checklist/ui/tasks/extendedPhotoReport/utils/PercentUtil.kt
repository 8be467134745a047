/*
 * Turns a current count out of a required count into a whole percent.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils

import kotlin.math.roundToInt

const val PERCENT_100 = 100

/**
 * Zero required counts as 100 percent; 2 of 3 gives 66.67, which rounds to 67.
 */
fun getPercent(current: Int, required: Int) =
    if (required == 0) PERCENT_100 else (current.toDouble() / required * PERCENT_100).roundToInt()
