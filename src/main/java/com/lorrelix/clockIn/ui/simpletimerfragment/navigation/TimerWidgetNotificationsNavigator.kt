/*
 * Declares fragment extensions for timer widget notifications that pass shift start and finish
 * handling back to the caller through callbacks.
 */
package com.lorrelix.clockIn.ui.simpletimerfragment.navigation

import androidx.fragment.app.Fragment
import com.lorrelix.clockIn.model.NotificationState

interface TimerWidgetNotificationsNavigator {

    fun Fragment.errorStartNotification(shopId: Long, startShiftCallback: (shopId: Long) -> Unit)

    fun Fragment.resolveNotification(
        state: NotificationState,
        startShiftCallback: () -> Unit,
        finishShiftCallback: (shiftId: String?) -> Unit,
    )

}
