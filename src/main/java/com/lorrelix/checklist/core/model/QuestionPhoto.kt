/*
 * Immutable value holding one photo's id, URL, type and optional metadata, linked to a question
 * and answer.
 */
package com.lorrelix.checklist.core.model

data class QuestionPhoto(
    val uid: String,
    val url: String,
    val type: String,
    val uploadDate: String?,
    val size: Long?,
    val questionId: Long,
    val questionAnswerId: Long,
    val reviewerAttachment: Boolean,
    val source: String?,
)
