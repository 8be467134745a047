/*
 * Merges a file reported by the server into the local file record of one question, reusing the
 * existing record when there is one. Each call is logged at debug level under the survey sync tag,
 * and the local path shows as null when no record exists.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import android.util.Log
import com.lorrelix.checklist.core.model.SurveyFile
import com.lorrelix.checklist.core.net.model.Survey

internal class SurveyFileMapper(private val questionId: Long) :
    (SurveyFile?, Survey.UploadedFile) -> SurveyFile {

    override fun invoke(oldSurveyFile: SurveyFile?, uploadedFile: Survey.UploadedFile): SurveyFile {
        Log.d(
            SurveySyncHelper.TAG,
            "Update file: uid = ${uploadedFile.uid}; name = ${uploadedFile.name}; path = ${oldSurveyFile?.path}"
        )

        return if (oldSurveyFile != null) {
            // copy keeps the local path, the question id and every other field, and replaces only
            // the five server fields.
            oldSurveyFile.copy(
                url = uploadedFile.url,
                name = uploadedFile.name,
                uid = uploadedFile.uid,
                size = uploadedFile.size,
                contentType = uploadedFile.contentType
            )
        } else {
            // With no local record, a new entry is built with a null path and tied to this
            // mapper's question.
            SurveyFile(
                null,
                url = uploadedFile.url,
                name = uploadedFile.name,
                uid = uploadedFile.uid,
                size = uploadedFile.size,
                contentType = uploadedFile.contentType,
                questionId = questionId
            )
        }
    }
}
