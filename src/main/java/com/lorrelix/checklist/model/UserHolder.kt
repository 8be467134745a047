/*
 * Wraps contact info with a mutable selection flag that starts unselected.
 */
package com.lorrelix.checklist.model

data class UserHolder(
    val info: ContactInfo,
    var isSelected: Boolean = false
)
