/*
 * Selects the name of a TaskChildFilter.Status as the CharSequence label for that status.
 */
package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilter

object TaskChildStatusNameSelector : (TaskChildFilter.Status) -> CharSequence {
    override fun invoke(it: TaskChildFilter.Status) = it.name
}
