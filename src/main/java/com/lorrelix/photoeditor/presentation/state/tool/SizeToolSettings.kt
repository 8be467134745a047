/*
 * Size range shared by size tools, 2 to 32 dp, whose default is the midpoint: (32 - 2) / 2 + 2 =
 * 17.
 */
package com.lorrelix.photoeditor.presentation.state.tool

import kotlin.ranges.ClosedFloatingPointRange

sealed interface SizeToolSettings {

    val sizeRangeInDp: ClosedFloatingPointRange<Float>
        get() = (2f)..(32f)

    val defaultSizeIdDp: Float
        get() {
            return (sizeRangeInDp.endInclusive - sizeRangeInDp.start) / 2 + sizeRangeInDp.start
        }
}
