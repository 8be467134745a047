/*
 * Lets callers read any sized tool's size without knowing its concrete type.
 */
package com.lorrelix.photoeditor.presentation.state.tool

sealed interface SizeToolState {
    val settings: SizeToolSettings
    val sizeInDp: Float
}
