/*
 * Reads a checklist question reference back from a deep link's query parameters.
 */
package com.lorrelix.checklist.ui.neti

import android.net.Uri

data class NetiQuestionData(
    val checklistId: Long,
    val questionId: Long,
    val summary: Boolean,
    val comment: String,
) {
    companion object {
        @JvmStatic
        fun fromUrl(uri: Uri): NetiQuestionData {
            // Missing or non-numeric IDs become -1, summary is true when its value contains
            // "true", and a missing comment becomes empty.
            return NetiQuestionData(
                uri.getQueryParameter(CHECKLIST_ID)?.toLongOrNull() ?: -1L,
                uri.getQueryParameter(QUESTION_ID)?.toLongOrNull() ?: -1L,
                uri.getQueryParameter(SUMMARY)?.contains("true") ?: false,
                uri.getQueryParameter(COMMENT) ?: "",
            )
        }
    }
}
