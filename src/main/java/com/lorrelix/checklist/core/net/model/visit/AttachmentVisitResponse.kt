/*
 * Holds one attachment's metadata as exchanged with the visit API.
 */
package com.lorrelix.checklist.core.net.model.visit

data class AttachmentVisitResponse(
    val uid: String,
    val contentType: String,
    val size: Long,
    val url: String,
    val name: String,
)
