package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AttachmentDetailsViewModelDefinition : Function2<Scope, ParametersHolder, AttachmentDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AttachmentDetailsViewModel {
        // Five positional parameters: source, parent task id and child task id as Long, task
        // category id as Int, and the uid of the attachment to open first (may be null).
        return AttachmentDetailsViewModel(
            attachmentsFrom = parameters.elementAt(0, AttachmentsFrom::class),
            parentTaskId = parameters.elementAt(1, Long::class),
            childTaskId = parameters.elementAt(2, Long::class),
            taskCategoryId = parameters.elementAt(3, Int::class),
            initialAttachmentUid = parameters.elementAt(4, String::class),
            taskCategoryRepo = scope.get(),
            taskAttachmentsRepo = scope.get(),
            systemPropertyRepo = scope.get()
        )
    }
}
