/*
 * Pairs a required string id with a required string value.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class HasAnswerValue(
    val id: String,
    val value: String
)
