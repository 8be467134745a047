/*
 * Pairs a link string with a Long order number; no sorting happens here.
 */
package com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.model

data class MobileIframes(
    val link: String,
    val orderNumber: Long,
)
