/*
 * Builds ManualTaskWithExecutable objects from the ManualWithExecutableTasksView database row. It
 * substitutes defaults for nulls, turns the HTML description into plain text and formats the
 * planned start date. The attachment overloads wrap a task and an attachments Result in
 * ManualTaskWithAttachments. One maps a fresh task from the view, and the other wraps a task that
 * is already mapped.
 */
package com.lorrelix.checklist.mappers

import android.os.Build
import android.text.Html
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.util.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ManualTaskMapper {
	/**
	 * Only formInstanceId, isApproveTaskObserver and isStatusChildTaskClose come from the caller
	 * and are copied as given. Every other field is read from the view.
	 */
	fun mapTo(manualView: ManualWithExecutableTasksView, formInstanceId: String? = null,
		isApproveTaskObserver: Boolean = false, isStatusChildTaskClose: Boolean = false):
		ManualTaskWithExecutable {
		// Null ids become -1, counts and dates 0, and strings empty. newVersion and
		// delegationEnabled are true only for exactly 1. Status, role and taskType use !!, so a
		// null or unrecognised value throws. timeAfterDeadline is now minus deadline and is positive
		// once overdue: a deadline 5,000 ms ago gives 5000.
		val result = ManualTaskWithExecutable(
			id = manualView.id ?: -1L,
			serverId = manualView.serverId ?: -1L,
			childTaskId = manualView.childTaskId ?: -1L,
			name = manualView.name ?: "",
			description = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// Newlines become <br/> before parsing because the HTML parser treats raw line
				// breaks as spaces. For example, "a\nb" becomes "a<br/>b" and then the text
				// "a\nb".
				Html.fromHtml(
					(manualView.description ?: "").replace("\n", "<br/>"),
					Html.FROM_HTML_MODE_LEGACY)
			} else {
				// Below API 24 the flag-taking overload does not exist, so the single-argument
				// form is used.
				Html.fromHtml((manualView.description ?: "").replace("\n", "<br/>"))
			}).toString(),
			descriptionOriginal = manualView.description ?: "",
			authorName = manualView.authorName ?: "",
			executorName = manualView.executorName ?: "",
			createDate = manualView.createDate ?: 0L,
			deadlineDate = manualView.deadlineDate ?: 0L,
			timeAfterDeadline = Calendar.getInstance().time.time - (manualView.deadlineDate ?: 0L),
			totalCount = manualView.totalCount ?: 0L,
			closedCount = manualView.closedCount ?: 0L,
			status = TaskState.fromString(manualView.status)!!,
			childStatus = mapChildStatus(manualView),
			role = RoleE.fromString(manualView.role)!!,
			attachmentsCount = manualView.attachmentsCount ?: 0L,
			type = TaskTypeE.fromString(manualView.taskType)!!,
			closeDate = manualView.closeDate ?: 0L,
			childCloseDate = manualView.childCloseDate ?: 0L,
			formInstanceId = formInstanceId,
			newVersion = (manualView.newVersion != null) && (manualView.newVersion == 1),
			parentLinkedTaskId = manualView.parentLinkedTaskId,
			division = manualView.division,
			region = manualView.region,
			shop = manualView.shopName,
			shopId = manualView.shopId,
			supervisorComment = manualView.supervisorComment,
			claimFromCategoryId = manualView.claimFromCategoryId,
			delegationEnabled = (manualView.delegationEnabled != null) && (manualView.delegationEnabled == 1L),
			needApproval = manualView.needApproval ?: false,
			approved = manualView.approved ?: false,
			priorityId =  manualView.priorityId,
			approvedResponses = manualView.approvedResponses,
			checklistTemplateName = manualView.checklistTemplateName,
			isObserverApproval = isApproveTaskObserver,
			claimCount = manualView.claimCount,
			claimDoneCount = manualView.claimDoneCount,
			isStatusChildTaskClose = isStatusChildTaskClose,
			plannedStartDate = manualView.plannedStartDate,
			startBeforePlannedStartDate = manualView.startBeforePlannedStartDate,
			plannedDateUI = getDatePlanned(manualView.plannedStartDate),
			exCommentRequired = manualView.exCommentRequired
		)
		
		return result
	}

	/**
	 * Returns an empty string when there is no planned start. Otherwise it formats the epoch
	 * millis in the default zone and locale without a year, so 5 March at 14:07 gives "05.03
	 * 14:07".
	 */
	private fun getDatePlanned(plannedStartDate: Long?): String {
		if (plannedStartDate == null) return ""
		val dateFormat = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault())
		return dateFormat.format(Date(plannedStartDate))
	}

	// Offline child status first, then the child's server status, then the task's own status
	private fun mapChildStatus(manualView: ManualWithExecutableTasksView): TaskState {
		// Each ?: moves on only when the previous lookup returns null, so a recognised offline
		// status wins over a different server child status. The final !! throws only when all
		// three lookups return null.
		return TaskState.fromChildTaskStatusType(manualView.childOfflineStatusType)
			?: TaskState.fromString(manualView.childStatus)
			?: TaskState.fromString(manualView.status)!!
	}
	
	/**
	 * Passes a null formInstanceId, so tasks wrapped here never carry a form instance. The
	 * attachments Result is passed through unchanged.
	 */
	fun mapTo(manualView: ManualWithExecutableTasksView,
		attachments: Result<List<Attachment>>,
		isApproveTaskObserver: Boolean = false,
		isStatusChildTaskClose: Boolean = false
	) =
		ManualTaskWithAttachments(mapTo(
			manualView,
			null,
			isApproveTaskObserver,
			isStatusChildTaskClose
		), attachments)
	
	/**
	 * The view is not read again, so timeAfterDeadline keeps the value computed when the task was
	 * first mapped.
	 */
	fun mapTo(manualTaskWithExecutable: ManualTaskWithExecutable, attachments: Result<List<Attachment>>) =
		ManualTaskWithAttachments(manualTaskWithExecutable, attachments)
}
