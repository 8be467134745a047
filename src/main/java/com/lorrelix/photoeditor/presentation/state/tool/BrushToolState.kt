/*
 * Immutable brush state combining color, size and opacity; the defaults are palette index 3, a
 * size of 17 dp and full opacity 1f.
 */
package com.lorrelix.photoeditor.presentation.state.tool

import androidx.compose.runtime.Immutable

@Immutable
data class BrushToolState(
    override val settings: ToolSettings.Brush = ToolSettings.Brush,
    override val selectedColorIndex: Int = settings.middleColorIndex,
    override val sizeInDp: Float = settings.defaultSizeIdDp,
    val opacity: Float = ToolSettings.Brush.opacityRange.endInclusive
) : ToolState, ColorToolState, SizeToolState
