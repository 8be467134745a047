/*
 * Describes one media attachment of a question, as kept in its supervisor or director attachment
 * list.
 */
package com.lorrelix.checklist.model

import com.lorrelix.checklist.core.model.network.PreviewDTO
import com.lorrelix.checklist.core.model.network.SourceAttachment

/**
 * Preview, duration and source may be null, and the upload date is kept as a string.
 */
data class QuestionAttachment(
    val size: Long,
    val type: String,
    val uid: String,
    val uploadDate: String,
    val url: String,
    val previewDTO: PreviewDTO?,
    val durationInSeconds: Int?,
    val source: SourceAttachment?,
)
