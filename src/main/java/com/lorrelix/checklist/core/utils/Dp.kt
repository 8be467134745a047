/*
 * Wraps a density-independent size; pixels multiply it by the system display density on every
 * read.
 */
package com.lorrelix.checklist.core.utils

import android.content.res.Resources
import kotlin.math.roundToInt

@JvmInline
value class Dp(
    val value: Float
) {
    val pixels: Float
        get() = value * Resources.getSystem().displayMetrics.density
    
    val roundedPixels: Int get() = pixels.roundToInt()

    operator fun times(n: Float): Dp = Dp(value * n)
}
