/*
 * Immutable state for a reprimand-creation form, grouping the chosen shop, priority, day count,
 * remark, attachments and executor selection into one value.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem

/**
 * As a data class, its generated copy() and equality cover every field; the nullable fields may be
 * left null.
 */
data class CreateReprimandState(
    val priority: Int,
    val countDay: Int,
    val shopSelected: ShopAll?,
    val countAttachments: Long?,
    val remark: String?,
    val node: String?,

    val attachments: List<AttachmentItem>,

    val isShowExecutable: Boolean,
    val executors: TaskExecutors?,
)
