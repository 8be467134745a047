/*
 * Creates a reprimand task from values fixed at construction and reports the outcome to a flow
 * collector. The view model's interactor does the creation. This class passes its fields on and
 * adds fixed flags: delegation is enabled, starting is prohibited and no observers are set. Any
 * failure reaches the collector as a result rather than escaping to the caller.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.util.Log
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.createTask.CreateTaskAttachmentAdapter
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * All constructor values are passed to createTask as they are, except attachments, which are
 * copied; the name and node are read from input.item. Because taskNotifications is typed Nothing?,
 * it can only ever be null.
 */
internal class CreateReprimandTaskFlow(
    private val delayLoading: Long,
    private val viewModel: CreateReprimandViewModel,
    private val taskType: CreateTaskFragment.TaskType.Common,
    private val surveyTemplate: Survey.Template?,
    private val input: CreateReprimandScreenInput.CreateReprimand,
    private val deadline: Long,
    private val taskNotifications: Nothing?,
    private val requiredComment: Boolean,
    private val denyLoadPhotoGallery: Boolean,
    private val executors: TaskExecutors,
    private val attachments: List<CreateTaskAttachmentAdapter.Attachment>,
    private val videoAttachments: HashMap<String, Boolean?>,
    private val requiredApproval: Boolean,
    private val attachmentsRequired: Boolean,
    private val deadlineTimeEnabled: Boolean,
    private val isOnlyTaskComplete: Boolean,
    private val priorityId: Int,
    private val plannedDate: Long?,
    private val plannedStarTimeEnabled: Boolean,
) {
    /**
     * Always emits Loading first, then exactly one Success or Error. Failures other than
     * cancellation are emitted as Error instead of rethrown; cancellation propagates.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        // Loading is emitted before the wait, so the loading state lasts at least delayLoading
        // milliseconds plus the time createTask takes. A delay of zero or less skips only the
        // wait.
        collector.emit(Result.Loading)
        delay(delayLoading)
        @Suppress("TooGenericExceptionCaught")
        try {
            // The subtype is fixed to "REPRIMAND" and no signature is required. The attachments are
            // copied into a new mutable list, so the interactor never receives the constructor's
            // list.
            viewModel.interactor.createTask(
                taskType,
                surveyTemplate,
                input.item.nameReprimand,
                input.item.node,
                deadline,
                taskNotifications,
                null,
                0,
                requiredComment,
                requiredSignature = false,
                denyLoadPhotoGallery = denyLoadPhotoGallery,
                executors = executors,
                observers = null,
                attachments = attachments.toMutableList(),
                videoAttachments = videoAttachments,
                requiredApproval = requiredApproval,
                attachmentsRequired = attachmentsRequired,
                deadlineTimeEnabled = deadlineTimeEnabled,
                delegationEnabled = true,
                isOnlyTaskComplete = isOnlyTaskComplete,
                priorityId = priorityId,
                plannedDate = plannedDate,
                cbProhibitStart = true,
                plannedStartTimeEnabled = plannedStarTimeEnabled,
                subType = "REPRIMAND",
            )
        } catch (e: CancellationException) {
            // The Throwable catch below would otherwise catch a cancelled coroutine, report it as
            // an Error and keep emitting, so cancellation is rethrown first.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            // The stack trace goes to standard error. Logcat gets only the exception's toString,
            // under the tag "Error".
            Log.e("Error", e.toString())
            collector.emit(Result.Error(e))
            // Returning here keeps the Success emission below from running after an Error.
            return
        }
        // Success carries only Unit; nothing that createTask produces is passed on to the
        // collector.
        collector.emit(Result.Success(Unit))
    }
}
