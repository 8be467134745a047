/*
 * View and activity helpers: restarting the current activity in a new process, adding the theme's
 * ripple as a foreground, setting one click listener on every view of a constraint Group, and
 * getting an inflater from a view's context.
 */
package com.lorrelix.checklist.core.ext

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group

/**
 * The same activity class is started in a new task, then the process exits, so the new activity
 * comes up in a fresh process.
 */
fun Activity.triggerRestart() {
    val intent = Intent(this, javaClass)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finish()
    // This ends the whole process; no code after it runs.
    Runtime.getRuntime().exit(0)
}

fun FrameLayout.addRippleToForeground() {
    val typedValue = TypedValue()
    // Passing true resolves references, so resourceId points at the drawable itself.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    foreground = AppCompatResources.getDrawable(context, typedValue.resourceId)
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // The ids are looked up from rootView, since group members are siblings in the layout rather
    // than children of the Group.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun View.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(this.context)
}
