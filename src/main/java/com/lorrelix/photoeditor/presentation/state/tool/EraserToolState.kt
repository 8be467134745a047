/*
 * Immutable eraser state that holds only a stroke size, which defaults to the 2..32 dp midpoint of
 * 17 dp.
 */
package com.lorrelix.photoeditor.presentation.state.tool

import androidx.compose.runtime.Immutable

@Immutable
data class EraserToolState(
    override val settings: ToolSettings.Eraser = ToolSettings.Eraser,
    override val sizeInDp: Float = settings.defaultSizeIdDp,
) : ToolState, SizeToolState
