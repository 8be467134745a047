package com.lorrelix.checklist.model.task

import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.tasks.TaskState

/**
 * A survey counts only once its form instance exists.
 */
val ExecutableTaskUI.isSurvey: Boolean
    get() = formInstanceId != null && taskType == TaskTypeE.SURVEY

val ExecutableTaskUI.canStart: Boolean
    get() = status == TaskState.OPEN && taskType != TaskTypeE.SURVEY

/**
 * Starting a survey needs an application instance and no form instance yet.
 */
val ExecutableTaskUI.canStartSurvey: Boolean
    get() = (status == TaskState.OPEN) && (taskType == TaskTypeE.SURVEY)
        && (applicationInstanceId != null) && (formInstanceId == null)

val ExecutableTaskUI.canClose: Boolean
    get() = status != TaskState.CLOSED && taskType != TaskTypeE.SURVEY && status != TaskState.OPEN // Задача должна быть НЕ закрыта и НЕ новая

/**
 * Unlike canClose, closing a survey also requires the executor role.
 */
val ExecutableTaskUI.canCloseSurvey: Boolean
    get() = status != TaskState.CLOSED && taskType == TaskTypeE.SURVEY && status != TaskState.OPEN && applicationInstanceId != null && formInstanceId == null && parentRole == RoleE.EXECUTOR

val ExecutableTaskUI.canIsVisibility: Boolean
    get() = parentRole != RoleE.OBSERVER

val ExecutableTaskUI.canIsNotExecutor: Boolean
    get() = parentRole != RoleE.EXECUTOR

/**
 * Null or blank supervisor comments never mark a return.
 */
fun ExecutableTaskUI.isReturnedToWork(): Boolean {
    return status != TaskState.CLOSED && !supervisorComment.isNullOrBlank()
}
