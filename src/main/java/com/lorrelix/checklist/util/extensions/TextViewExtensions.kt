/*
 * Applies a text appearance style. Below API 23 it uses the deprecated Context overload, because
 * setTextAppearance(int) does not exist there.
 */
package com.lorrelix.checklist.util.extensions

import android.content.Context
import android.os.Build
import android.widget.TextView

fun TextView.setTextAppearanceSafety(context: Context, resId: Int) {
    if (Build.VERSION.SDK_INT < 23) {
        @Suppress("DEPRECATION")
        setTextAppearance(context, resId)
    } else {
        setTextAppearance(resId)
    }
}
