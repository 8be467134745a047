/*
 * Bundles a file's name, uid, url, size and content type as one value.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class UploadedFile(
    val name: String,
    val uid: String,
    val url: String,
    val size: Long,
    val contentType: String
)
