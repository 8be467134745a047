/*
 * Holds, as one immutable value, what is needed to show a single reprimand task: its identity,
 * priority, status, deadline and tags, executor and author attachments, comment and chat data,
 * dates and the viewer's role. Being a data class, it gets structural equality and copy(), so a
 * change means building a new instance.
 */
package com.lorrelix.checklist.model.reprimand

import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem

/**
 * Equality compares every field, including both attachment lists and version, and several fields
 * are nullable where data may be absent.
 */
data class ReprimandItemUi(
    val id: Long,
    val uid: Long,
    val name: String,
    val priority: TaskPriority,
    val status: TaskStatus,
    val deadline: TaskDeadline,
    val tags: List<TaskTag>,
    val executors: Pair<String, Int>?,
    val commentsInfo: CommentsInfo?,
    val commentByResponseId: DataChat?,
    val executorAttachmentsCount: Int,
    val executorComment: String?,
    val authorAttachmentsCount: Int,
    val isReturned: Boolean,
    val plannedDate: String?,
    val plannedStartDate: Long?,
    val createDate: String?,
    val startBeforePlannedStartDate: Boolean?,
    val attachmentsAuthor: List<AttachmentItem>,
    val attachmentsExecutor: List<AttachmentItem>,
    val userRole: RoleE?,
    val description: String,
    val authorId: Int?,
    val isReturnTask: Boolean,
    val version: Int,
    val userIsExecutor: Boolean,
    val singleChatId: DataChat?,
    val authorName: String?
)
