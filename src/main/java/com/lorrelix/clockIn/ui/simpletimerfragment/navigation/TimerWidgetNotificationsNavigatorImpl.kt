/*
 * Chooses and shows the bottom-sheet dialog for starting or finishing a timer shift from a
 * NotificationState, and opens a map screen when a dialog asks for one. resolveNotification gets a
 * dialog and tag from prepareNotification. It shows the dialog in the parent fragment manager only
 * when no fragment with that tag is already attached. Error flags win over the user's intent;
 * otherwise the intent and the geo rule in the notification data pick the dialog. The map action
 * swaps the view in containerId through the activity's fragment manager.
 */
package com.lorrelix.clockIn.ui.simpletimerfragment.navigation

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.clockIn.model.LocationDataSerializable
import com.lorrelix.clockIn.model.NotificationState
import com.lorrelix.clockIn.model.TimerGeoRule
import com.lorrelix.clockIn.model.UserIntent
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.ErrorNetworkFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.error.ErrorUnfinishedShiftFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.map.MapFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.startShift.StartShiftFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift.StopShiftIgnoreFragment
import com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift.StopShiftWarnErrorFragment

/**
 * containerId is the layout container that openMap replaces with the map, and it is also handed to
 * MapFragment itself.
 */
class TimerWidgetNotificationsNavigatorImpl(private val containerId: Int) :
    TimerWidgetNotificationsNavigator {

    override fun Fragment.resolveNotification(
        state: NotificationState,
        startShiftCallback: () -> Unit,
        finishShiftCallback: (String?) -> Unit,
    ) {
        // The dialog is built before the tag check, so a repeated request creates a fragment that
        // is then dropped unshown.
        val (dialog, tag) = prepareNotification(this, state, startShiftCallback, finishShiftCallback)
        val supportFragmentManager = parentFragmentManager
        // The tag lookup is the only duplicate guard. WARN and ERROR share
        // "StopShiftWarningDialog", so an open warn dialog also blocks an error one.
        val dialogFragment = supportFragmentManager.findFragmentByTag(tag)
        if (dialogFragment == null) {
            dialog.show(supportFragmentManager, tag)
        }
    }

    override fun Fragment.errorStartNotification(
        shopId: Long,
        startShiftCallback: (Long) -> Unit,
    ) {
        // This path skips the tag lookup that resolveNotification does, so each call shows a new
        // dialog instance.
        ErrorUnfinishedShiftFragment.newInstance(shopId, startShiftCallback).show(
            parentFragmentManager,
            "ErrorUnfinishedShiftDialogFragment",
        )
    }

    private fun prepareNotification(
        fragment: Fragment,
        state: NotificationState,
        startShiftCallback: () -> Unit,
        finishShiftCallback: (String) -> Unit,
    ): Pair<BottomSheetDialogFragment, String> {
        // Either flag returns here before userIntent is read. For example, isNetworkError true
        // with isUnknownError false gives the network dialog with false as its second argument.
        if (state.isNetworkError || state.isUnknownError) {
            return Pair(
                ErrorNetworkFragment.newInstance(state.userIntent, state.isUnknownError),
                "ErrorNetworkDialogFragment",
            )
        }
        // There is no else branch, so the compiler treats these two intents as covering every
        // UserIntent value.
        return when (state.userIntent) {
            UserIntent.START_SHIFT -> {
                // START_SHIFT needs notificationData and both locations to be present. Any of them
                // being null throws NullPointerException at this point.
                val fr = StartShiftFragment.newInstance(
                    state.notificationData!!.shopLocation!!,
                    state.notificationData!!.userLocation!!,
                    state.notificationData!!.range,
                    state.notificationData!!.state,
                    {
                        startShiftCallback()
                    },
                    {
                        // The map lambda reads state.notificationData again when it is invoked,
                        // not when the dialog is built.
                        openMap(
                            fragment,
                            state.notificationData!!.shopLocation!!,
                            state.notificationData!!.userLocation!!,
                            state.notificationData!!.range,
                        )
                    },
                )
                Pair(fr, "StartShiftWarningDialog")
            }

            UserIntent.FINISH_SHIFT -> {
                // The safe call turns missing notificationData into null, which lands in the null
                // branch instead of throwing.
                when (state.notificationData?.state) {
                    TimerGeoRule.WARN -> {
                        // WARN and ERROR build the same fragment type and differ only in the rule
                        // passed. Both require both locations to be non-null.
                        val fr = StopShiftWarnErrorFragment.newInstance(
                            state.notificationData!!.shopLocation!!,
                            state.notificationData!!.userLocation!!,
                            state.notificationData!!.finishComment,
                            state.notificationData!!.range,
                            TimerGeoRule.WARN,
                            { comment ->
                                finishShiftCallback(comment)
                            },
                            {
                                openMap(
                                    fragment,
                                    state.notificationData!!.shopLocation!!,
                                    state.notificationData!!.userLocation!!,
                                    state.notificationData!!.range,
                                )
                            },
                        )
                        Pair(fr, "StopShiftWarningDialog")
                    }

                    TimerGeoRule.ERROR -> {
                        val fr = StopShiftWarnErrorFragment.newInstance(
                            state.notificationData!!.shopLocation!!,
                            state.notificationData!!.userLocation!!,
                            state.notificationData!!.finishComment,
                            state.notificationData!!.range,
                            TimerGeoRule.ERROR,
                            { comment ->
                                finishShiftCallback(comment)
                            },
                            {
                                openMap(
                                    fragment,
                                    state.notificationData!!.shopLocation!!,
                                    state.notificationData!!.userLocation!!,
                                    state.notificationData!!.range,
                                )
                            },
                        )
                        Pair(fr, "StopShiftWarningDialog")
                    }

                    // The callback is passed through unchanged, together with the stored
                    // finishComment.
                    TimerGeoRule.IGNORE -> {
                        val fr = StopShiftIgnoreFragment.newInstance(
                            finishShiftCallback,
                            state.notificationData!!.finishComment,
                        )
                        return Pair(fr, "StopShiftIgnoreDialog")
                    }

                    // This branch covers a null geo rule or absent notificationData. It passes
                    // false where the IGNORE branch passes finishComment.
                    null -> {
                        val fr = StopShiftIgnoreFragment.newInstance(
                            finishShiftCallback, false,
                        )
                        return Pair(fr, "StopShiftIgnoreDialog")
                    }
                }
            }
        }
    }

    private fun openMap(
        fragment: Fragment,
        shopLocation: LocationDataSerializable,
        userLocation: LocationDataSerializable,
        range: Long,
    ) {
        val mapFragment = MapFragment.newInstance(
            shopLocation,
            userLocation,
            range,
            containerId,
        )

        // This uses the activity's fragment manager, not the parent manager that shows the
        // dialogs. addToBackStack lets Back pop the map and restore the previous content. commit
        // runs asynchronously, so the replacement happens later.
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .replace(containerId, mapFragment)
            .addToBackStack(null)
            .commit()
    }
}
