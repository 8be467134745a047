package com.lorrelix.clockIn

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.OnActionCompleteListener

/**
 * Entry point of the clock-in module for the host app. Koin binds it as a single instance backed
 * by ClockInPublicInterfaceImpl, so every caller shares the same repo and widget contract.
 */
interface ClockInPublicInterface {

    /**
     * @param container the view in which it is placed, so widgetFragment knows the place in the UI
     * where the layout should be placed
     * */
    fun getWidgetFragment(container: Int): Fragment

    /**
     * @param onComplete the listener that is called when the action is complete
     * */
    fun getLogoutDialogFragment(onComplete: OnActionCompleteListener): BottomSheetDialogFragment

    /**
     * Can be used to check if there is saved timer data in DB. The main use case is to check
     * if the logout fragment should be called
     * @param shopId the id of the shop on which the check should be performed
     * @param userId the id of the user for which the check should be performed
     * @return true if timer exists for passed [shopId] and [userId]*/
    fun isTimerExists(shopId: Long, userId: Long): Boolean

    /**
     * Passes the push notification payload on to the timer widget
     * */
    suspend fun handlePushNotification(push: Map<String, String>)
}
