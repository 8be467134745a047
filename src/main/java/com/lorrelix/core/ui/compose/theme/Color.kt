/*
 * Two orange shades used for the theme's primary and secondary colors.
 */
package com.lorrelix.core.ui.compose.theme

import androidx.compose.ui.graphics.Color

val Orange700 = Color(0xFFFF9900)

val DarkOrange700 = Color(0xFFFF8800)
