package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsViewModel
import com.lorrelix.checklist.ui.taskAttachments.model.AttachmentsResponsesWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskAttachmentsViewModelDefinition : Function2<Scope, ParametersHolder, TaskAttachmentsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): TaskAttachmentsViewModel {
        // Parameters are positional: parent task id, then child task id, then the responses wrapper (null
        // for one response). Both ids are Long, so swapping them still compiles but mixes them up.
        val taskId: Long = holder.elementAt(0, Long::class)
        val photoId: Long = holder.elementAt(1, Long::class)
        val responsesWrapper: AttachmentsResponsesWrapper? = holder[2]

        return TaskAttachmentsViewModel(scope.androidContext(), parentTaskId = taskId, childTaskId = photoId, responsesWrapper = responsesWrapper, repo = scope.get())
    }
}
