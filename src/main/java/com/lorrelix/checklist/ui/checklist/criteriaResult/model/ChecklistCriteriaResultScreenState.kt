/*
 * Data class holding the values for a checklist criteria result screen; resultMessage alone may be
 * null.
 */
package com.lorrelix.checklist.ui.checklist.criteriaResult.model

data class ChecklistCriteriaResultScreenState(
    val primaryGrade: String,
    val showPercentage:Boolean,
    val percentage: Float,
    val backgroundImage: Int,
    val resultMessage: String?
)
