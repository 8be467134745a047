/*
 * Locates a preview file by uid and URL with its content type; Photo holds it as optional
 * previewDTO.
 */
package com.lorrelix.checklist.core.model.network

data class PreviewDTO(
    val contentType: String,
    val uid: String,
    val url: String
)
