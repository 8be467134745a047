/*
 * Renders the brush settings panel as two captioned sliders, one for stroke thickness and one for
 * opacity, each reading its current value and allowed range from the given BrushToolState. The
 * composable keeps no state of its own: drags are reported through onChangeSize and
 * onChangeOpacity, and the thumbs only move once the caller passes back an updated state. Both
 * sliders report release through the same onValueChangeFinished, so that callback cannot tell
 * which slider was let go.
 */
package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorrelix.checklist.core.R
import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.presentation.state.tool.BrushToolState
import com.lorrelix.photoeditor.ui.widget.TitledSlider

@Composable
fun BrushToolBar(
    modifier: Modifier = Modifier,
    brushState: BrushToolState,
    onChangeSize: (thicknessValue: Float) -> Unit,
    onChangeOpacity: (opacityValue: Float) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        TitledSlider(
            title = stringResource(R.string.photo_editor_thickness),
            slider = {
                Slider(
                    value = brushState.sizeInDp,
                    onValueChange = onChangeSize,
                    valueRange = brushState.settings.sizeRangeInDp,
                    onValueChangeFinished = onValueChangeFinished,
                )
            },
        )

        TitledSlider(
            title = stringResource(R.string.photo_editor_opacity),
            slider = {
                Slider(
                    value = brushState.opacity,
                    onValueChange = onChangeOpacity,
                    valueRange = brushState.settings.opacityRange,
                    onValueChangeFinished = onValueChangeFinished,
                )
            },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BrushToolBarPreview() {
    LorrelixTheme {
        // Only opacity and sizeInDp are passed here, so the slider ranges come from
        // BrushToolState's default settings.
        BrushToolBar(
            brushState = BrushToolState(
                opacity = 1f,
                sizeInDp = 5f,
            ),
            onChangeSize = {},
            onChangeOpacity = {},
            onValueChangeFinished = {},
        )
    }
}
