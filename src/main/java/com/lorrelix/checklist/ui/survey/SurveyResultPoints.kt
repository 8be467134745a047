/*
 * Score values already formatted as text, plus the progress-bar percentage.
 */
package com.lorrelix.checklist.ui.survey

data class SurveyResultPoints(
    val earnedPoints: String,
    val maxPoints: String,
    val progressPercent: Float,
)
