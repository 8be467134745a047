/*
 * Builds the LiveData holding a manual task with its attachments from a database view and an
 * attachment result. A null view gives empty LiveData. An unrecognised role posts a return-back
 * event and also gives empty LiveData. Otherwise the task-click analytics event may be logged, and
 * the mapped task is wrapped in new LiveData.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.mappers.ManualTaskMapper
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.util.Result
import java.util.HashMap

internal fun ExecutorsTaskViewModel.taskInfoFor(
    info: ManualWithExecutableTasksView?,
    attachmentsList: Result<List<Attachment>>
): LiveData<ManualTaskWithAttachments> = if (info != null) {
    val userRole = RoleE.fromString(info.role)
    if (userRole == null) {
        _returnBack.postValue(Unit.toEvent())
        MutableLiveData<ManualTaskWithAttachments>()
    } else {
        // wasAmplitudeSent is set after logging, so later calls on the same view model skip the
        // event even for a different view.
        if (!wasAmplitudeSent) {
            val eventProperties = HashMap<Analytics.Attribute, String>()
            eventProperties[Analytics.Attribute.taskId] = info.serverId.toString()
            eventProperties[Analytics.Attribute.taskName] = info.name.toString()
            eventProperties[Analytics.Attribute.statusName] = info.status.toString()
            eventProperties[Analytics.Attribute.taskTypeName] = info.taskType.toString()
            Analytics.log(Analytics.Event.tasksScreen_task_click, eventProperties)
            wasAmplitudeSent = true
        }
        MutableLiveData(
            ManualTaskMapper.mapTo(
                info,
                attachmentsList
            )
        )
    }
} else {
    MutableLiveData<ManualTaskWithAttachments>()
}
