/*
 * Turns each state of the task-finish request into feedback on the claim screen: loading disables
 * the finish button, success changes nothing, and each error type maps to a snackbar message.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentClaimBinding
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.disable
import com.lorrelix.checklist.util.exceptions.task.AttachmentsRequiredException
import com.lorrelix.checklist.util.exceptions.task.CommentRequiredException
import com.lorrelix.checklist.util.exceptions.task.TaskAlreadyFinishedException
import com.lorrelix.checklist.util.exceptions.task.TaskNotFoundException
import com.lorrelix.checklist.util.exceptions.task.UnknownException
import com.lorrelix.checklist.util.exceptions.task.VideosUploadingException
import com.lorrelix.checklist.util.extensions.showSnack

internal class FinishResultHandler(
    private val binding: FragmentClaimBinding,
    private val fragment: ClaimFragment
) : (Result<Unit>) -> Unit {

    override fun invoke(it: Result<Unit>) = with(binding) {
        // Only Loading touches the finish button, while Success and Error leave its enabled state
        // as it already is.
        when (it) {
            is Result.Success -> Unit

            is Result.Loading -> btnTaskFinish.disable()

            is Result.Error -> {
                // Known exceptions pick a message id that is shown once after this when, while the
                // two branches that return early show a different snackbar that also carries the
                // child task id.
                val messageId: Int = when (it.exception) {
                    is TaskAlreadyFinishedException -> R.string.event_history_task_completed
                    is TaskNotFoundException -> R.string.manual_task_start_error_no_id
                    is CommentRequiredException -> R.string.require_comment
                    is AttachmentsRequiredException -> R.string.require_attachments
                    is VideosUploadingException -> {
                        // This case and any exception not listed end in the same queue message,
                        // with childTaskId read from the fragment's view model at the moment the
                        // error arrives.
                        return@with root.showSnack(
                            R.string.manual_task_execute_close_to_queue,
                            fragment.viewModel.childTaskId
                        )
                    }
                    is UnknownException -> R.string.unknown_error
                    else -> {
                        return@with root.showSnack(
                            R.string.manual_task_execute_close_to_queue,
                            fragment.viewModel.childTaskId
                        )
                    }
                }
                root.showSnack(messageId)
            }
        }
    }
}
