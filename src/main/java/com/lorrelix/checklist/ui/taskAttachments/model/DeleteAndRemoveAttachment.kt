/*
 * Pairs an attachment with a flag telling whether it may be deleted.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

data class DeleteAndRemoveAttachment(val attachment: Attachment, val canDelete:Boolean)
