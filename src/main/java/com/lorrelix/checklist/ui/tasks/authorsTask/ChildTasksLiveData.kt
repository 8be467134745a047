/*
 * Turns a child-task filter into LiveData of UI tasks. It queries the view model's repository for
 * children of the model's parent task that match the fixed search text and the given filter, then
 * maps each emitted list through TaskUiMapper.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilter

internal class ChildTasksLiveData(
    private val model: AuthorsTaskViewModel,
    private val query: String
) : (TaskChildFilter) -> LiveData<List<ExecutableTaskUI>> {

    override fun invoke(
        filter: TaskChildFilter
    ): LiveData<List<ExecutableTaskUI>> {
        return model.taskRepo.getChildTasksByParentId(
            parentTaskId = model.parentTaskId,
            search = query,
            filter = filter
        ).map(TaskUiMapper(model = model))
    }
}
