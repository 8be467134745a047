/*
 * Holds shared constants for the extended photo report screens: two deadline day thresholds and a
 * bottom item-decoration margin, computed at runtime via getPx.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport

import com.lorrelix.checklist.util.getPx
import kotlin.math.roundToInt

class ExtendedPhotoReportConstants {
    companion object {
        const val DAYS_TO_DEADLINE_MAX = 3
        const val DAYS_TO_DEADLINE_LESS_THAN_A_DAY = 0
        val ITEM_DECORATOR_MARGIN_BOTTOM = getPx(1f).roundToInt()


    }
}
