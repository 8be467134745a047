/*
 * Holds a composable lambda that draws a full-width ColorRow whose color-index callback ignores
 * every selection.
 */
package com.lorrelix.photoeditor.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrelix.photoeditor.presentation.state.tool.BrushToolState

internal val colorRowContent =
    @Composable {
        // A new BrushToolState is built on each run of this lambda, since it is not remembered.
        ColorRow(
            modifier = Modifier.fillMaxWidth(),
            state = BrushToolState(),
            onSelectColorIndex = {}
        )
    }
