/*
 * Immutable OpenTaskModel implementation holding just the three interface properties, with
 * generated equality.
 */
package com.lorrelix.checklist.manualTasks

data class OpenTaskAuthorModel(
    override val taskId: Long,
    override val newVersion: Boolean,
    override val taskType: TaskTypeE
): OpenTaskModel
