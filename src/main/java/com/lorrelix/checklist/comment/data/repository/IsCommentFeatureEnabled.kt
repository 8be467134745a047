/*
 * Both functions read the same tenant property key that enables commenting chat, once through a
 * suspend call or continuously as a flow, and treat a null value as disabled.
 */
package com.lorrelix.checklist.comment.data.repository

import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

suspend fun TenantPropertyRepo.isCommentFeatureEnabled(): Boolean {
    return getBoolean("modules.commentingChat.enable") ?: false
}

fun TenantPropertyRepo.observeIsCommentFeatureEnabled(): Flow<Boolean> {
    return observeBoolean("modules.commentingChat.enable").map {
        it ?: false
    }
}
