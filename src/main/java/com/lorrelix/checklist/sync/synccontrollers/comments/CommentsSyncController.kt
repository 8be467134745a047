/*
 * Syncs comment message counters into the local cache for one messageable item. It does nothing
 * when the tenant's comment feature is off, and subclasses only choose which loader fills the
 * cache.
 */
package com.lorrelix.checklist.sync.synccontrollers.comments

import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.MessageCounterSyncLoader
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.sync.synccontrollers.SyncController

abstract class CommentsSyncController(
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val messageCounterSyncLoader: MessageCounterSyncLoader
): SyncController<Any> {

    override var isSyncRunning = false

    /**
     * The argument is passed through unchanged as the messageable id and may be null. When
     * comments are disabled for the tenant, the sync returns without touching the cache.
     */
    override suspend fun syncModule(arg: Any?) {
        if (!tenantPropertyRepo.isCommentFeatureEnabled()) return
        syncMessageCounters(arg)
    }

    private suspend fun syncMessageCounters(messageableId: Any?) {
        messageCounterSyncLoader.loadMessageCountersToCache(messageableId)
    }
}
