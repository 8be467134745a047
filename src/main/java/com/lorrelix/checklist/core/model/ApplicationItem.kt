/*
 * Plain value holding an application's id, key, display name and active flag.
 */
package com.lorrelix.checklist.core.model

data class ApplicationItem(
    val id: Long,
    val applicationKey: String,
    val name: String,
    val active: Boolean
)
