/*
 * Immutable value holding an observer's id and name.
 */
package com.lorrelix.checklist.core.model

data class CustomObserver(
    val observerId: Long,
    val observerName: String
)
