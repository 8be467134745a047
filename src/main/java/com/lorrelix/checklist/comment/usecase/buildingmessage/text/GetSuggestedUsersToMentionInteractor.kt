/*
 * Suggests chat members to mention. It takes the members of the given chat, removes any whose
 * login equals the current account's login, and narrows the rest by the query when the query is
 * not blank.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.text

import com.lorrelix.checklist.comment.domain.chatuser.ChatUser
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.ChatUserRepository
import com.lorrelix.checklist.core.data.dao.AccountDao

class GetSuggestedUsersToMentionInteractor(
    private val chatUserRepository: ChatUserRepository,
    private val accountDao: AccountDao,
) {
    suspend operator fun invoke(args: Args): List<ChatUser> {
        val chatMembers = chatUserRepository.getChatMembersByChatId(args.chatId)

        val suggestedUsers = chatMembers.withoutCurrUser()

        return if (args.searchQuery.isBlank()) {
            suggestedUsers
        } else {
            suggestedUsers.search(args.searchQuery)
        }
    }

    private suspend fun List<ChatUser>.withoutCurrUser(): List<ChatUser> {
        val currUser = accountDao.getCurrentAccount()
        // If there is no current account this is null, and only members whose login is also null
        // are filtered out.
        val currUserLogin = currUser?.login
        return filter { it.login != currUserLogin }
    }

    private fun List<ChatUser>.search(searchQuery: String): List<ChatUser> =
        filter {
            // A member matches if display name, name or login contains the query,
            // case-sensitively; null fields are skipped.
            listOfNotNull(
                it.displayName,
                it.name,
                it.login
            )
                .any { nameOrLogin ->
                    nameOrLogin.contains(searchQuery)
                }
        }

    data class Args(
        val searchQuery: String,
        val chatId: Int,
    )
}
