/*
 * Orders ApplicationViewSettingsItem objects by ascending rowNumber via compareValues.
 */
package com.lorrelix.checklist.applications.ui.checklists

import com.lorrelix.checklist.core.model.ApplicationViewSettingsItem

class ApplicationRowNumberComparator : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        // Both arguments must be ApplicationViewSettingsItem; any other type fails the cast with
        // ClassCastException.
        return compareValues(
            (first as ApplicationViewSettingsItem).rowNumber,
            (second as ApplicationViewSettingsItem).rowNumber
        )
    }
}
