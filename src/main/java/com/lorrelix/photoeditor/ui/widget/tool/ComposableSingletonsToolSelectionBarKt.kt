/*
 * Holds two composable lambdas: one draws ToolSelectionBar with an empty trailing lambda, and the
 * other calls the first inside a Surface.
 */
package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val toolSelectionBarContent: @Composable () -> Unit = {
    ToolSelectionBar {

    }
}

/**
 * Supplies black background and white content color to toolSelectionBarContent.
 */
private val toolSelectionBarOnBlackSurface: @Composable () -> Unit = {
    Surface(color = Color.Black, contentColor = Color.White) {
        toolSelectionBarContent()
    }
}
