package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Dims the photo behind the text tool's field, so the text being typed stays readable.
 */
@Composable
fun TextToolDarkening(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(Color.Black.copy(alpha = 0.5f)))
}
