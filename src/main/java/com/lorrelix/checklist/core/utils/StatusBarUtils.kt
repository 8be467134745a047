package com.lorrelix.checklist.core.utils

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorRes color: Int) {
        activity.window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(activity, color)
        }
    }

    /**
     * The content is drawn under the status bar, which shows [color] (a transparent colour lets
     * the screen's own background through).
     */
    @JvmStatic
    fun transparentStatusBar(activity: Activity, @ColorRes color: Int) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, color)
    }

    /**
     * Undoes [transparentStatusBar]: the content starts below the status bar again, which shows
     * [color].
     */
    @JvmStatic
    fun disableTransparentStatusBar(activity: Activity, @ColorRes color: Int) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        setStatusBarColor(activity, color)
    }

    @JvmStatic
    fun setStatusBarVisible(activity: Activity, visible: Boolean) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
    }
}
