/*
 * Highlight that pairs an IntRange with a color resource, applied as a background or foreground
 * color.
 */
package com.lorrelix.checklist.comment.ui.model

import androidx.annotation.ColorRes
import kotlin.ranges.IntRange

sealed class Highlight {

    /**
     * The range covered, shared by both highlight variants.
     */
    abstract val range: IntRange

    data class Background(
        override val range: IntRange,
        @ColorRes
        val colorRes: Int
    ) : Highlight()

    data class Foreground(
        override val range: IntRange,
        @ColorRes
        val colorRes: Int
    ) : Highlight()
}
