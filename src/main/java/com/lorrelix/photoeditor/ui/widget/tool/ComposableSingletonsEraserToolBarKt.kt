/*
 * Stores a composable lambda that draws EraserToolBar with a fresh EraserToolState and two
 * callbacks that do nothing.
 */
package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrelix.photoeditor.presentation.state.tool.EraserToolState

private val eraserToolBarContent: @Composable () -> Unit = {
    EraserToolBar(Modifier, EraserToolState(), {}, {})
}
