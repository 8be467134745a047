/*
 * Value-compared event carrying a task id, a response id and a many-executors flag.
 */
package com.lorrelix.checklist.manualTasks.event

data class OpenDelegationFragmentEvent(val taskId: Long, val responseId: Long, val withManyExecutors: Boolean)
