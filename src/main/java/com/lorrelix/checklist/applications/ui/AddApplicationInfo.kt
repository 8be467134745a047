/*
 * Holds the arguments the add-application screen opens with: one Parcelable variant bundling
 * question, answer, application, template and task identifiers with boolean flags.
 */
package com.lorrelix.checklist.applications.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AddApplicationInfo {
    @Parcelize
    data class ChecklistAppInfo(
        val questionId: Long,
        val questionAnswerId: Long,
        val applicationId: Long,
        val isLocal: Boolean,
        val templateId: String,
        val applicationInstanceId: String,
        val parentTaskId: Long,
        val childTaskResponseId: Long,
        val buttonName: String,
        val isExecutor: Boolean,
        val isOpenTaskOrChecklist: Boolean,
        val type: String
    ) : AddApplicationInfo, Parcelable
}
