/*
 * Request body with a quick flag that is true unless set, and an optional updateAfter string that
 * defaults to null.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class QuickSurveyTemplateRequest(
    val quick: Boolean = true,
    val updateAfter: String? = null,
)
