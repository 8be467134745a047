/*
 * Root type that every tool state implements, exposing its settings object.
 */
package com.lorrelix.photoeditor.presentation.state.tool

sealed interface ToolState {
    val settings: ToolSettings
}
