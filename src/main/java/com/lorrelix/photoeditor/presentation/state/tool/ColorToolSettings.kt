/*
 * Palette shared by color tools: seven ARGB colors stored as Long, with the default index at the
 * middle, 7 / 2 = 3.
 */
package com.lorrelix.photoeditor.presentation.state.tool

sealed interface ColorToolSettings {

    val availableColors: List<Long>
        get() = listOf(
            0xFF000000,
            0xFFF44336,
            0xFFFF9900,
            0xFF3BD704,
            0xFF0057FF,
            0xFF9A00E7,
            0xFFFFFFFF,
        )

    val middleColorIndex: Int
        get() = availableColors.size / 2
}
