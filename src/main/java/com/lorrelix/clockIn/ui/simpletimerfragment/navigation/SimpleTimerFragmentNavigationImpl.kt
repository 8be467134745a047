/*
 * Opens the timer screen by replacing the fragment in the given container of the host activity.
 * The change is added to the back stack, so Back returns to the previous screen.
 */
package com.lorrelix.clockIn.ui.simpletimerfragment.navigation

import androidx.fragment.app.Fragment
import com.lorrelix.clockIn.ui.timerfragment.TimerFragment

class SimpleTimerFragmentNavigationImpl(
    private val containerId: Int
): SimpleTimerFragmentNavigation {

    override fun Fragment.openTimerFragment(shopId: Long?) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(containerId, TimerFragment.newInstance(containerId, shopId))
            .addToBackStack(null)
            .commit()
    }

}
