/*
 * Maps the selected index to its palette color; an out-of-range index throws.
 */
package com.lorrelix.photoeditor.presentation.state.tool

sealed interface ColorToolState {

    val settings: ColorToolSettings

    val selectedColorIndex: Int

    val selectedColor: Long
        get() = settings.availableColors[selectedColorIndex]
}
