package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.ui.chatdetails.component.OpenAttachmentsComponent
import com.lorrelix.checklist.comment.ui.chatdetails.component.PlayingAudioMessageComponent
import com.lorrelix.checklist.comment.ui.chatdetails.component.ScrollToNewMessageComponent
import com.lorrelix.checklist.comment.ui.chatdetails.component.SearchMessagesComponent
import com.lorrelix.checklist.comment.ui.chatdetails.component.UnreadMessageDividerComponent
import com.lorrelix.checklist.comment.usecase.message.ObserveMessagesByChatIdInteractor
import com.lorrelix.checklist.comment.usecase.message.ReadMessageInteractor
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * One opened chat. The list is ordered newest first, so adapter position 0 is the newest message:
 * the first visible position is the newest message in view, the last visible one the oldest.
 */
class ChatDetailsViewModel(
    private val chatId: Int,
    private val interactors: ChatDetailsInteractors,
) : AbstractChatDetailsViewModel() {

    val chat: StateFlow<Chat?> = interactors.observeChatById(chatId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val oldestVisibleMessageId = MutableStateFlow<Long?>(null)
    private val newestVisibleMessageId = MutableStateFlow<Long?>(null)
    private val searchSelectedMessageId = MutableStateFlow<Long?>(null)
    private val goToLastMessagesEvent = MutableSharedFlow<Unit?>(extraBufferCapacity = 1)
    private var lastReadMessageId: Long? = null

    /**
     * Null until the first window of messages is loaded.
     */
    private val messages: StateFlow<List<UsecaseMessage>?> =
        interactors.observeMessagesByChatId.invoke(
            ObserveMessagesByChatIdInteractor.Params(
                chatId = chatId,
                firstVisibleMessageId = oldestVisibleMessageId,
                lastVisibleMessageId = newestVisibleMessageId,
                searchSelectedMessageId = searchSelectedMessageId,
                goToLastMessagesEvent = goToLastMessagesEvent,
            )
        )
            .map { it?.reversed() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _showScrollToDownFab = MutableStateFlow(false)
    val showScrollToDownFab: StateFlow<Boolean> = _showScrollToDownFab.asStateFlow()

    val openAttachmentsComponent =
        OpenAttachmentsComponent(viewModelScope, interactors.getMessageAttachmentsById)

    val playingAudioMessageComponent = PlayingAudioMessageComponent(messages.filterNotNull())

    val searchMessagesComponent = SearchMessagesComponent(
        chatId = chatId,
        viewModelScope = viewModelScope,
        searchMessages = interactors.searchMessages,
        messages = messages,
        onSelectSearchMessageId = { searchSelectedMessageId.value = it },
    )

    val unreadMessageDividerComponent = UnreadMessageDividerComponent(
        viewModelScope = viewModelScope,
        chatId = chatId,
        getFirstUnreadMessageId = interactors.getFirstUnreadMessageId,
        messages = messages,
    )

    val scrollToNewMessageComponent = ScrollToNewMessageComponent(
        messages = messages,
        showScrollToDownFab = showScrollToDownFab,
    )

    val messagesUI: Flow<List<MessageUI>> = combine(
        messages,
        unreadMessageDividerComponent.firstUnreadMessageId,
        playingAudioMessageComponent.state,
        searchMessagesComponent.state,
    ) { messages, firstUnreadMessageId, playingAudioState, searchState ->
        val messagesUI = messages.orEmpty().map { it.toMessageUI() }
        with(unreadMessageDividerComponent) {
            with(playingAudioMessageComponent) {
                with(searchMessagesComponent) {
                    messagesUI
                        .withUnreadMessagesDivider(firstUnreadMessageId)
                        .withPlayingAudio(playingAudioState)
                        .withSearchHighlight(searchState)
                }
            }
        }
    }

    val isMessagesLoading: Flow<Boolean> = messages.map { it == null }

    val isNoMessages: Flow<Boolean> = messages.map { it?.isEmpty() == true }

    /**
     * The newest message in view is read; the button to scroll down shows while it is not the
     * newest loaded message. NO_POSITION (-1) is ignored.
     */
    fun onFirstVisibleMessagePositionChange(position: Int) {
        val messageId = messageIdAt(position) ?: return
        _showScrollToDownFab.value = position > 0
        newestVisibleMessageId.value = messageId
        readMessage(messageId)
    }

    fun onLastVisibleMessagePositionChange(position: Int) {
        oldestVisibleMessageId.value = messageIdAt(position) ?: return
    }

    private fun messageIdAt(position: Int): Long? =
        messages.value?.getOrNull(position)?.message?.id

    private fun readMessage(messageId: Long) {
        val lastRead = lastReadMessageId
        if (lastRead != null && lastRead >= messageId) return
        lastReadMessageId = messageId
        viewModelScope.launch {
            interactors.readMessage(ReadMessageInteractor.Params(chatId, messageId))
        }
    }

    /**
     * The window of messages may not reach the newest ones, so they are loaded anew.
     */
    fun onScrollToDown() {
        _showScrollToDownFab.value = false
        goToLastMessagesEvent.tryEmit(Unit)
    }

    fun toggleChatMute() {
        viewModelScope.launch { interactors.toggleChatMuteByChatId(chatId) }
    }

    fun deleteMessage(messageId: Long) {
        viewModelScope.launch { interactors.deleteMessageById(messageId) }
    }
}
