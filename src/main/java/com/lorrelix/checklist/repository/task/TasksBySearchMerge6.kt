/*
 * Returns current plus plus as a new CanbanTaskItem list, with no sorting, filtering or removal of
 * repeated items.
 */
package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.model.task.canban.CanbanTaskItem

class TasksBySearchMerge6 : suspend (List<CanbanTaskItem>, List<CanbanTaskItem>) -> List<CanbanTaskItem> {
    override suspend fun invoke(current: List<CanbanTaskItem>, plus: List<CanbanTaskItem>) =
        current + plus
}
