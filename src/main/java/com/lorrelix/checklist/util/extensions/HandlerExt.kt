/*
 * Posts r after a delay with what set to runnableID, so removeMessages(runnableID) can cancel it;
 * returns whether it was enqueued.
 */
package com.lorrelix.checklist.util.extensions

import android.os.Handler
import android.os.Message

fun Handler.postDelayedWithId(r: Runnable, runnableID: Int, delayMillis: Long): Boolean {
    val message = Message.obtain(this, r)
    message.what = runnableID
    return sendMessageDelayed(message, delayMillis)
}
