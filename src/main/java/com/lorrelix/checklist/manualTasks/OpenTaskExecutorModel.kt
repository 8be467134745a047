/*
 * OpenTaskModel implementation that adds a response id to the interface's three properties.
 */
package com.lorrelix.checklist.manualTasks

data class OpenTaskExecutorModel(
    override val taskId: Long,
    val responseId: Long,
    override val newVersion: Boolean,
    override val taskType: TaskTypeE
): OpenTaskModel
