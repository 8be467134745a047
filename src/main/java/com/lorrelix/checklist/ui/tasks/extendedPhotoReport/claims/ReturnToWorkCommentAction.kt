/*
 * Sends a return-to-work comment to the fragment's authorViewModel. It returns the given
 * executable task with the comment when one exists, and otherwise calls
 * returnTaskWithCommentObserver with the comment alone.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.model.task.ExecutableTaskUI

internal class ReturnToWorkCommentAction(
    private val executableTask: ExecutableTaskUI?,
    private val fragment: ClaimFragment,
) : (String) -> Unit {

    override fun invoke(comment: String) {
        if (executableTask != null) {
            fragment.authorViewModel.returnTaskWithComment(executableTask, comment)
        } else {
            fragment.authorViewModel.returnTaskWithCommentObserver(comment)
        }
    }
}
