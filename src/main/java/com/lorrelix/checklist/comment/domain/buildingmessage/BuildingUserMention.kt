/*
 * Pairs the mention being typed with the users offered to complete it.
 */
package com.lorrelix.checklist.comment.domain.buildingmessage

import com.lorrelix.checklist.comment.domain.chatuser.ChatUser

data class BuildingUserMention(
    val mentionString: UserMentionString,
    val suggestedUsersToMention: List<ChatUser>
)
