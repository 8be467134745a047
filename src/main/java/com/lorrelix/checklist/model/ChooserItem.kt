/*
 * Checkable chooser entry; asFilterItem keeps only its id and title.
 */
package com.lorrelix.checklist.model

data class ChooserItem (
    val id: Long,
    val title: String,
    val subTitle: String? = null,
    val distance: Int = 0,
    var isChecked: Boolean = false
) {
    val asFilterItem: FilterItem get() = FilterItem(id, title)
}
