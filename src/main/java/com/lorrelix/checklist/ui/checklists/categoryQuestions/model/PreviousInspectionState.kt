/*
 * Four plain enum states describing a previous inspection, carrying no data.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

enum class PreviousInspectionState {
    FIXED,
    NOT_FIXED,
    NOT_EXIST,
    NOT_CARRIED
}
