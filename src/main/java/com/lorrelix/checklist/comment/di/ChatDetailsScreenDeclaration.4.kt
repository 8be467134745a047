package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsInteractors
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsViewModel
import com.lorrelix.checklist.comment.usecase.chat.ObserveChatByIdInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ToggleChatMuteByChatIdInteractor
import com.lorrelix.checklist.comment.usecase.chatreadstate.GetFirstUnreadMessageIdInteractor
import com.lorrelix.checklist.comment.usecase.message.DeleteMessageByIdInteractor
import com.lorrelix.checklist.comment.usecase.message.GetMessageAttachmentsByIdInteractor
import com.lorrelix.checklist.comment.usecase.message.ObserveMessagesByChatIdInteractor
import com.lorrelix.checklist.comment.usecase.message.ReadMessageInteractor
import com.lorrelix.checklist.comment.usecase.message.SearchMessagesInteractor
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessageMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Applied as a receiver to a Koin module, so every definition below lands in the module that
 * invokes this block.
 */
val chatDetailsScreenDeclaration: Module.() -> Unit = {
    chatDetails()
    messageInput()
}

/**
 * Factory definitions create a new instance on every lookup, and each get() is resolved by type.
 * The view model needs its chat id supplied as a parameter at injection time, or Koin cannot build
 * it.
 */
private val chatDetails: Module.() -> Unit = {
    // The first parameter passed to the view model is the int id of the opened chat
    viewModel { (questionId: Int) ->
        ChatDetailsViewModel(questionId, get())
    }
    factory { ChatDetailsInteractors(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { ObserveChatByIdInteractor(get()) }
    factory { ToggleChatMuteByChatIdInteractor(get()) }
    factory { ObserveMessagesByChatIdInteractor(get(), get(), get(), get()) }
    factory { UsecaseMessageMapper(get()) }
    factory { DeleteMessageByIdInteractor(get()) }
    factory { ReadMessageInteractor(get(), get()) }
    factory { SearchMessagesInteractor(get()) }
    factory { GetFirstUnreadMessageIdInteractor(get()) }
}

private val messageInput: Module.() -> Unit = {
}
