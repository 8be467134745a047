/*
 * Contract for syncing one module: a running flag plus a suspending syncModule whose optional
 * argument defaults to null.
 */
package com.lorrelix.checklist.sync.synccontrollers

import java.io.IOException

interface SyncController<in T> {
    var isSyncRunning: Boolean

    @Throws(IOException::class, InterruptedException::class)
    suspend fun syncModule(arg: T? = null)
}
