/*
 * Adds a chat user to the building message's mentioned users, unless that user's login matches the
 * current account's login.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.text

import com.lorrelix.checklist.comment.domain.chatuser.ChatUser
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.updateIfTextMessage
import com.lorrelix.checklist.core.data.dao.AccountDao

class AddBuildingMessageMentionedUserInteractor(
    private val repository: BuildingMessageRepository,
    private val accountDao: AccountDao,
) {

    suspend operator fun invoke(chatUser: ChatUser) {
        if (chatUser.isCurrentUser().not()) {
            chatUser.addUserToBuildingMention()
        }
    }

    private suspend fun ChatUser.isCurrentUser() =
        login == accountDao.getCurrentAccount()?.login

    private fun ChatUser.addUserToBuildingMention() {
        repository.updateIfTextMessage { oldMessage ->
            oldMessage.copy(mentionedUsers = oldMessage.mentionedUsers + this)
        }
    }

}
