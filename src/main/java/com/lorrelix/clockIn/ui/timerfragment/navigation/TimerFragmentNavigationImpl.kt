/*
 * Opens the shifts history screen by replacing whatever fragment fills the given container in the
 * host activity, then logs an analytics event.
 */
package com.lorrelix.clockIn.ui.timerfragment.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.clockIn.ui.historyshiftfragment.ShiftsHistoryFragment

class TimerFragmentNavigationImpl(private val containerId: Int): TimerFragmentNavigation {

    override fun Fragment.openShiftsHistory() {
        requireActivity().supportFragmentManager.commit {
            replace(containerId, ShiftsHistoryFragment.newInstance())
            // Records the transaction so that Back restores the previous fragment.
            addToBackStack(null)
        }
        Analytics.log(Analytics.Event.workshift_more_click)
    }
}
