/*
 * Value holder whose type and imageUrl must be supplied; id defaults to 0 and all other fields may
 * be null.
 */
package com.lorrelix.checklist.core.model

data class ReprimandAttachments(
    val id: Long = 0,
    val type: String,
    val originalPath: String?,
    val imageUrl: String,
    val uploadDate: String?,
    val fromCamera: Boolean?,
    val duration: String?,
    val fileType: String?,
    val time: Long?
)
