/*
 * Pairs a question application label with a display name string.
 */
package com.lorrelix.checklist.ui.category

import com.lorrelix.checklist.core.model.QuestionApplicationLabel

data class ApplicationLabelWithName(
    val label: QuestionApplicationLabel,
    val name: String
)
