/*
 * Carries grading flags and a maximum point count that defaults to -1.
 */
package com.lorrelix.checklist.ui.survey

data class GradesInfo(
    val withGrades: Boolean,
    val showGrades: Boolean,
    val maxPoints: Int = -1
)
