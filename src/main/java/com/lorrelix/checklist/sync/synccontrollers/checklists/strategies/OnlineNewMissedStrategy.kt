/*
 * Handles a new server checklist that is already missed. Sync only logs its id and makes no
 * repository call, so nothing is stored locally.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import android.util.Log
import com.lorrelix.checklist.core.model.Checklist

class OnlineNewMissedStrategy(
    private val onlineShort: Checklist,
) : ChecklistSyncStrategy {

    override suspend fun sync() {
        Log.d(TAG, "new online checklist status == missed, id == ${onlineShort.id}, ignored")
    }





    companion object {
        private val TAG = OnlineNewMissedStrategy::class.simpleName
    }
}
