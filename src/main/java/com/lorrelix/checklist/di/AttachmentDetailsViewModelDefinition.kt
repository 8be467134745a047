package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AttachmentDetailsViewModelDefinition : Function2<Scope, ParametersHolder, AttachmentDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AttachmentDetailsViewModel {
        // Five positional parameters: source, owner id as Long, position as Long (unlike the Int
        // position in the participants and author definitions), count as Int, and a non-null
        // String comment.
        return AttachmentDetailsViewModel(
            from = parameters.elementAt(0, AttachmentsFrom::class),
            ownerId = parameters.elementAt(1, Long::class),
            position = parameters.elementAt(2, Long::class),
            count = parameters.elementAt(3, Int::class),
            comment = parameters.elementAt(4, String::class),
            taskCategoryRepository = scope.get(),
            taskAttachmentsRepo = scope.get(),
            systemPropertyRepo = scope.get()
        )
    }
}
