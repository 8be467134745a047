/*
 * Shows a long Snackbar whose string resource is formatted with args, which defaults to 0L.
 */
package com.lorrelix.checklist.util.extensions

import android.view.View
import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

fun View.showSnack(@StringRes message: Int, args: Long = 0L) {
    Snackbar.make(this, context.getString(message, args), Snackbar.LENGTH_LONG).show()
}
