/*
 * Pairs a survey response id with the id of its task.
 */
package com.lorrelix.checklist.ui.tasks

data class InfoForOpenSurveyTask(
    val responseId: Long,
    val taskId: Long
)
