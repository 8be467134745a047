/*
 * Enumerates the three tool kinds: Brush, Text and Eraser.
 */
package com.lorrelix.photoeditor.presentation.state.tool

enum class ToolType {
    Brush,
    Text,
    Eraser,
}
