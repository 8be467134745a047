/*
 * Wraps Compose content in a Material theme built from the fixed light palette and the shared
 * typography and shape sets.
 */
package com.lorrelix.core.ui.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * This is the only palette, so LorrelixTheme never follows system dark mode.
 */
private val LightColorPalette = lightColors(
    primary = Orange700,
    primaryVariant = DarkOrange700,
    secondary = Orange700,
    secondaryVariant = DarkOrange700,
    background = Color.White,
    surface = Color.White,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    onBackground = Color.Black,
    onSurface = Color.Black
)

/**
 * Every composable inside content reads these colors, type styles and shapes through
 * MaterialTheme.
 */
@Composable
fun LorrelixTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
