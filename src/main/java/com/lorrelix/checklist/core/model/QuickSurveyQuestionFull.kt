/*
 * Bundles one question with its possible answers, hint files, conditions and condition type into a
 * single value.
 */
package com.lorrelix.checklist.core.model

data class QuickSurveyQuestionFull(
        val question: QuickSurveyQuestion,
        val possibleAnswers: List<QuickSurveyPossibleAnswer>,
        val hintFiles: List<QuickSurveyHintFile>,
        val conditions: List<QuickSurveyCondition>,
        val conditionType: QuickSurveyQuestionConditionType
)
