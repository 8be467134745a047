/*
 * Turns a TempQuickSurveyAnswer into display text by dropping one trailing "Z" from its value; for
 * example "10Z" shows as "10", other values pass unchanged.
 */
package com.lorrelix.checklist.applications.ui.checklists

import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer

internal object ChecklistSurveyValueFormatter : (TempQuickSurveyAnswer) -> CharSequence {
    override fun invoke(it: TempQuickSurveyAnswer): CharSequence {
        return if (it.value.endsWith("Z")) {
            it.value.substring(0, it.value.length - 1)
        } else {
            it.value
        }
    }
}
