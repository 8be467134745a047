/*
 * Provides composable lambdas that draw preview circles at a fixed 16.dp: brush size and brush
 * opacity in green, the latter at 0.5, and eraser size without color.
 */
package com.lorrelix.photoeditor.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val brushSizePreviewCircleContent = @Composable { BrushSizePreviewCircle(size = 16.dp, color = Color.Green) }

internal val brushOpacityPreviewCircleContent = @Composable { BrushOpacityPreviewCircle(size = 16.dp, opacity = 0.5f, color = Color.Green) }

internal val eraserSizePreviewCircleContent = @Composable { EraserSizePreviewCircle(size = 16.dp) }
