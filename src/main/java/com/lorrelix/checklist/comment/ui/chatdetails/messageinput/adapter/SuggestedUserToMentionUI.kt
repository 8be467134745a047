/*
 * Holds what one mention suggestion row shows, plus the id returned when it is tapped.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter

import com.lorrelix.checklist.comment.domain.chatuser.Avatar

data class SuggestedUserToMentionUI(
    val id: Int,
    val name: String,
    val displayName: String,
    val avatar: Avatar,
)
