/*
 * Declares how a fragment opens the timer screen, optionally for one shop.
 */
package com.lorrelix.clockIn.ui.simpletimerfragment.navigation

import androidx.fragment.app.Fragment

interface SimpleTimerFragmentNavigation {
    fun Fragment.openTimerFragment(shopId: Long? = null)
}
