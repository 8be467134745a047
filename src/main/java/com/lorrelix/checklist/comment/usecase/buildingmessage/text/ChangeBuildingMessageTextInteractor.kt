/*
 * Applies a text edit to the draft message held in the repository. When the stored draft is a text
 * message and its text differs, it stores the new text with any length error, then drops mentioned
 * users whose "@name" no longer appears, then recomputes the mention being typed. The mention step
 * runs in a child job kept in a field, and a new call cancels the previous job before launching
 * its own. Because coroutineScope waits for its child, invoke returns only after that job finishes
 * or is cancelled.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.text

import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingUserMention
import com.lorrelix.checklist.comment.domain.buildingmessage.UserMentionString
import com.lorrelix.checklist.comment.domain.chatuser.ChatUser
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.updateIfTextMessage
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeBuildingMessageTextInteractor(
    private val repository: BuildingMessageRepository,
    private val getSuggestedUsersToMention: GetSuggestedUsersToMentionInteractor,
    private val addBuildingMessageMentionedUser: AddBuildingMessageMentionedUserInteractor,
    private val findUserMentionString: FindUserMentionStringInteractor = FindUserMentionStringInteractor(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    suspend operator fun invoke(
        args: Args,
    ) {
        val oldMessage = repository.get()
        // Unchanged text or a non-text draft leaves the draft untouched, including any mention
        // suggestions already stored.
        if (oldMessage is BuildingMessage.Text && oldMessage.text != args.text) {
            updateText(args.text)
            // Runs after updateText so the filter sees the new text; e.g. deleting "@Ann" from the
            // text drops the user whose displayName is "Ann".
            removeUnnecessaryMentionedUsers()
            launchUpdateBuildingUserMention(oldMessage, args)
        }
    }

    private fun updateText(text: String?) {
        // A null text also stores a null error.
        repository.updateIfTextMessage { oldMessage ->
            oldMessage.copy(
                text = text,
                error = text?.let { findErrorInText(it) }
            )
        }
    }

    /**
     * find message error in @param [text]
     */
    internal fun findErrorInText(text: String): BuildingMessage.Text.Error? {
        // Text of 700 characters passes, while 701 characters yields TextIsTooLong.
        return if (text.length > 700) {
            BuildingMessage.Text.Error.TextIsTooLong()
        } else {
            null
        }
    }

    private fun removeUnnecessaryMentionedUsers() {
        repository.updateIfTextMessage { oldMessage ->
            val text = oldMessage.text
            // A null text keeps the existing mentioned users rather than clearing them.
            if (text == null) {
                oldMessage
            } else {
                oldMessage.copy(
                    mentionedUsers = oldMessage.mentionedUsers
                        .filter { "@${it.displayName}" in text }
                        .toSet()
                )
            }
        }
    }

    private suspend fun launchUpdateBuildingUserMention(
        oldMessage: BuildingMessage.Text,
        args: Args,
    ) {
        coroutineScope {
            // Cancelling a still-running job from an earlier call keeps its stale suggestions from
            // overwriting newer ones.
            updateBuildingMentionJob?.cancel()
            updateBuildingMentionJob = launch {
                updateBuildingUserMention(oldMessage, args)
            }
        }
    }

    /**
     * update buildingUserMention in BuildingMessage
     */
    internal suspend fun updateBuildingUserMention(
        oldMessage: BuildingMessage.Text,
        args: Args,
    ) = withContext(dispatcher) {
        val buildingUserMention = createBuildingUserMention(oldMessage, args)
        // Checks again after the suggestions are built, so a job cancelled meanwhile does not
        // write.
        ensureActive()
        repository.updateIfTextMessage { it.copy(buildingUserMention = buildingUserMention) }
    }

    private suspend fun createBuildingUserMention(
        oldMessage: BuildingMessage.Text,
        args: Args
    ): BuildingUserMention? {
        // When no mention is being typed, null is returned and written, clearing
        // buildingUserMention.
        val userMentionString = findUserMentionString(oldMessage, args) ?: return null
        val chatId = args.chatId
        val suggestedUsers = getSuggestedUsersToMention(userMentionString, chatId)
        coroutineContext.ensureActive()

        return suggestedUsers.firstOrNull().let { user ->
            if (user?.displayName == userMentionString.getMentionWithoutEscapeChar()) {
                addBuildingMessageMentionedUser(user)
                return null
            } else {
                BuildingUserMention(
                    mentionString = userMentionString,
                    suggestedUsersToMention = suggestedUsers,
                )
            }
        }
    }

    private fun findUserMentionString(
        oldMessage: BuildingMessage.Text,
        args: Args
    ): UserMentionString? {
        val findUserMentionStringParams = FindUserMentionStringInteractor.Args(
            newText = args.text,
            oldText = oldMessage.text,
        )
        return findUserMentionString.invoke(findUserMentionStringParams)
    }

    /**
     * Shared across calls and replaced on each launch.
     */
    private var updateBuildingMentionJob: Job? = null

    data class Args(
        val text: String?,
        val chatId: Int,
    )

    private suspend fun getSuggestedUsersToMention(
        userMentionString: UserMentionString,
        chatId: Int
    ): List<ChatUser> {
        /**
         * The search query is the typed mention with its escape character removed.
         */
        val params = GetSuggestedUsersToMentionInteractor.Args(
            searchQuery = userMentionString.getMentionWithoutEscapeChar(),
            chatId = chatId,
        )
        return getSuggestedUsersToMention.invoke(params)
    }
}
