package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.ui.taskAttachments.model.DeleteAndRemoveAttachment
import com.lorrelix.checklist.util.Result

/**
 * События для работы с вложениями
 **/
sealed class AttachmentEvents {

    /**
     * Открыть диалоговое окно удаления вложения или удаления его из БД
     */
    data class DeleteOrRemoveDAttachmentDialog(val item: DeleteAndRemoveAttachment) :
        AttachmentEvents()

    //результат удаления вложения
    data class AttachmentDeleteResult(val result: Result<Unit>) : AttachmentEvents()

    //показать индикатор загрузки
    data class VisibilityProgressBar(val isShow: Boolean) : AttachmentEvents()

}
