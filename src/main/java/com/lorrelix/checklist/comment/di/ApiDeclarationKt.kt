/*
 * Supplies a Koin module body that creates one CommentRestApi from the Retrofit named
 * defaultRetrofit and binds that same singleton under each narrower API type.
 */
@file:JvmName("ApiDeclarationKt")

package com.lorrelix.checklist.comment.di

import com.lorrelix.checklist.comment.data.api.CommentRestApi
import com.lorrelix.checklist.comment.data.api.chatuser.ChatUserApi
import com.lorrelix.checklist.comment.data.api.message.MessageApi
import com.lorrelix.checklist.comment.data.api.messageattachment.MessageAttachmentApi
import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.roommeta.RoomMetaApi
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * Each narrower single resolves to the shared CommentRestApi, so CommentRestApi must be a subtype
 * of each of those interfaces, and a single is created only when it is first resolved.
 */
fun getApiDeclaration(): Module.() -> Unit = {
    single<CommentRestApi> { get<Retrofit>(named("defaultRetrofit")).create(CommentRestApi::class.java) }
    single<RoomApi> { get<CommentRestApi>() }
    single<RoomMetaApi> { get<CommentRestApi>() }
    single<ChatUserApi> { get<CommentRestApi>() }
    single<MessageApi> { get<CommentRestApi>() }
    single<MessageAttachmentApi> { get<CommentRestApi>() }
}
