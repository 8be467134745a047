package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.ui.taskAttachments.model.Attachment

/**
 * Постоянные данные для Stateul composable (информация об состоянии)
 * Состояние (Хранит данные, которые нужно показать пользователю)
 **/
data class AttachmentsScreenState(
    val attachments: List<Attachment>,
    val countAttachments: Int
)
