package com.lorrelix.checklist.comment.ui.chatlist.all

import com.lorrelix.checklist.comment.usecase.chat.ObserveChatsForAllInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ObserveChatAreMutedForAllInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ToggleChatsMuteForAllInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterForAllInteractor

class AllChatListInteractors(
    val observeChats: ObserveChatsForAllInteractor,
    val observeChatsAreMuted: ObserveChatAreMutedForAllInteractor,
    val toggleChatsMute: ToggleChatsMuteForAllInteractor,
    val observeMessageCounter: ObserveMessageCounterForAllInteractor,
)
