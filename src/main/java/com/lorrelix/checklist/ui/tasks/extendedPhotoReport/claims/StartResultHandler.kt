/*
 * Shows a snackbar when starting the task fails, and ignores success and loading results.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentClaimBinding
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.exceptions.task.TaskAlreadyAtWorkException
import com.lorrelix.checklist.util.exceptions.task.TaskNotFoundException
import com.lorrelix.checklist.util.exceptions.task.UnknownException
import com.lorrelix.checklist.util.extensions.showSnack

internal class StartResultHandler(
    private val binding: FragmentClaimBinding
) : (Result<Unit?>) -> Unit {

    override fun invoke(result: Result<Unit?>) = with(binding) {
        if (result is Result.Error) {
            // Already-at-work, not-found and unknown errors each get their own message, shown
            // after this when; an error with any other exception returns early with the
            // changes_will_sent_later message instead.
            val message: Int = when (result.exception) {
                is TaskAlreadyAtWorkException -> R.string.manual_task_start_error
                is TaskNotFoundException -> R.string.manual_task_start_error_no_id
                is UnknownException -> R.string.unknown_error
                else -> return@with root.showSnack(
                    R.string.changes_will_sent_later
                )
            }
            root.showSnack(message)
        }
    }
}
