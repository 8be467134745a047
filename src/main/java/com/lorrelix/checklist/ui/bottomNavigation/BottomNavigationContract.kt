/*
 * Declares bottom navigation roles: the view handles the FAB menu, navigation and badges; the
 * interactor supplies checklist counts, the two rights flags and visit creation.
 */
package com.lorrelix.checklist.ui.bottomNavigation

import androidx.lifecycle.LiveData
import com.lorrelix.checklist.core.model.Shop

@Deprecated("no use contracts")
interface BottomNavigationContract {
    interface View {
        fun openFabMenu()
        fun closeFabMenu()
        fun gotoCreateChecklist()
        fun gotoCreateTask()
        fun setBadge(id: Int, number: Int)
    }

    interface Interactor {
        val checklistsCount: LiveData<Int>
        val rights: LiveData<Pair<Boolean, Boolean>>
        suspend fun createVisit(shop: Shop)
        fun refreshRights()
    }
}
