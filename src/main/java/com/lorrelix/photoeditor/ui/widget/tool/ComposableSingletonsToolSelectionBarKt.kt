package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Empty selection handler: picking a tool has no effect.
 */
private val lambda1: @Composable () -> Unit = {
    ToolSelectionBar {

    }
}

/**
 * Supplies black background and white content color to lambda1.
 */
private val lambda2: @Composable () -> Unit = {
    Surface(color = Color.Black, contentColor = Color.White) {
        lambda1()
    }
}
