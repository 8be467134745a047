/*
 * Event data for closing a survey task: the update body, the executable and parent task ids, the
 * list position, and optional survey result info and signature bitmap.
 */
package com.lorrelix.checklist.manualTasks.event

import android.graphics.Bitmap
import com.lorrelix.checklist.core.model.SurveyResultInfo
import com.lorrelix.checklist.core.net.model.TaskUpdateBody

data class CloseSurveyTaskEvent(
    val body: TaskUpdateBody,
    val executableTaskId: Long,
    val parentTaskId: Long,
    val position: Int,
    val surveyResultInfo: SurveyResultInfo?,
    val signature: Bitmap? = null
)
