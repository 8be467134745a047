/*
 * Common contract that every checklist sync strategy implements through sync().
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

internal interface ChecklistSyncStrategy {
    suspend fun sync()
}
