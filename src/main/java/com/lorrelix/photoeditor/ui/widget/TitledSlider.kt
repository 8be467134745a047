/*
 * Stacks a small caption above caller-supplied slider content in a vertical column, and the
 * preview shows it inside the app theme with a fixed slider.
 */
package com.lorrelix.photoeditor.ui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrelix.core.ui.compose.theme.LorrelixTheme

@Composable
fun TitledSlider(
    modifier: Modifier = Modifier,
    title: String,
    slider: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            fontSize = 12.sp,
        )

        // The caller's slider is run inside the Column, so it is laid out directly under the
        // caption.
        slider()
    }
}

@Preview(showBackground = true)
@Composable
private fun TitledSliderPreview() {
    LorrelixTheme {
        TitledSlider(
            title = "Thickness",
            slider = {
                Slider(value = 5f, onValueChange = {}, modifier = Modifier.height(20.dp))
            },
        )
    }
}
