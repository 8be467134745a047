/*
 * Applies the shared comment sync behaviour to checklists by passing a checklist-specific message
 * counter loader. All of the logic is inherited from CommentsSyncController.
 */
package com.lorrelix.checklist.sync.synccontrollers.comments

import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.ChecklistMessageCounterSyncLoader
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo

class ChecklistCommentsSyncController(
    tenantPropertyRepo: TenantPropertyRepo,
    messageCounterSyncLoader: ChecklistMessageCounterSyncLoader
): CommentsSyncController(
    tenantPropertyRepo,
    messageCounterSyncLoader
)
