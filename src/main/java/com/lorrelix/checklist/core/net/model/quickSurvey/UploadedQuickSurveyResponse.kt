/*
 * Pairs an id with an originalId; as with any data class, equality compares both.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class UploadedQuickSurveyResponse(
    val id: String,
    val originalId: String
)
