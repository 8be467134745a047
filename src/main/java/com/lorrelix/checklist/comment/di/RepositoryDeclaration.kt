/*
 * Registers the comment feature's data layer with Koin. Each repository interface from the
 * use-case packages is bound to its implementation from the data packages, and the message caches,
 * the message-counter loaders and the realtime socket classes are registered alongside them.
 * Constructor arguments come from get(), which Koin resolves by parameter type when an instance is
 * first built. Because of that, the order of declarations below does not matter, but every
 * requested type must be registered in some loaded module. A single gives one shared instance per
 * Koin container, while a factory builds a new instance on each request.
 */
package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.data.cache.message.MessageCache
import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.ChecklistMessageCounterSyncLoader
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.ChecklistMessageCounterSyncLoaderImpl
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.SingleTaskMessageCounterLoader
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.SingleTaskMessageCounterLoaderImpl
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.TaskMessageCounterSyncLoader
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.TaskMessageCounterSyncLoaderImpl
import com.lorrelix.checklist.comment.data.repository.buildingmessage.BuildingMessageRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.buildingmessage.ChatUserRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.buildingmessage.MessageAttachmentRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.buildingmessage.SendingMessageRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.chat.ChatRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.chat.ChecklistChatRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.chat.TaskChatRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.chatmute.ChatMuteRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.chatmute.TaskChatMuteRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.chatreadstate.ChatReadStateRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.message.MessageRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.messagecounter.MessageCounterRepositoryImpl
import com.lorrelix.checklist.comment.data.repository.messagecounter.TaskMessageCounterRepositoryImpl
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import com.lorrelix.checklist.comment.data.socket.SocketFactory
import com.lorrelix.checklist.comment.data.socket.listener.SocketListenerFactory
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.ChatUserRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.MessageAttachmentRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.SendingMessageRepository
import com.lorrelix.checklist.comment.usecase.chat.repository.ChatRepository
import com.lorrelix.checklist.comment.usecase.chat.repository.ChecklistChatRepository
import com.lorrelix.checklist.comment.usecase.chat.repository.TaskChatRepository
import com.lorrelix.checklist.comment.usecase.chatmute.repository.ChatMuteRepository
import com.lorrelix.checklist.comment.usecase.chatmute.repository.TaskChatMuteRepository
import com.lorrelix.checklist.comment.usecase.chatreadstate.repository.ChatReadStateRepository
import com.lorrelix.checklist.comment.usecase.message.repository.MessageRepository
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.MessageCounterRepository
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.TaskMessageCounterRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * As an extension lambda on Module, this registers nothing until it is run with a Module receiver.
 * The caches, the repositories and CommentRealtimeApi are singles, so any state they hold is
 * shared by every consumer. The three counter loaders, SocketFactory and SocketListenerFactory are
 * factories and are rebuilt for each injection. The number of get() calls must match each
 * constructor's parameter count, so adding a constructor parameter also means adding a get() here.
 * MessageAttachmentRepositoryImpl takes androidContext(), which throws if no Android context was
 * supplied when Koin was started.
 */
val repositoryDeclaration: Module.() -> Unit = {

    single { MessageCounterCache(get(), get()) }

    factory<TaskMessageCounterSyncLoader> { TaskMessageCounterSyncLoaderImpl(get(), get(), get()) }

    factory<ChecklistMessageCounterSyncLoader> { ChecklistMessageCounterSyncLoaderImpl(get(), get(), get()) }

    factory<SingleTaskMessageCounterLoader> { SingleTaskMessageCounterLoaderImpl(get(), get()) }

    single<MessageCounterRepository> { MessageCounterRepositoryImpl(get(), get(), get()) }

    single<TaskMessageCounterRepository> { TaskMessageCounterRepositoryImpl(get()) }


    single<ChatRepository> { ChatRepositoryImpl(get(), get(), get(), get(), get()) }
    single<TaskChatRepository> { TaskChatRepositoryImpl(get(), get(), get(), get()) }
    single<ChecklistChatRepository> { ChecklistChatRepositoryImpl(get()) }

    single<ChatReadStateRepository> { ChatReadStateRepositoryImpl(get()) }
    single<ChatMuteRepository> { ChatMuteRepositoryImpl(get(), get()) }
    single<TaskChatMuteRepository> { TaskChatMuteRepositoryImpl(get(), get()) }

    single<MessageRepository> { MessageRepositoryImpl(get(), get(), get(), get()) }
    single { MessageCache() }

    single<BuildingMessageRepository> { BuildingMessageRepositoryImpl() }
    single<SendingMessageRepository> { SendingMessageRepositoryImpl(get(), get()) }
    single<MessageAttachmentRepository> { MessageAttachmentRepositoryImpl(androidContext(), get()) }
    single<ChatUserRepository> { ChatUserRepositoryImpl(get()) }


    factory { SocketFactory(get()) }
    factory { SocketListenerFactory(get()) }
    single { CommentRealtimeApi(get(), get(), get(), get()) }

}
