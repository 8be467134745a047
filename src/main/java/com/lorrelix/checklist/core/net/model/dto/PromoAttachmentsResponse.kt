/*
 * Describes one promo attachment file by uid, URL, type and size.
 */
package com.lorrelix.checklist.core.net.model.dto

data class PromoAttachmentsResponse(
    val uid: String,
    val url: String,
    val contentType: String,
    val size: Long
)
