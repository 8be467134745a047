/*
 * Logs a failed task creation to analytics. It adds the exception's localized message as the error
 * text to the interactor's analytics arguments, then sends the event.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.util.Result

internal suspend fun CreateTaskViewModel.logCreateTaskError(result: Result.Error) {
    val analyticsArgs = interactor.getAnalyticsArguments()
    analyticsArgs[Analytics.Attribute.errorText] = result.exception.localizedMessage
    Analytics.log(Analytics.Event.createTask_create_receivedError, analyticsArgs)
}
