/*
 * Names the two screens a value of this type can select.
 */
package com.lorrelix.clockIn.model

enum class ScreenWfm {
    storeScreen,
    workShift
}
