/*
 * Registers the Koin bindings for two chat list screens, one limited to a single task and one
 * covering all chats. Each screen's view model receives an interactors bundle, and each bundle
 * resolves four dependencies with get(). chatListScreenDeclaration applies both private blocks to
 * whichever module invokes it.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.ui.chatlist.all.AllChatListInteractors
import com.lorrelix.checklist.comment.ui.chatlist.all.AllChatListViewModel
import com.lorrelix.checklist.comment.ui.chatlist.task.TaskChatListInteractors
import com.lorrelix.checklist.comment.ui.chatlist.task.TaskChatListViewModel
import com.lorrelix.checklist.comment.usecase.chat.ObserveChatsByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.ObserveChatsForAllInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ObserveChatAreMutedForAllInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ObserveChatsAreMutedByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ToggleChatsMuteByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ToggleChatsMuteForAllInteractor

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val chatListScreenDeclaration: Module.() -> Unit = {
    taskChatListScreenDeclaration()
    allChatListScreenDeclaration()
}

/**
 * The taskId comes from the parameters passed when the view model is requested, so a caller must
 * supply it. Every binding except the view model is a factory, so each resolution builds new
 * instances.
 */
private val taskChatListScreenDeclaration: Module.() -> Unit = {
    viewModel { (taskId: Long) -> TaskChatListViewModel(taskId, get()) }

    factory { TaskChatListInteractors(get(), get(), get(), get()) }

    factory { ObserveChatsByTaskIdInteractor(get()) }
    factory { ObserveChatsAreMutedByTaskIdInteractor(get()) }
    factory { ToggleChatsMuteByTaskIdInteractor(get()) }
}

/**
 * Unlike the task screen, this view model takes no parameter and is built only from the graph.
 */
private val allChatListScreenDeclaration: Module.() -> Unit = {
    viewModel { AllChatListViewModel(get()) }

    factory { AllChatListInteractors(get(), get(), get(), get()) }

    factory { ObserveChatsForAllInteractor(get()) }
    factory { ObserveChatAreMutedForAllInteractor(get()) }
    factory { ToggleChatsMuteForAllInteractor(get()) }
}
