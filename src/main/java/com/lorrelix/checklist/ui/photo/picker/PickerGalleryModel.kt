/*
 * One gallery entry: its file path and whether it is selected.
 */
package com.lorrelix.checklist.ui.photo.picker

data class PickerGalleryModel(val filePath: String, val isSelected: Boolean = false)
