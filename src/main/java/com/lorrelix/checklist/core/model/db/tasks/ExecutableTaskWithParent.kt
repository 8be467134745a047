package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills both lists with rows whose task_id equals the embedded task's id.
 */
data class ExecutableTaskWithParent(
    @Embedded val task: ExecutableTask?,
    val parentRole: String?,
    val taskType: String?,
    val taskAttachmentState: TaskAttachmentState?,
    @Relation(
        parentColumn = "id",
        entityColumn = "task_id"
    )
    val taskAttachments: List<TaskAttachment>?,
    @Relation(
        parentColumn = "id",
        entityColumn = "task_id"
    )
    val formsSubtaskEntity: List<FormsInstanceEntity>?
)
