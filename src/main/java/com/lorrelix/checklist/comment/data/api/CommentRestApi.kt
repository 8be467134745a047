/*
 * Combines the room, room-metadata, chat-user, message and attachment Retrofit interfaces into one
 * type, so one client object can expose every chat endpoint.
 */
package com.lorrelix.checklist.comment.data.api

import com.lorrelix.checklist.comment.data.api.chatuser.ChatUserApi
import com.lorrelix.checklist.comment.data.api.message.MessageApi
import com.lorrelix.checklist.comment.data.api.messageattachment.MessageAttachmentApi
import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.roommeta.RoomMetaApi

interface CommentRestApi :
    RoomApi,
    RoomMetaApi,
    ChatUserApi,
    MessageApi,
    MessageAttachmentApi
