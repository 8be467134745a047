/*
 * Holds an attachment's name, uid, URL, Long size and content type.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class AttachmentDto(
    val name: String,
    val uid: String,
    val url: String,
    val size: Long,
    val contentType: String
)
