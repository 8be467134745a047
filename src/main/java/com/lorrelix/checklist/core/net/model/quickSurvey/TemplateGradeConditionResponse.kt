/*
 * Maps a grade range, gradeFrom to gradeTo, to result text.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class TemplateGradeConditionResponse(
    var conditionNumber: Int,
    var gradeFrom: Int,
    var gradeTo: Int,
    var resultText: String
)
