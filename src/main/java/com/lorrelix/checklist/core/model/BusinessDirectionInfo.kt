/*
 * Reduced business direction view carrying only its name and active flag.
 */
package com.lorrelix.checklist.core.model

data class BusinessDirectionInfo(
    val name: String,
    val isActive: Boolean
)
