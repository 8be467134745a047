/*
 * Handles a checklist that is in planning on both sides. Sync only logs the online id and calls no
 * repository, so neither copy changes.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import android.util.Log
import com.lorrelix.checklist.core.model.Checklist

class OnlinePlanningOfflinePlanningStrategy(
    private val onlineShort: Checklist,
    private val offlineFull: Checklist,
) : ChecklistSyncStrategy {

    override suspend fun sync() {

        Log.d(TAG, "both checklists planning, id == ${onlineShort.id}, ignored")
    }



    companion object {
        private val TAG = OnlinePlanningOfflinePlanningStrategy::class.simpleName
    }
}
