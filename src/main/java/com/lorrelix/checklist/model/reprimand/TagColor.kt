/*
 * Maps each tag colour to Android color resource ids for chip text and background.
 */
package com.lorrelix.checklist.model.reprimand

import com.lorrelix.checklist.tasks.R

enum class TagColor(val text: Int, val background: Int) {
    DEFAULT(R.color.task_chip_text_default, R.color.task_chip_background_default),
    /**
     * ORANGE and GREEN share one text colour, and only their backgrounds differ.
     */
    ORANGE(R.color.task_chip_text_highlighted, R.color.task_chip_background_highlighted_orange),
    GREEN(R.color.task_chip_text_highlighted, R.color.task_chip_background_highlighted_green)
}
