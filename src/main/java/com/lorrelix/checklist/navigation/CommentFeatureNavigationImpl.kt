/*
 * Implements comment-feature navigation as Fragment extensions. Each method builds its target
 * screen through that fragment's newInstance factory and passes it to replaceFragment, using the
 * fragment's class simple name as the tag. Chat, attachment, task and finished-checklist screens
 * are reached this way. openAttachmentsGridOverviewAndDetails chains two of these calls for the
 * same message. openTask and openTaskResponse share one task page fragment and tell it which kind
 * of id it received by leaving the other argument null.
 */
package com.lorrelix.checklist.navigation

import androidx.fragment.app.Fragment
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.comment.ui.attachmentsdetails.AttachmentsDetailsFragment
import com.lorrelix.checklist.comment.ui.attachmentsoverview.AttachmentsGridOverviewFragment
import com.lorrelix.checklist.comment.ui.chatdetails.ChatDetailsFragment
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageFragment
import com.lorrelix.checklist.util.replaceFragment

class CommentFeatureNavigationImpl : CommentFeatureNavigation {
    override fun Fragment.openChatList(chatsSource: ChatListFragment.ChatsSource) {
        replaceFragment(
            ChatListFragment.newInstance(chatsSource),
            ChatListFragment::class.simpleName
        )
    }

    override fun Fragment.openChatDetails(data: DataOpenChatDetails) {
        // Copies taskId, responseId, taskType, name, isExecutor and isCompletedChecklist from
        // data.chatsSource into a new ChatsSource.TaskId, so the details screen always receives a
        // TaskId source.
        val id = ChatListFragment.ChatsSource.TaskId(
            data.chatsSource.taskId,
            data.chatsSource.responseId,
            data.chatsSource.taskType,
            data.chatsSource.name,
            data.chatsSource.isExecutor,
            data.chatsSource.isCompletedChecklist
        )
        replaceFragment(
            ChatDetailsFragment.newInstance(data.chatId, id),
            ChatDetailsFragment::class.simpleName
        )
    }

    override fun Fragment.openAttachmentsGridOverview(messageId: Long) {
        replaceFragment(
            AttachmentsGridOverviewFragment.newInstance(messageId),
            AttachmentsGridOverviewFragment::class.simpleName,
        )
    }

    override fun Fragment.openAttachmentsDetails(
        messageId: Long,
        initialAttachmentUid: String
    ) {
        replaceFragment(
            AttachmentsDetailsFragment.newInstance(
                args = AttachmentsDetailsFragment.Args(
                    messageId = messageId,
                    initialAttachmentUid = initialAttachmentUid,
                )
            ),
            AttachmentsDetailsFragment::class.simpleName,
        )
    }

    override fun Fragment.openAttachmentsGridOverviewAndDetails(
        messageId: Long,
        initialAttachmentUid: String
    ) {
        // The order matters: the grid overview is replaced first and the details screen second, so
        // the details screen is the one left current.
        openAttachmentsGridOverview(messageId)
        openAttachmentsDetails(
            messageId = messageId,
            initialAttachmentUid = initialAttachmentUid,
        )
    }

    override fun Fragment.openTask(taskId: Long) {
        // The null second argument marks this as a task id; openTaskResponse passes null first and
        // the response id second.
        replaceFragment(
            TransferTaskPageFragment.newInstance(taskId, null),
            TransferTaskPageFragment::class.simpleName
        )
    }

    override fun Fragment.openTaskResponse(responseId: Long) {
        replaceFragment(
            TransferTaskPageFragment.newInstance(null, responseId),
            TransferTaskPageFragment::class.simpleName
        )
    }

    override fun Fragment.openFinishedChecklist(checklistId: Long) {
        replaceFragment(
            ReportChecklistInfoFragment.newInstance(checklistId),
            ReportChecklistInfoFragment::class.simpleName
        )
    }
}
