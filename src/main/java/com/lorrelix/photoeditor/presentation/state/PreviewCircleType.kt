/*
 * Names the one preview circle the editor state may show at a time.
 */
package com.lorrelix.photoeditor.presentation.state

import androidx.compose.runtime.Immutable

@Immutable
enum class PreviewCircleType {
    BrushSize,
    BrushOpacity,
    EraserSize
}
