/*
 * Shows animated circular previews of brush size, brush opacity and eraser size, each drawn on a
 * Canvas and visible only while its matching flag in PhotoEditorState is true.
 * PreviewCircleSelector reads the brush and eraser tool states and passes sizes, color and opacity
 * down to the drawing functions. AnimatedPreviewCircleVisibility wraps each circle in a
 * scale-and-fade enter and exit. Each circle caches its draw lambda with remember, keyed on its
 * inputs, so a new lambda is built only when one of them changes.
 */
package com.lorrelix.photoeditor.ui.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.presentation.state.PhotoEditorState

@Composable
fun PreviewCircleSelector(state: PhotoEditorState) {
    // The three blocks are independent, so if several flags are true at once, several circles are
    // shown together.
    AnimatedPreviewCircleVisibility(visible = state.isBrushSizePreviewVisible) {
        BrushSizePreviewCircle(
            size = state.brushToolState.sizeInDp.dp,
            color = Color(state.brushToolState.selectedColor)
        )
    }
    AnimatedPreviewCircleVisibility(visible = state.isBrushOpacityPreviewVisible) {
        BrushOpacityPreviewCircle(
            size = state.brushToolState.sizeInDp.dp,
            opacity = state.brushToolState.opacity,
            color = Color(state.brushToolState.selectedColor)
        )
    }
    AnimatedPreviewCircleVisibility(visible = state.isEraserSizePreviewVisible) {
        EraserSizePreviewCircle(
            size = state.eraserToolState.sizeInDp.dp
        )
    }
}

@Composable
private fun AnimatedPreviewCircleVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    previewCircle: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = scaleIn() + fadeIn(),
        exit = scaleOut() + fadeOut(),
        content = previewCircle
    )
}

/**
 * The default bgColor switches to gray for a white brush so the brush circle stays visible against
 * its backdrop.
 */
@Composable
internal fun BrushSizePreviewCircle(
    modifier: Modifier = Modifier,
    size: Dp,
    bgSize: Dp = 40.dp,
    color: Color,
    bgColor: Color = if (color != Color.White) Color.White else Color.Gray
) {
    // Both circles use drawCircle's default center, the canvas center, so the brush circle sits
    // concentrically on top of the backdrop.
    val onDraw: DrawScope.() -> Unit = remember(size, bgSize, color, bgColor) {
        {
            drawCircle(
                color = bgColor,
                radius = bgSize.toPx() / 2
            )
            drawCircle(
                color = color,
                radius = size.toPx() / 2
            )
        }
    }
    // With size 30dp and bgSize 40dp the canvas is 40dp and a 5dp backdrop ring shows around the
    // brush circle; at size 60dp the canvas grows to 60dp and the brush circle covers the
    // backdrop.
    Canvas(
        modifier = modifier
            .size(max(size, bgSize)),
        onDraw = onDraw
    )
}

@Composable
internal fun BrushOpacityPreviewCircle(
    modifier: Modifier = Modifier,
    size: Dp,
    opacity: Float,
    color: Color
) {
    val onDraw: DrawScope.() -> Unit = remember(color, opacity, size) {
        {
            // Opacity replaces only the alpha channel, so opacity 0.5 on black draws a
            // half-transparent black circle of the brush diameter.
            drawCircle(
                color = color.copy(alpha = opacity),
                radius = size.toPx() / 2
            )
        }
    }
    // The canvas stays 40dp whatever the brush size, unlike the size preview.
    Canvas(
        modifier = modifier.size(40.dp),
        onDraw = onDraw
    )
}

@Composable
internal fun EraserSizePreviewCircle(
    modifier: Modifier = Modifier,
    size: Dp,
    bgSize: Dp = 40.dp
) {
    val onDraw: DrawScope.() -> Unit = remember(size, bgSize) {
        {
            // The oval has the eraser's radius around the canvas center; clipping with Difference
            // cuts it out of the white disc, leaving a ring whose hole equals the eraser size.
            val path = Path()
            val center = center // Obtain Composable's center in DrawScope's context
            path.addOval(Rect(center, size.toPx() / 2))
            // Stores original Composable size in [originalSize]
            val originalSize = drawContext.size

            // Saving first lets the restore in finally drop the clip even if drawing throws, so
            // later drawing on this canvas is not clipped.
            drawContext.canvas.save()
            try {
                drawContext.transform.clipPath(path, clipOp = ClipOp.Difference)
                drawCircle(
                    color = Color.White,
                    radius = bgSize.toPx() / 2
                )
            } finally {
                drawContext.canvas.restore()
                // Puts back the size captured before the clip.
                drawContext.size = originalSize
            }
        }
    }
    Canvas(
        modifier = modifier.size(bgSize),
        onDraw = onDraw
    )
}


@Preview
@Composable
private fun BrushSizePreviewCirclePreview() {
    LorrelixTheme {
        BrushSizePreviewCircle(
            size = 30.dp,
            color = Color.Black
        )
    }
}

@Preview
@Composable
private fun BrushOpacityPreviewCirclePreview() {
    LorrelixTheme {
        BrushOpacityPreviewCircle(
            size = 30.dp,
            opacity = 0.5f,
            color = Color.Black
        )
    }
}

@Preview
@Composable
private fun EraserSizePreviewCirclePreview() {
    LorrelixTheme {
        // With the default 40dp background, this 20dp eraser leaves a 10dp-wide white ring.
        EraserSizePreviewCircle(
            size = 20.dp
        )
    }
}
