/*
 * Groups eight use-case interactors into one read-only holder, so a consumer can take them as a
 * single dependency. The class has no logic of its own, and each property only exposes the
 * interactor passed to the constructor.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.usecase.chat.ObserveChatByIdInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ToggleChatMuteByChatIdInteractor
import com.lorrelix.checklist.comment.usecase.chatreadstate.GetFirstUnreadMessageIdInteractor
import com.lorrelix.checklist.comment.usecase.message.DeleteMessageByIdInteractor
import com.lorrelix.checklist.comment.usecase.message.GetMessageAttachmentsByIdInteractor
import com.lorrelix.checklist.comment.usecase.message.ObserveMessagesByChatIdInteractor
import com.lorrelix.checklist.comment.usecase.message.ReadMessageInteractor
import com.lorrelix.checklist.comment.usecase.message.SearchMessagesInteractor

/**
 * No property has a default, so every interactor must be supplied when the holder is constructed.
 */
class ChatDetailsInteractors(
    val observeChatById: ObserveChatByIdInteractor,
    val toggleChatMuteByChatId: ToggleChatMuteByChatIdInteractor,
    val observeMessagesByChatId: ObserveMessagesByChatIdInteractor,
    val deleteMessageById: DeleteMessageByIdInteractor,
    val readMessage: ReadMessageInteractor,
    val searchMessages: SearchMessagesInteractor,
    val getFirstUnreadMessageId: GetFirstUnreadMessageIdInteractor,
    val getMessageAttachmentsById: GetMessageAttachmentsByIdInteractor,
)
