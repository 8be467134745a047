/*
 * Sealed set of one-off attachment actions, so a when over them can cover every case without an
 * else branch.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.ui.taskAttachments.model.Attachment

/**
 * Вспомогательные события (Единоразовые)
 * Тяжелые операции (Скачивание, Плеер)
 **/
sealed class AttachmentActions {

    /**
     * Carries the URL to fetch and the name to save the file under.
     */
    data class DownloadFile(val url: String, val name: String) : AttachmentActions()
    data class DeleteAttachment(val attachment: Attachment) : AttachmentActions()
    data class ShowDeleteOrRemoveDialog(val attachment: Attachment) : AttachmentActions()
}
