/*
 * Immutable text tool state: the entered text, empty by default, and a palette color defaulting to
 * middle index 3.
 */
package com.lorrelix.photoeditor.presentation.state.tool

import androidx.compose.runtime.Immutable

@Immutable
data class TextToolState(
    override val settings: ToolSettings.Text = ToolSettings.Text,
    val text: String = "",
    override val selectedColorIndex: Int = settings.middleColorIndex,
) : ToolState, ColorToolState
