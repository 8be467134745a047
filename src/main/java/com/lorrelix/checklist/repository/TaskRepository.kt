/*
 * Wraps the task API: it stores each created task in the local task database and adds the
 * signed-in user's id from AppSettings to the results.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.network.DirectorsOfUsersBody
import com.lorrelix.checklist.core.model.network.UsersAndBusinessDirections
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.CreateTaskBody
import com.lorrelix.checklist.core.net.model.TaskListItem
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.model.TaskExecutors

class TaskRepository(
    private val api: IRestApi,
    private val taskDb: TaskDbHolder,
    private val appSettings: AppSettings
) {

    suspend fun createTask(createTaskBody: CreateTaskBody): TaskListItem {
        val item = api.createTask(createTaskBody)
        // The server's returned item, not the request body, is stored locally, so the cached task
        // matches what the API created.
        taskDb.legacyTaskDb.updateSingleManualTask(item)
        return item
    }

    suspend fun getUsersAndBDForCreate(): UsersAndBusinessDirections {
        return api.getUsersAndBDForCreate().apply {
            // The response object is changed in place before it is returned, so callers see the
            // current user's id converted to Long.
            currentUserId = appSettings.userId.toLong()
        }
    }

    suspend fun getDirectorOfExecutors(
        type: UserLevel,
        userObjectMap: Map<Long, List<Long>>
    ): List<Long> {
        // The user level is turned into its org-structure type and sent by its enum name along
        // with the given id map.
        return api.getDirectorsOfExecutors(
            request = DirectorsOfUsersBody(
                type = type.getOrgStructType().name,
                userObjectMap = userObjectMap
            )
        )
    }

    /**
     * Gives an executor set with only the current user, the self-assignment role and no object
     * mapping, without any network call.
     */
    fun getCurrentUserId() = TaskExecutors(
        executorRole = UserLevel.USER_ON_YOURSELF,
        userIds = listOf(appSettings.userId.toLong()),
        objectsToUsers = emptyMap()
    )
}
