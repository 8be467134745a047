/*
 * Value pairing an unread count with a flag for read comments.
 */
package com.lorrelix.checklist.model.reprimand

data class CommentsInfo(
    val unread: Int,
    val isReadComment: Boolean
)
