/*
 * Turns an optional attachments result into LiveData holding a list with one mapped task, and is
 * used as a function value. A missing task gives an empty list. A task whose role cannot be
 * resolved posts a return-back event and also gives an empty list. The task click analytics event
 * is logged at most once per view model, guarded by its wasAmplitudeSent flag.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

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

internal class TaskInfoUiLambda(
    private val task: ManualWithExecutableTasksView?,
    private val model: AuthorsTaskViewModel,
    private val canApproveObserver: Boolean,
    private val approved: Boolean
) :
    (Result<List<Attachment>>?) -> LiveData<List<ManualTaskWithAttachments>> {
    override fun invoke(attachments: Result<List<Attachment>>?): LiveData<List<ManualTaskWithAttachments>> {
        if (task == null) {
            return MutableLiveData(listOf())
        }

        // The back event is posted with postValue, so this check can run off the main thread.
        if (RoleE.fromString(task.role) == null) {
            model._returnBack.postValue(Unit.toEvent())
            return MutableLiveData(listOf())
        }


        if (!model.wasAmplitudeSent) {
            Analytics.log(
                Analytics.Event.tasksScreen_task_click,
                mutableMapOf<Analytics.Attribute, String>().apply {
                    this[Analytics.Attribute.taskId] = task.serverId.toString()
                    this[Analytics.Attribute.taskName] = task.name.toString()
                    this[Analytics.Attribute.statusName] = task.status.toString()
                    this[Analytics.Attribute.taskTypeName] = task.taskType.toString()
                }
            )
            // The flag is set after logging, so later calls on the same view model skip the event.
            model.wasAmplitudeSent = true
        }
        // From here attachments must be non-null, because the !! assertion throws on a null
        // result.
        return MutableLiveData(
            listOf(
                ManualTaskMapper.mapTo(task, attachments!!, canApproveObserver, approved)
            )
        )
    }
}
