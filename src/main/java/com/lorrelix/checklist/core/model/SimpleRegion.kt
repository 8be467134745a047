/*
 * Region value of id and name; data class equality compares both.
 */
package com.lorrelix.checklist.core.model

data class SimpleRegion(
    val id: Long,
    val name: String
)
