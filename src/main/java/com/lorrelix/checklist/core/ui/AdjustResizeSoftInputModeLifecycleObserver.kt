/*
 * Switches the host activity's window to resize around the keyboard while the observed lifecycle
 * is started, and back to panning when it stops. On API 30 and above, start stops the decor from
 * fitting system windows and, when a fragment root view is given, pads that view by the system bar
 * and keyboard insets. Older versions set the deprecated soft input mode flags instead. Nothing
 * happens until the observer is added to a lifecycle.
 */
package com.lorrelix.checklist.core.ui

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AdjustResizeSoftInputModeLifecycleObserver(
    private val activity: Activity,
    private val fragmentRootView: View? = null
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        setAdjustResizeSoftInputMode()
    }

    private fun setAdjustResizeSoftInputMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.setDecorFitsSystemWindows(false)
            if (fragmentRootView != null) {
                fragmentRootView.setOnApplyWindowInsetsListener { _, insets ->
                    val systemBarsAndIme = insets.getInsets(
                        WindowInsets.Type.ime() or WindowInsets.Type.systemBars()
                    )
                    // Left and right padding are always set to zero. Top and bottom take the union
                    // of the system bar and keyboard insets on each side.
                    fragmentRootView.setPadding(0, systemBarsAndIme.top, 0, systemBarsAndIme.bottom)
                    // The insets are returned unconsumed, so child views still receive them.
                    insets
                }
            }
        } else {
            @Suppress("DEPRECATION")
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        setAdjustPanResizeSoftInputMode()
    }

    private fun setAdjustPanResizeSoftInputMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The insets listener set in onStart stays attached after this call.
            activity.window.setDecorFitsSystemWindows(true)
        } else {
            @Suppress("DEPRECATION")
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
