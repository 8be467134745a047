/*
 * Sealed event type whose only event is a parameterless singleton object.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

import com.lorrelix.checklist.core.mvi.model.Event

sealed class InspectionCategoryEvent : Event {
    object InspectionFinished : InspectionCategoryEvent()
}
