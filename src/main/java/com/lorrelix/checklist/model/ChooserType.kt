/*
 * Kinds of chooser, each carrying the string resource ID used as its title.
 */
package com.lorrelix.checklist.model

import com.lorrelix.checklist.R

enum class ChooserType(val titleId: Int) {
    BUSINESS_DIRECTION(R.string.choose_business_dir),
    DIVISION(R.string.choose_division),
    REGION(R.string.choose_region),
    SHOP(R.string.store_select_store)
}
