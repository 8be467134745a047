/*
 * Pairs an unread comment count with a read flag.
 */
package com.lorrelix.checklist.tasks.ui.model

data class CommentsInfo(
    val unread: Int,
    val isReadComment: Boolean
)
