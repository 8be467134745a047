package com.lorrelix.checklist.comment.usecase.chatreadstate.repository

import com.lorrelix.checklist.comment.domain.chatreadstate.ChatReadState

interface ChatReadStateRepository {
    /**
     * Declared non-null, so implementations must return a state for every requested chat.
     */
    suspend fun getById(chatId: Int): ChatReadState
}
