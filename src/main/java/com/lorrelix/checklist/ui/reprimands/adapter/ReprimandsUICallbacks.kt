/*
 * Defines the actions a reprimand row reports to its host: comments, executor, return, reminder,
 * action menu and attachment taps. Each action receives the item or the ids it needs.
 */
package com.lorrelix.checklist.ui.reprimands.adapter

import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem

interface ReprimandsUICallbacks {

	fun onCommentsClicked(item: ReprimandItemUi)

	fun onExecutorClicked(
			taskId: Long,
			authorId: Int
	)

	fun onReturnTaskButtonClicked(
			version: Int,
			responseId: Long,
			serverId: Long
	)

	fun onReminderButtonClicked(responseId: Long, taskId: Long)

	fun onActionMenuClicked(responseId: Long,
							responsesCount: Int,
							taskId: Long)
	fun onAttachmentsClicked(item: AttachmentItem)
}
