/*
 * One settings object per tool, each mixing in only its color or size capabilities; only Brush
 * adds an opacity range, 0 to 1.
 */
package com.lorrelix.photoeditor.presentation.state.tool

import kotlin.ranges.ClosedFloatingPointRange

sealed interface ToolSettings {

    object Brush : ToolSettings, ColorToolSettings, SizeToolSettings {
        val opacityRange: ClosedFloatingPointRange<Float> = 0f..1f
    }

    object Eraser : ToolSettings, SizeToolSettings

    object Text : ToolSettings, ColorToolSettings
}
