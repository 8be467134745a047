package com.lorrelix.checklist.util.holding

import android.graphics.Color
import androidx.annotation.ColorInt

object ColorHelper {
    /**
     * Color blending
     * @param from begin color
     * @param to end color
     * @param ratio 0 - begin color, 1 - end color, 0.5 - even mix
     * @return color
     */
    fun blend(
        @ColorInt from: Int,
        @ColorInt to: Int,
        ratio: Float
    ): Int {
        // ratio is not clamped. At 0.5, black to white gives 127.5 per channel, and toInt
        // truncates that to 127.
        val inverseRatio = 1f - ratio
        val a: Float = Color.alpha(from) * inverseRatio + Color.alpha(to) * ratio
        val r: Float = Color.red(from) * inverseRatio + Color.red(to) * ratio
        val g: Float = Color.green(from) * inverseRatio + Color.green(to) * ratio
        val b: Float = Color.blue(from) * inverseRatio + Color.blue(to) * ratio
        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }
}
