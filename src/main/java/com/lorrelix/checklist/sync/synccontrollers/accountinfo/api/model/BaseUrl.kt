/*
 * Holds one base URL string, reused by the response's disk and reports-list fields.
 */
package com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.model

data class BaseUrl(
    val baseUrl: String,
)
