/*
 * Orders view settings items ascending by rowNumber, and items with equal row numbers compare as 0
 * with no further tie-break.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import com.lorrelix.checklist.core.model.ApplicationViewSettingsItem

internal class RowNumberComparator : Comparator<ApplicationViewSettingsItem> {
        override fun compare(
            first: ApplicationViewSettingsItem,
            second: ApplicationViewSettingsItem
        ): Int {
            return first.rowNumber.compareTo(second.rowNumber)
        }
    }
