/*
 * A catalog key-value pair shown with a given font style.
 */
package com.lorrelix.checklist.core.model

data class CatalogInfo(
    val key: String,
    val value: String,
    val font: ViewSettingsFontStyle
)
