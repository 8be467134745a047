/*
 * Turns domain messages into use-case messages by adding two flags checked against the accounts
 * read from accountDao. A message is deletable if its sender is the current account or if the
 * account with roles is an admin. A mention is flagged when the current login appears among the
 * mentioned users of the message text. The list variant runs all mapping on the injected
 * dispatcher.
 */
package com.lorrelix.checklist.comment.usecase.message.model

import com.lorrelix.checklist.comment.domain.message.Message
import com.lorrelix.checklist.comment.domain.message.MessageContent
import com.lorrelix.checklist.core.data.dao.AccountDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UsecaseMessageMapper(
    private val accountDao: AccountDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    suspend fun toUsecaseMessages(messages: List<Message>): List<UsecaseMessage> =
        withContext(dispatcher) {
            // Messages are mapped one by one in input order, and each one queries accountDao
            // again.
            messages.map { toUsecaseMessage(it) }
        }

    suspend fun toUsecaseMessage(message: Message): UsecaseMessage =
        UsecaseMessage(
            message = message,
            canDelete = canDelete(message),
            isCurrUserMentioned = isCurrUserMentioned(message),
        )

    // A message can be deleted by its sender or by an admin
    private suspend fun canDelete(message: Message): Boolean {
        // The admin lookup runs only for messages sent by other users.
        if (isMessageOfCurrUser(message)) return true
        return isAdmin()
    }

    private suspend fun isMessageOfCurrUser(message: Message): Boolean =
        message.metadata.sender.login == accountDao.getCurrentAccount()?.login

    private suspend fun isAdmin(): Boolean =
        accountDao.getAccountWithRoles()?.isAdmin() ?: false

    private suspend fun isCurrUserMentioned(message: Message): Boolean {
        // Other content types never report a mention.
        return when (val content = message.content) {
            is MessageContent.Text -> isCurrUserMentioned(content)
            is MessageContent.TextWithAttachments -> isCurrUserMentioned(content.textPart)
            else -> false
        }
    }

    private suspend fun isCurrUserMentioned(message: MessageContent.Text): Boolean {
        val currAcc = accountDao.getCurrentAccount() ?: return false
        val currAccLogin = currAcc.login ?: return false
        return message.mentionedUsers.map { it.login }.contains(currAccLogin)
    }
}
