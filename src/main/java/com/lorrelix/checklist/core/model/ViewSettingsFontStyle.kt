/*
 * Lists two font weights for view settings, saved by their constant names.
 */
package com.lorrelix.checklist.core.model

enum class ViewSettingsFontStyle {
    REGULAR, BOLD
}
