/*
 * Holds one survey row's key, value and font style, plus an isValueOnly flag.
 */
package com.lorrelix.checklist.applications.ui.adapter

import com.lorrelix.checklist.core.model.ViewSettingsFontStyle

data class SurveyRowInfo(
    val key: String,
    val value: String,
    val font: ViewSettingsFontStyle,
    val isValueOnly: Boolean,
)
