package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills taskAttachments with rows whose taskServerId equals the task's serverId, and
 * formsSubtaskEntity with rows whose application instance id equals the task's.
 */
data class ExecutableTaskWithParent(
    @Embedded val task: ExecutableTask?,
    val parentRole: String?,
    val taskType: String?,
    @Embedded val taskAttachmentState: TaskAttachmentState?,
    @Relation(
        parentColumn = "serverId",
        entityColumn = "taskServerId"
    )
    val taskAttachments: List<TaskAttachment>?,
    @Relation(
        parentColumn = "applicationInstanceId",
        entityColumn = "application_instance_id"
    )
    val formsSubtaskEntity: List<FormsInstanceEntity>?
)
