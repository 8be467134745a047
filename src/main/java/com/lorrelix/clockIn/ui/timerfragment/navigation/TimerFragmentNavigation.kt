/*
 * Contract letting a Fragment receiver trigger navigation to shifts history.
 */
package com.lorrelix.clockIn.ui.timerfragment.navigation

import androidx.fragment.app.Fragment

interface TimerFragmentNavigation {
    fun Fragment.openShiftsHistory()
}
