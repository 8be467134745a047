/*
 * Applies the shared comment sync behaviour to tasks by passing a task-specific message counter
 * loader. All of the logic is inherited from CommentsSyncController.
 */
package com.lorrelix.checklist.sync.synccontrollers.comments

import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.TaskMessageCounterSyncLoader
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo

class TaskCommentsSyncController(
    tenantPropertyRepo: TenantPropertyRepo,
    messageCounterSyncLoader: TaskMessageCounterSyncLoader
): CommentsSyncController(
    tenantPropertyRepo,
    messageCounterSyncLoader
)
