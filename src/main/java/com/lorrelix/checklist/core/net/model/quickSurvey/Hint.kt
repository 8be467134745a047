/*
 * Holds hint text plus uploaded files, which default to an empty list.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class Hint(
    val textHint: String,
    val urlHint: List<UploadedFile> = listOf()
)
