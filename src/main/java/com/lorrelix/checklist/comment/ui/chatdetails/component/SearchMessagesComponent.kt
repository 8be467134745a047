/*
 * Runs message search inside one chat. Each query change goes through the search interactor, and
 * each new list of matching ids resets the current match to the first hit and reports that hit
 * through the callback. Combined flows join the query, the match ids, the current index and the
 * loaded messages to expose the screen state, the list position to scroll to, the "n of m" text
 * and whether the next and previous buttons are enabled. Moving between matches wraps around the
 * list. prevFoundMessageId is shared between the result handler and the scroll flow so that one
 * match is scrolled to only once.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.component

import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.chatdetails.MessageContentUI
import com.lorrelix.checklist.comment.ui.chatdetails.MessageUI
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight
import com.lorrelix.checklist.comment.ui.model.TextWithHighlightBuilder
import com.lorrelix.checklist.comment.usecase.message.SearchMessagesInteractor
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import me.brabebex.sesame.localizedstring.LocalizedString

class SearchMessagesComponent(
    chatId: Int,
    viewModelScope: CoroutineScope,
    searchMessages: SearchMessagesInteractor,
    messages: StateFlow<List<UsecaseMessage>?>,
    private val onSelectSearchMessageId: (Long?) -> Unit
) {
    private val searchQueryFlow = MutableStateFlow("")

    private val _currFoundMessageIndex = MutableStateFlow<Int?>(null)

    /**
     * A null value means no result has arrived yet. The shared result stays active for 5 seconds
     * after the last collector stops, and the navigation methods read its current value.
     */
    private val foundMessageIds: StateFlow<List<Long>?> = searchMessages.invoke(
        SearchMessagesInteractor.Params(chatId, searchQueryFlow)
    ).onEach {
        // An empty result leaves no current match (null), so the navigation methods return early
        // and the result text shows "nothing found".
        _currFoundMessageIndex.value = if (it.isEmpty()) null else 0
        onSelectSearchMessageId.invoke(it.firstOrNull())
        // Clearing this lets the scroll flow scroll again even if the new first match is the same
        // id that was last scrolled to.
        prevFoundMessageId = null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val state: Flow<State> = combine(
        searchQueryFlow,
        foundMessageIds,
        _currFoundMessageIndex,
    ) { searchQuery, foundMessageIds, index ->
        State(searchQuery, foundMessageIds, foundMessageIds?.getOrNull(index ?: -1))
    }

    val currFoundMessagePositionToScroll: Flow<Int?> = combine(
        messages,
        _currFoundMessageIndex,
        foundMessageIds,
    ) { messages, index, foundMessageIds ->
        if (messages == null) return@combine null
        if (index == null) return@combine null
        if (foundMessageIds == null) return@combine null
        val foundMessageId = foundMessageIds.getOrNull(index) ?: return@combine null

        // Suppresses repeat scrolling. If the messages list changes while the current match stays
        // id 42, this emits null instead of jumping back to 42.
        if (prevFoundMessageId != null && foundMessageId == prevFoundMessageId) return@combine null
        prevFoundMessageId = foundMessageId

        // Short pause before looking up the message position in the list.
        delay(300)

        // The match may not be in the loaded messages, which gives -1 and so no scroll position.
        val foundMessageIndex = messages.indexOfFirst { foundMessageId == it.message.id }
        return@combine if (foundMessageIndex == -1) null else foundMessageIndex
    }

    val isInSearchMode: Flow<Boolean> = searchQueryFlow
        .map { it.isNotBlank() }

    val searchResultText: Flow<LocalizedString> = combine(
        messages,
        foundMessageIds,
        _currFoundMessageIndex,
    ) { messages, foundMessageIds, index ->
        return@combine if (messages == null || foundMessageIds == null) {
            LocalizedString.empty()
        } else {
            if (foundMessageIds.isEmpty() || index == null) {
                LocalizedString.resource(R.string.comments_nothing_found)
            } else {
                // With three matches and index 1, this builds the text from arguments 2 and 3.
                LocalizedString.resource(R.string.number_of, index + 1, foundMessageIds.size)
            }
        }
    }

    /**
     * A non-empty result with no index still enables the button. With an index, it is disabled
     * only on the last match, even though goToNextFoundMessage wraps around.
     */
    val isGoToNextMessageBtnEnabled: Flow<Boolean> = combine(
        foundMessageIds,
        _currFoundMessageIndex,
    ) { foundMessageIds, index ->
        return@combine foundMessageIds != null
                && foundMessageIds.isNotEmpty()
                && (index == null || index != foundMessageIds.lastIndex)
    }

    val isGoToPrevMessageBtnEnabled: Flow<Boolean> = combine(
        foundMessageIds,
        _currFoundMessageIndex,
    ) { foundMessageIds, index ->
        return@combine foundMessageIds != null
                && foundMessageIds.isNotEmpty()
                && (index == null || index != 0)
    }

    private var prevFoundMessageId: Long? = null


    /**
     * Updates the index first and then reports the matching id, or null when the index is null or
     * out of range.
     */
    private fun selectFoundMessageIndex(index: Int?) {
        _currFoundMessageIndex.value = index

        if (index == null) {
            onSelectSearchMessageId.invoke(null)
            return
        }

        val foundMessageIds = foundMessageIds.value
        val foundMessageId = foundMessageIds?.getOrNull(index)
        onSelectSearchMessageId.invoke(foundMessageId)
    }

    fun List<MessageUI>.withSearchHighlight(state: State): List<MessageUI> {
        // Returns the same list unchanged when the query is blank or nothing matched. Otherwise
        // only the matched messages are copied with highlighting, and the selected one is flagged.
        if (state.searchQuery.isBlank() || state.foundMessageIds.isNullOrEmpty()) return this
        return this.map { message ->
            if (state.foundMessageIds.contains(message.id)) {
                message.copy(
                    content = message.content.withSearchHighlight(
                        searchQuery = state.searchQuery,
                        isSearchSelected = message.id == state.selectedMessageId
                    )
                )
            } else message
        }
    }

    /**
     * Only plain text and the text part of text-with-attachments messages get highlighting. Other
     * content passes through unchanged.
     */
    private fun MessageContentUI.withSearchHighlight(
        searchQuery: String,
        isSearchSelected: Boolean
    ): MessageContentUI =
        when (this) {
            is MessageContentUI.Text -> withSearchHighlight(searchQuery, isSearchSelected)
            is MessageContentUI.TextWithAttachments -> copy(
                textPart = textPart.withSearchHighlight(searchQuery, isSearchSelected)
            )

            else -> this
        }

    private fun MessageContentUI.Text.withSearchHighlight(
        searchQuery: String,
        isSearchSelected: Boolean
    ): MessageContentUI.Text = this.copy(
        textWithHighlight = textWithHighlight.addSearchHighlight(searchQuery, isSearchSelected)
    )

    /**
     * Adds the search highlight on top of the existing highlights rather than replacing them.
     */
    private fun TextWithHighlight.addSearchHighlight(
        searchQuery: String,
        isSearchSelected: Boolean
    ): TextWithHighlight =
        plus(
            TextWithHighlightBuilder(
                text = this.text,
                searchQuery = searchQuery,
                isSearchSelected = isSearchSelected
            ).build()
        )

    fun onSearchQueryChange(newSearchQuery: String) {
        searchQueryFlow.value = newSearchQuery
    }

    fun goToNextFoundMessage() {
        val currIndex = _currFoundMessageIndex.value ?: return
        val foundMessages = foundMessageIds.value ?: return
        // Wraps forward: with three matches, index 2 moves to 0.
        val nextIndex = (currIndex + 1) % foundMessages.size
        selectFoundMessageIndex(nextIndex)
    }

    fun goToPreviousFoundMessage() {
        val currIndex = _currFoundMessageIndex.value ?: return
        val foundMessages = foundMessageIds.value ?: return
        // Adding the size keeps the value non-negative: with three matches, index 0 gives (0 - 1 +
        // 3) % 3 = 2.
        val nextIndex = (currIndex - 1 + foundMessages.size) % foundMessages.size
        selectFoundMessageIndex(nextIndex)
    }

    /**
     * The snapshot consumed by withSearchHighlight. selectedMessageId is the id at the current
     * index, or null.
     */
    data class State(
        val searchQuery: String,
        val foundMessageIds: List<Long>?,
        val selectedMessageId: Long?
    )
}
