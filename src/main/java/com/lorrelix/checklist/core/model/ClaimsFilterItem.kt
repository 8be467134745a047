/*
 * Filter option with text and value; count defaults to zero, and the mutable enabled flag starts
 * false.
 */
package com.lorrelix.checklist.core.model

data class ClaimsFilterItem(
    val text: String,
    val value: String,
    val count: Int = 0,
    var enabled: Boolean = false
)
