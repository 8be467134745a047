package com.lorrelix.tooltips

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Small popups with a text, shown next to the view they tell about.
 */
object Tooltips {

    /**
     * Shows the full title of a task tag under [anchor]. A touch outside closes it, and so does
     * [lifecycleOwner] stopping.
     */
    fun showTaskTagTooltip(title: String, anchor: View, context: Context, lifecycleOwner: LifecycleOwner) {
        val density = context.resources.displayMetrics.density
        val textView = TextView(context).apply {
            text = title
            setTextColor(Color.WHITE)
            setPadding((12 * density).toInt(), (6 * density).toInt(), (12 * density).toInt(), (6 * density).toInt())
            background = GradientDrawable().apply {
                setColor(Color.argb(230, 48, 48, 48))
                cornerRadius = 6 * density
            }
        }
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        val observer = object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                popup.dismiss()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        popup.setOnDismissListener { lifecycleOwner.lifecycle.removeObserver(observer) }
        popup.showAsDropDown(anchor)
    }
}
