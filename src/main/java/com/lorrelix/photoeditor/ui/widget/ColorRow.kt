/*
 * Shows a row of color swatches for the brush or text tool and reports taps as an index into that
 * tool's available colors. ColorRowSelector picks the tool state by two flags on PhotoEditorState,
 * each in its own slide-in visibility block. ColorRow gives each color a target size that depends
 * on whether it matches the selected color. AnimatedColorCircle animates that size, and
 * ColorCircle draws a white-ringed dot under a fixed tap area. The caller owns the selection: the
 * row only sends indices and redraws when the state changes.
 */
package com.lorrelix.photoeditor.ui.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.slideIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.presentation.state.PhotoEditorState
import com.lorrelix.photoeditor.presentation.state.tool.ColorToolState

@Composable
fun ColorRowSelector(
    modifier: Modifier = Modifier,
    state: PhotoEditorState,
    onSelectColorIndex: (colorIndex: Int) -> Unit,
) {
    // The two blocks are independent, and both rows call the same callback, so the caller gets
    // only an index and must know which tool is active.
    ColorRowAnimatedVisibility(visible = state.isBrushTool) {
        ColorRow(
            modifier = modifier,
            state = state.brushToolState,
            onSelectColorIndex = onSelectColorIndex,
        )
    }
    ColorRowAnimatedVisibility(visible = state.isTextTool) {
        ColorRow(
            modifier = modifier,
            state = state.textToolState,
            onSelectColorIndex = onSelectColorIndex,
        )
    }
}

@Composable
private fun ColorRowAnimatedVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    colorRow: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // The enter offset of minus the full width starts the row one whole width to its left.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        // Slides in from the left edge, disappears without animation
        enter = slideIn { IntOffset(x = -it.width, y = 0) },
        exit = ExitTransition.None,
        content = colorRow,
    )
}

@Composable
internal fun ColorRow(
    modifier: Modifier = Modifier,
    state: ColorToolState,
    onSelectColorIndex: (colorIndex: Int) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any entry equal to selectedColor gets the 40 dp target and all others 24 dp, so
        // duplicate hex values would all be enlarged.
        state.settings.availableColors.forEachIndexed { index, colorHex ->
            val colorCircleSize = if (colorHex == state.selectedColor) {
                40
            } else 24

            AnimatedColorCircle(
                color = Color(
                    color = colorHex,
                ),
                size = colorCircleSize.dp,
                onClick = {
                    onSelectColorIndex(
                        index,
                    )
                },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun AnimatedColorCircle(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color,
    onClick: () -> Unit,
) {
    // When the target changes, the size animates from its last value, so one selection change
    // grows the new circle while the old one shrinks.
    val selectedColorCircleSize = animateDpAsState(
        targetValue = size,
    )

    ColorCircle(
        modifier = modifier,
        size = selectedColorCircleSize.value,
        color = color,
        onClick = onClick,
    )
}

@Composable
private fun ColorCircle(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.padding(
            horizontal = 24.dp,
            vertical = 16.dp,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The outer white circle has radius size/2 and the colored one is 2 dp smaller, leaving a
        // 2 dp white ring; for example, 40 dp draws radii of 20 and 18 dp.
        Canvas(modifier = Modifier.size(size)) {
            val outerCircleSize = size / 2f
            val innerCircleSize = (size / 2f) - 2.dp
            drawCircle(
                color = Color.White,
                radius = outerCircleSize.toPx(),
            )
            drawCircle(
                color = color,
                radius = innerCircleSize.toPx(),
            )
        }

        // Fixed-size touch target on top of the animated circle
        val interactionSource = remember { MutableInteractionSource() }
        // 40 dp matches the largest circle, so the tap area stays the same while the circle
        // animates between 24 and 40 dp; indication = null means taps show no ripple.
        Box(
            modifier = Modifier
                .requiredSize(40.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
        )
    }
}


/**
 * The preview renders only the theme with empty content, so no color row appears.
 */
@Preview(
    name = "Preview0",
    device = "spec:width=360dp,height=640dp,dpi=480,isRound=false",
    showBackground = true,
)
@Composable
private fun ColorRowPreview() {
    LorrelixTheme {
    }
}
