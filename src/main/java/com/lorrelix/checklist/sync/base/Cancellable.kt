/*
 * Lets a component stop its work, given an Android Context.
 */
package com.lorrelix.checklist.sync.base

import android.content.Context

interface Cancellable {
    fun cancel(context: Context)
}
