/*
 * Declares navigation to comment-related screens as Fragment extension functions, so
 * implementations receive the calling fragment; targets are given by ids, a chats source or a data
 * object.
 */
package com.lorrelix.checklist.comment.ui

import androidx.fragment.app.Fragment

import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails

interface CommentFeatureNavigation {

    fun Fragment.openChatList(chatsSource: ChatListFragment.ChatsSource)

    fun Fragment.openChatDetails(data: DataOpenChatDetails)

    fun Fragment.openFinishedChecklist(checklistId: Long)

    fun Fragment.openTask(taskId: Long)

    fun Fragment.openTaskResponse(responseId: Long)

    /**
     * Takes the parameters of both attachment methods below together: a message id and an initial
     * attachment uid.
     */
    fun Fragment.openAttachmentsGridOverviewAndDetails(
        messageId: Long,
        initialAttachmentUid: String,
    )

    fun Fragment.openAttachmentsGridOverview(
        messageId: Long,
    )

    fun Fragment.openAttachmentsDetails(
        messageId: Long,
        initialAttachmentUid: String,
    )
}
