/*
 * Each constant pairs a text color resource id with a background color resource id for a tag chip.
 */
package com.lorrelix.checklist.tasks.ui.model

import com.lorrelix.checklist.tasks.R

enum class TagColor(val text: Int, val background: Int) {
    DEFAULT(
        R.color.task_chip_text_default,
        R.color.task_chip_background_default
    ),
    /**
     * ORANGE, GREEN and RED share the highlighted text color and differ only in background.
     */
    ORANGE(
        R.color.task_chip_text_highlighted,
        R.color.task_chip_background_highlighted_orange
    ),
    GREEN(
        R.color.task_chip_text_highlighted,
        R.color.task_chip_background_highlighted_green
    ),
    /**
     * The background reuses the task_returned color rather than a chip background resource.
     */
    RED(
        R.color.task_chip_text_highlighted,
        R.color.task_returned
    )
}
