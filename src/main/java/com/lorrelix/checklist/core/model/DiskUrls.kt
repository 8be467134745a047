/*
 * Holds a base URL with an optional type URL, and id defaults to 0.
 */
package com.lorrelix.checklist.core.model

data class DiskUrls(
    val id: Long = 0,
    val baseUrl: String,
    val typeUrl: String?
)
