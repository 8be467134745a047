/*
 * Holds chosen answers, an optional comment and custom answer, and earned points, all with
 * defaults.
 */
package com.lorrelix.checklist.ui.survey

data class UserAnswer(
    val comment: String? = null,
    val answers: List<String> = emptyList(),
    val customAnswer: String? = null,
    val earnedPoint: Int = 0,
)
