/*
 * Copy helpers that change the color index or size through the capability interface and return the
 * updated concrete state as a ToolState.
 */
@file:JvmName("ToolStateKt")

package com.lorrelix.photoeditor.presentation.state.tool

/**
 * No else branch is needed because the interface is sealed, and the smart cast makes each branch
 * call the data class's own copy.
 */
fun ColorToolState.copy(selectedColorIndex: Int = this.selectedColorIndex): ToolState = when (this) {
    is BrushToolState -> copy(selectedColorIndex = selectedColorIndex)
    is TextToolState -> copy(selectedColorIndex = selectedColorIndex)
}

fun SizeToolState.copy(sizeInDp: Float = this.sizeInDp): ToolState = when (this) {
    is BrushToolState -> copy(sizeInDp = sizeInDp)
    is EraserToolState -> copy(sizeInDp = sizeInDp)
}
