/*
 * Converts task-with-parent rows into UI tasks and sets display flags from the view model's state.
 * Rows that ExecutableTaskMapper cannot convert are dropped. Each remaining task gets its
 * returnability, the many-executors flag and a click lock before its planned start. Open tasks
 * seen outside the executor role also get their executors and a joined name string from the DAO.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.core.model.db.tasks.ExecutableTaskWithParent
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.mappers.ExecutableTaskMapper
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.tasks.TaskState
import java.util.Calendar

internal class TaskUiMapper(
    private val model: AuthorsTaskViewModel
) : (List<ExecutableTaskWithParent>) -> List<ExecutableTaskUI> {
    override fun invoke(
        tasks: List<ExecutableTaskWithParent>
    ): List<ExecutableTaskUI> {
        return tasks.mapNotNull { taskWithParent ->

            val task = ExecutableTaskMapper.mapTo(task = taskWithParent)

            task?.apply {

                // A task made from a template (non-zero templateId) is never returnable. Otherwise
                // authors may return closed tasks, and observers may only when a return permission
                // is set.
                isReturnable = when {
                    templateId != null && templateId != 0L -> false
                    parentRole == RoleE.AUTHOR -> status == TaskState.CLOSED
                    parentRole == RoleE.OBSERVER && (canReturnToExecution || canReturnToWorkObserver) -> status == TaskState.CLOSED
                    else -> false
                }

                withManyExecutorsUI = model.manualTask.value?.withManyExecutors ?: false

                model.manualTask.value?.also {

                    if (model.manualTask.value?.plannedStartDate != null && model.manualTask.value?.startBeforePlannedStartDate == false) {

                        it.plannedStartDate?.also {

                            // The planned start is compared with the current epoch milliseconds,
                            // so clicks are disabled only while that start is in the future and an
                            // early start is not allowed.
                            if (it > Calendar.getInstance().time.time) {
                                isClickable = false
                            }

                        }
                    }
                }

                if (parentRole != RoleE.EXECUTOR && status == TaskState.OPEN) {
                    isShowExecutors = true
                    executorsTask = model.executorsTaskDao.getExecutorsTask(
                        taskId = parentTaskId,
                        responseId = serverId
                    )
                    if (executorsTask.isNotEmpty()) {

                        executorName = ""
                        // Names are joined with ", " except after the last entry, so Ann and Bob
                        // give "Ann, Bob". An empty executor list leaves the mapped name
                        // unchanged.
                        for (executorTask in executorsTask) {
                            executorName += if (executorTask == executorsTask.last()) {
                                executorTask.executorName
                            } else {
                                executorTask.executorName + ", "
                            }
                        }
                    }
                }
            }

        }
    }
}
