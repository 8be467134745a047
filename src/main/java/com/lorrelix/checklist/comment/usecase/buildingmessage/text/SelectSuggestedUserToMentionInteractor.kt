/*
 * Completes a pending mention by finding the chosen user among the current suggestions and
 * replacing the typed fragment with "@" plus the user's display name. It then clears the pending
 * mention and records the user as mentioned.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.text

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.updateIfTextMessage

class SelectSuggestedUserToMentionInteractor(
    private val repository: BuildingMessageRepository,
    private val addBuildingMessageMentionedUser: AddBuildingMessageMentionedUserInteractor,
) {
    suspend operator fun invoke(userId: Int) {
        val buildingMessage = repository.get() as? BuildingMessage.Text ?: return
        val buildingUserMention = buildingMessage.buildingUserMention
        // Nothing happens if the message is not text, no mention is pending, or the id is not
        // among the suggestions.
        val user = buildingUserMention?.suggestedUsersToMention?.find { it.id == userId } ?: return
        val mentionString = buildingUserMention.mentionString
        val messageText = buildingMessage.text

        if (mentionString != null && !messageText.isNullOrBlank()) {
            // The end index is exclusive, so "@jo" at 3 replaces indices 3 to 5.
            val newMessageText = messageText.replaceRange(
                startIndex = mentionString.startIndex,
                endIndex = mentionString.startIndex + mentionString.mention.length,
                replacement = "@${user.displayName}",
            ).toString()
            repository.updateIfTextMessage { it.copy(text = newMessageText, buildingUserMention = null) }
            addBuildingMessageMentionedUser(user)
        }
    }
}
