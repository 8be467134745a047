/*
 * Stores a composable lambda that draws BrushToolBar with a bare Modifier and a fresh default
 * BrushToolState.
 */
package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrelix.photoeditor.presentation.state.tool.BrushToolState

/**
 * The three empty lambdas give every callback no effect.
 */
private val brushToolBarContent: @Composable () -> Unit = {
    BrushToolBar(
        Modifier,
        BrushToolState(),
        {},
        {},
        {}
    )
}
