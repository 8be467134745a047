/*
 * Display data for a comment sender; the position may be absent.
 */
package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.comment.domain.chatuser.Avatar

data class SenderUI(
    val name: String,
    val position: String?,
    val avatar: Avatar
)
