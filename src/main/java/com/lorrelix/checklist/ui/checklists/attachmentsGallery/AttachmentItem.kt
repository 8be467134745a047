/*
 * Data class for one gallery attachment, linked to a checklist and a question by their server ids.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

/**
 * Optional fields are nullable, and only isVisibleDeletedButton has a default, true, so callers
 * may leave it out.
 */
data class AttachmentItem(
    val id: Long,
    val type: AttachmentType,
    val originalPath: String?,
    val checklistServerId: Long,
    val questionServerId: Long,
    val imageUrl: String,
    val uuid: String,
    val uploadDate: String?,
    val fromCamera: Boolean?,
    val duration: String?,
    val fileType: String?,
    val time: Long?,
    val isVisibleDeletedButton: Boolean=true,
    )
