/*
 * Helpers around the input method service and the activity window. Each returns without effect
 * when the view or activity is null, and both keyboard calls look up the service from the view's
 * own context.
 */
package com.lorrelix.checklist.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    @JvmStatic
    fun hideKeyboard(view: View?) {
        // hideSoftInputFromWindow uses the view's window token, which a view only has while it is
        // attached to a window.
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses [view] and opens the keyboard for it.
     */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        // Focus comes first because the keyboard is shown for the focused view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * [mode] is a WindowManager.LayoutParams.SOFT_INPUT_ADJUST_* value; no activity, no change.
     */
    @JvmStatic
    fun setSoftInputMode(activity: Activity?, mode: Int) {
        activity?.window?.setSoftInputMode(mode)
    }
}
