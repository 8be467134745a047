package com.lorrelix.toastcompat

import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * A toast that shows the platform toast made by [makeText]; a window token that is gone by the
 * time it shows (BadTokenException, Android 7.1) drops the toast instead of crashing the app.
 */
class ToastCompat private constructor(context: Context, private val toast: Toast) : Toast(context) {

    override fun show() {
        try {
            toast.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    override fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        toast.setGravity(gravity, xOffset, yOffset)
    }

    companion object {
        @JvmStatic
        fun makeText(context: Context, text: CharSequence?, duration: Int): ToastCompat =
            ToastCompat(context, Toast.makeText(context, text, duration))

        @JvmStatic
        fun makeText(context: Context, @StringRes resId: Int, duration: Int): ToastCompat =
            ToastCompat(context, Toast.makeText(context, resId, duration))
    }
}
