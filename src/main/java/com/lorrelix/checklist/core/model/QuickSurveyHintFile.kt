/*
 * Holds a file attached as a hint to a survey question; its Mapper builds one from an
 * uploaded-file network model under a given questionId.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.quickSurvey.UploadedFile

data class QuickSurveyHintFile(
    val id: Long = 0,
    val questionId: String,
    val path: String?,
    val url: String,
    val name: String?,
    val uid: String?,
    val size: Long?,
    val contentType: String?
) {
    object Mapper {
        /**
         * Path is always null and id stays at its default 0, because the uploaded model supplies
         * neither.
         */
        fun from(model: UploadedFile, questionId: String) =
            QuickSurveyHintFile(
                questionId = questionId,
                url = model.url,
                uid = model.uid,
                name = model.name,
                size = model.size,
                path = null,
                contentType = model.contentType
            )

    }
}
