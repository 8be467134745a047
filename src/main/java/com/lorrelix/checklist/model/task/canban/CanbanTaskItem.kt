/*
 * Bundles a manual task with one executable task, a list of executable tasks, optional features
 * and a sub-type flag into one Canban item.
 */
package com.lorrelix.checklist.model.task.canban

import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable

data class CanbanTaskItem(
    val manualTask: ManualTaskWithExecutable,
    val executableTask: ExecutableTask,
    val executableTasks: List<ExecutableTask>,
    val features: CanbanFeatureMap = CanbanFeatureMap(),
    val isSubType: Boolean
) {

     /**
      * Recomputed on each access from manualTask.role and true only for RoleE.EXECUTOR; the next
      * property negates it.
      */
     val isExecutorRole: Boolean get() = manualTask.role == RoleE.EXECUTOR
     val isNotExecutorRole: Boolean get() = !isExecutorRole

    /**
     * Reads a feature by its exact class and returns null when absent.
     */
    inline fun <reified T : OptionalCanbanFeature> getFeature(): T? = features.get<T>()

    override fun toString(): String {
        return "CanbanTaskItem(manualTask=$manualTask, executableTask=$executableTask, executableTasks=$executableTasks, features=$features, isSubType=$isSubType)"
    }
}
