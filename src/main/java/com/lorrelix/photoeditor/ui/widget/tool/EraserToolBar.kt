/*
 * Renders the eraser's thickness control as a titled slider whose position and bounds both come
 * from the passed EraserToolState. The composable keeps no state of its own, so every drag value
 * goes to onChangeSize and the thumb moves only when the caller passes back an updated state.
 * onValueChangeFinished reports the end of a drag, separately from the stream of per-move values.
 */
package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lorrelix.checklist.core.R
import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.presentation.state.tool.EraserToolState
import com.lorrelix.photoeditor.ui.widget.TitledSlider

@Composable
fun EraserToolBar(
    modifier: Modifier = Modifier,
    eraserState: EraserToolState,
    onChangeSize: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitledSlider(
            title = stringResource(id = R.string.photo_editor_thickness),
        ) {
            // The bounds come from the state's settings rather than fixed numbers, so the same bar
            // follows whatever size range those settings define.
            Slider(
                value = eraserState.sizeInDp,
                onValueChange = onChangeSize,
                valueRange = eraserState.settings.sizeRangeInDp,
                onValueChangeFinished = onValueChangeFinished,
            )
        }
    }
}

@Preview
@Composable
private fun EraserToolBarPreview() {
    LorrelixTheme {
    }
}
