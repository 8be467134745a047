/*
 * Keeps the local Room copy of checklist tasks in step with server data and holds the offline
 * queue for child-task changes. Network task models (TaskListItem and the network ExecutableTask)
 * are mapped field by field into database entities. Booleans become 0/1 numbers, and each row's
 * local _uid is looked up by server id, so that REPLACE inserts overwrite the stored row instead
 * of adding a second one. updateManualTasks decides per item whether to rebuild an exemplar row
 * (delete cascade, then insert) or to upsert a manual task with its author participant. The queue
 * methods store pending comments and statuses per child task until they are removed.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskComment
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatusType
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask
import com.lorrelix.checklist.core.model.db.tasks.ManualTask
import com.lorrelix.checklist.core.model.db.tasks.ManualTaskExemplar
import com.lorrelix.checklist.core.model.db.tasks.PhotoReportParticipant
import com.lorrelix.checklist.core.model.db.tasks.TaskCategory
import com.lorrelix.checklist.core.net.model.TaskListItem
import com.lorrelix.checklist.core.net.model.Version
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

@Dao
interface ManualTaskDao {
    /**
     * Rows come back newest version first, and SQLite puts rows with a NULL version last in
     * descending order.
     */
    @Query("SELECT * FROM manual_tasks ORDER BY version DESC")
    fun getAll(): List<ManualTask>

    /**
     * Room returns the first row for a single-object result, so if several rows share the server
     * id, this gives the highest non-null version.
     */
    @Query("SELECT * FROM manual_tasks where id = :serverId ORDER BY version DESC")
    fun getManualTask(serverId: Long): ManualTask?

    @Query("SELECT * FROM manual_tasks where id = :serverId ORDER BY version DESC")
    fun getManualTaskAsync(serverId: Long): LiveData<Boolean>

    /**
     * Maps a server id to the local primary key; the update methods pass it back into new entities
     * so REPLACE hits the existing row, and null means no row yet.
     */
    @Query("SELECT _uid FROM manual_tasks where id = :serverId")
    fun getManualTaskId(serverId: Int): Long?

    @Query("SELECT _uid FROM executable_tasks where id = :serverId")
    fun getExecutableTaskId(serverId: Int): Long?

    @Query(
        "SELECT * FROM manual_task_exemplars WHERE _uid = :taskId AND version IS NULL " +
                "ORDER BY exemplar_task_template_id ASC"
    )
    /**
     * Matches the local _uid and keeps only exemplar rows that have no version.
     */
    fun getTask(taskId: Long): ManualTask?

    @Query(
        "select categories.comment " +
                "from task_categories as categories " +
                "inner join manual_tasks as task_template on task_template._uid=categories.manual_task_id " +
                "inner join manual_tasks as task on task.exemplar_task_template_id = task_template.id " +
                "where task.version is null and categories.id = :categoryId"
    )
    /**
     * Goes from the category to its template task by local _uid, then to the unversioned task
     * whose exemplar_task_template_id equals that template's server id; the LiveData emits null
     * when no row matches.
     */
    fun getCategoryComment(categoryId: Int): LiveData<String?>

    /**
     * The inner query's exemplar_task_template_id is matched against the template's server id.
     */
    @Query("SELECT template.id FROM manual_tasks as template WHERE template.id = (SELECT exemplar_task_template_id FROM manual_tasks WHERE id = :taskId)")
    fun getTemplateId(taskId: Long): List<Long?>

    /**
     * Keeps rows without a version or without a template link, mapped onto Version for comparison
     * with server versions.
     */
    @Query("SELECT * FROM manual_tasks WHERE (version IS NULL OR exemplar_task_template_id IS NULL) ORDER BY version DESC")
    fun getManualTaskVersions(): List<Version?>

    /**
     * Suspending form of the same query, for callers inside coroutines.
     */
    @Query("SELECT * FROM manual_tasks WHERE (version IS NULL OR exemplar_task_template_id IS NULL) ORDER BY version DESC")
    suspend fun getManualTaskVersionsSuspend(): List<Version?>

    /**
     * Only non-periodic tasks whose type is not REPORT are listed, as id and version pairs.
     */
    @Query("SELECT id, version FROM manual_tasks WHERE periodic = 0 AND task_type <> 'REPORT' ORDER BY version DESC")
    fun getManualTaskExemplarVersions(): List<Version?>

    /**
     * Suspending form of the same filter.
     */
    @Query("SELECT id, version FROM manual_tasks WHERE periodic = 0 AND task_type <> 'REPORT' ORDER BY version DESC")
    suspend fun getManualTaskExemplarVersionsSuspend(): List<Version?>

    /**
     * Returns the id and version of every child of a parent; addChildrenStatusToQueue queues one
     * status for each.
     */
    @Query("SELECT id, version FROM child_tasks WHERE parent_task = :parentTaskId ORDER BY version DESC")
    fun getChildTaskVersionsByParentId(parentTaskId: Long): List<Version>

    /**
     * At most one queued status per child is expected; addChildStatusToQueue reuses its id to
     * overwrite it.
     */
    @Query("SELECT * FROM child_tasks_status WHERE child_task_id = :childTaskId")
    fun getChildTaskStatus(childTaskId: Long): ChildTaskStatus?

    @Query("SELECT DISTINCT(highlights) FROM manual_task_exemplars WHERE id = :parentId AND periodic IS 1")
    fun getManualTaskType(parentId: Long): String?

    @Query("SELECT DISTINCT(status) FROM manual_tasks WHERE id = :taskId AND version IS NULL")
    fun getTaskState(taskId: Long): String?

    @Query("SELECT DISTINCT(id) FROM manual_tasks WHERE task_type = 'PERIODIC' AND start_date IS NULL")
    fun getTasksWithNullSignature(): List<Long>

    /**
     * The column holds the 0/1 value written by updateManualTask from
     * isLoadPhotoFromGalleryProhibited, so the result is 1, 0, or null when the _uid is unknown.
     */
    @Query("SELECT DISTINCT(gallery_prohibited) FROM manual_tasks WHERE _uid = :taskId")
    suspend fun isGalleryProhibitedById(taskId: Long): Long?

    @Query("SELECT * FROM photo_report_participants WHERE manual_task_id = :taskId")
    fun getParticipants(taskId: Long): LiveData<List<PhotoReportParticipant>>

    /**
     * Runs three deletes in one transaction, so a failure in any of them rolls back all three.
     */
    @Transaction
    fun deleteFromManualTaskCascade(taskId: Long) {
        // The same value is matched against parent_task here and against the _uid column in the
        // next two deletes.
        deleteChildTasks(taskId)
        deleteManualTask(taskId)
        deleteFromManualTaskExemplarsCascade(taskId)
    }

    /**
     * Removes every executable task that points at the given parent.
     */
    @Query("DELETE FROM executable_tasks WHERE parent_task = :parentTaskId")
    fun deleteChildTasks(parentTaskId: Long)

    /**
     * Matches the local key, not the server id.
     */
    @Query("DELETE FROM manual_tasks WHERE _uid = :taskId")
    fun deleteManualTask(taskId: Long)

    /**
     * Matches the exemplar table's local key with the same value.
     */
    @Query("DELETE FROM manual_task_exemplars WHERE _uid = :taskId")
    fun deleteFromManualTaskExemplarsCascade(taskId: Long)

    /**
     * With REPLACE, a row with a conflicting key is deleted and the new one inserted, so every
     * field is taken from the argument.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTaskCategories(categories: List<TaskCategory?>?)

    /**
     * Called last in updateExecutableTaskSingle, after categories and participants are written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExecutableTask(executableTask: ExecutableTask?)

    /**
     * Overwrites a stored task when the entity carries an existing _uid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertManualTask(task: ManualTask?)

    /**
     * Bulk variant with the same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertManualTask(data: List<ManualTask?>?)

    /**
     * updateManualTaskExemplars always passes a null id, so the row is stored under a new key
     * after the cascade delete.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertManualTaskExemplar(data: ManualTaskExemplar?)

    /**
     * Used both for the author of a manual task and for the executor and observers of an
     * executable task.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertParticipants(participants: List<PhotoReportParticipant?>?)

    /**
     * Unlike the neighbouring updates, this one matches _uid; the returned count is the number of
     * rows changed, 0 when none match.
     */
    @Query("UPDATE manual_tasks SET signature_required = :signatureRequired WHERE _uid = :id")
    fun updateSignatureById(id: Long, signatureRequired: Boolean): Int

    /**
     * Matches the server id, so every stored version of that task is updated.
     */
    @Query("UPDATE manual_tasks SET with_many_executors = :withManyExecutors WHERE id = :id")
    fun updateWithManyExecutorsById(id: Long, withManyExecutors: Boolean): Int

    /**
     * Both columns are written together for all rows with this server id.
     */
    @Query("UPDATE manual_tasks SET planned_start_date = :plannedStartDate, start_before_planned_start_date = :startBeforePlannedStartDate WHERE id = :id")
    fun updatePlannedStartDateIdById(id: Long, plannedStartDate: Long, startBeforePlannedStartDate: Boolean)

    /**
     * The result counts the rows changed.
     */
    @Query("UPDATE manual_tasks SET priority_id = :priorityId WHERE id = :id")
    fun updatePriorityIdById(id: Long, priorityId: Long): Int

    /**
     * Writes the same sub_type to every row with this server id.
     */
    @Query("UPDATE manual_tasks SET sub_type = :subType WHERE id = :id")
    fun updateSubTypeById(id: Long, subType: String)

    /**
     * Does nothing for a null or empty list; each task is handled on its own, with no shared
     * transaction.
     */
    fun updateExecutableTask(
        tasks: List<com.lorrelix.checklist.core.net.model.ExecutableTask?>?,
        parentTaskId: Long,
        isLast: Boolean
    ) {
        // An empty list is a no-op, the same as null.
        if (tasks == null || tasks.isEmpty()) {
            return
        }
        for (task in tasks) {
            // No categories callback is passed, so categories go straight to insertTaskCategories.
            updateExecutableTaskSingle(task, parentTaskId, isLast)
        }
    }

    /**
     * Converts one network executable task into a database row and writes its categories,
     * participants and the row itself, in that order.
     */
    fun updateExecutableTaskSingle(
        task: com.lorrelix.checklist.core.net.model.ExecutableTask?,
        parentTaskId: Long,
        isLast: Boolean,
        updateCategories: ((List<com.lorrelix.checklist.core.model.db.tasks.TaskCategory?>?, Long?) -> Unit)? = null
    ) {
        // A null task writes nothing.
        if (task == null) {
            return
        }
        // A task without a server id gets a null _uid, so no existing row is looked up to
        // overwrite.
        val _uid = if (task.id != null) getExecutableTaskId(task.id) else null
        // Flags are stored as 0/1, with null treated as false. formResult gets a percent sign, so
        // a value of 85 is stored as "85%", and a missing formResult stays null. isLast is stored
        // as 1 or 0.
        val executableTask = com.lorrelix.checklist.core.model.db.tasks.ExecutableTask(
            _uid,
            parentTaskId,
            task.id?.toLong(),
            task.version?.toLong(),
            task.status,
            task.executorId?.toLong(),
            task.executorName,
            task.region,
            task.division,
            task.observerId?.toLong(),
            task.observerName,
            task.startDate,
            task.closeDate,
            task.comment,
            (if (task.overdue == true) 1 else 0).toLong(),
            task.attachmentsCount?.toLong(),
            (if (task.executorsCommentRequired == true) 1 else 0).toLong(),
            task.minAttachmentsCount?.toLong(),
            (if (task.canReturnToExecution == true) 1 else 0).toLong(),
            (if (task.canClose == true) 1 else 0).toLong(),
            task.formId?.toLong(),
            task.shopName,
            task.shopId,
            (if (isLast) 1 else 0).toLong(),
            if (task.formResult != null) java.lang.String.format("%s%%", task.formResult) else null,
            task.supervisorComment,
            task.labels?.formInstanceId,
            task.labels?.instanceMaxGrade,
            task.labels?.instancePercentAnswersGrade,
            task.labels?.instanceResultText,
            task.labels?.instanceSumAnswers,
            task.id,
            task.claimFromCategoryId,
            task.executorRole,
            task.approved,
            task.returnerId,
            task.needApproval,
            task.observerPermissions?.canReturnToWork,
            task.observerPermissions?.canApprove,
            task.observerPermissions?.canDelegate,
            task.observerPermissions?.canDelete,
            task.claimCount,
            task.closedClaimCount,
            task.applicationInstanceId
        )
        // The server id of the new row goes to the optional callback, so a caller can attach
        // categories to it instead of inserting them directly.
        updateCategories(task, parentTaskId.toInt(), executableTask.serverId, updateCategories)
        // The parent id is narrowed to Int because the participant and category entities take an
        // Int task id.
        updateParticipants(task, parentTaskId.toInt())
        // Written after its categories and participants.
        insertExecutableTask(executableTask)
    }

    /**
     * Builds the participant list for one executable task: the executor first, then any custom
     * observers, all linked to the parent task and to the task's own id as responseId.
     */
    private fun updateParticipants(
        task: com.lorrelix.checklist.core.net.model.ExecutableTask,
        parentTaskId: Int
    ) {
        // The executor is always added, so at least one participant is inserted.
        val participants: MutableList<PhotoReportParticipant?> = ArrayList()
        // A missing executor id becomes -1 and a missing name an empty string, so a row is written
        // either way.
        val participant = PhotoReportParticipant(
            participantId = task.executorId ?: -1,
            name = task.executorName ?: "",
            role = "EXECUTOR",
            taskId = parentTaskId,
            responseId = task.id,
        )
        participants.add(participant)
        // With no custom observers, only the executor row is stored.
        val customObservers = task.customObservers
        if (!customObservers.isNullOrEmpty()) {
            val observers = customObservers.map {
                PhotoReportParticipant(
                    participantId = it.observerId ?: -1,
                    name = it.observerName ?: "",
                    role = "OBSERVER",
                    taskId = parentTaskId,
                    responseId = task.id,
                )
            }
            participants.addAll(observers)
        }
        if (participants.isNotEmpty()) {
            insertParticipants(participants)
        }
    }

    /**
     * Maps the task's categories to rows under the parent task; a missing category id becomes -1,
     * and the needComment and skipped flags become 1 or 0.
     */
    private fun updateCategories(
        task: com.lorrelix.checklist.core.net.model.ExecutableTask,
        parentTaskId: Int,
        taskId: Long?,
        updateCategories: ((List<com.lorrelix.checklist.core.model.db.tasks.TaskCategory?>?, Long?) -> Unit)?
    ) {
        val categories = task.taskCategories?.map {
            TaskCategory(
                it.id ?: -1,
                parentTaskId,
                it.catalogName,
                it.status,
                if (it.needComment) 1 else 0,
                it.catalogId,
                it.catalogValueId,
                it.minAttachmentsCount,
                it.attachmentsCount,
                it.description,
                it.name,
                it.responseId,
                it.taskCategoryId,
                if (it.skipped) 1 else 0,
                it.skipReason,
                it.comment
            )
        }
        // A null or empty category list writes nothing and does not call the callback.
        if (categories.isNullOrEmpty()) return
        // Without a callback the rows are inserted here; with one, the caller decides how to store
        // them and gets the task's server id.
        if (updateCategories == null) {
            insertTaskCategories(categories)
        } else {
            updateCategories(categories, taskId)
        }
    }

    /**
     * Upserts one manual task and its author participant for each list item. Non-null taskApproved
     * and approvedResponse override each item's needApproval and approved, and null falls back to
     * the item's value, then to false.
     */
    fun updateManualTask(
        exemplars: List<TaskListItem>?,
        taskApproved: Boolean?,
        approvedResponse: Boolean?
    ) {
        // A null or empty list is a no-op.
        if (exemplars == null || exemplars.isEmpty()) {
            return
        }
        for (exemplar in exemplars) {
            // A schedule is kept only for periodic items; it is parsed and serialized again, so
            // text that is not a JSON object throws JSONException and stops the loop.
            val periodicTaskSchedule: String? =
                if (exemplar.periodic != true || exemplar.periodicTaskSchedule == null) {
                    null
                } else {
                    JSONObject(exemplar.periodicTaskSchedule).toString()
                }

            // The local key for this server id; null makes insertManualTask add a new row.
            val _uid = exemplar.id.let { getManualTaskId(it) }

            // Response permissions are the fallback when the task carries no permissions of its own
            var canDelete = false
            // Both flags start false and change only when a response supplies them.
            var canApprove = false
            // The first response in responseList is used, and a missing response or permission
            // leaves false.
            if (!exemplar.responseList.isNullOrEmpty()) {
                // For example, if the first response's observer permissions are missing, canDelete
                // stays false.
                canDelete =
                    exemplar.responseList!!.firstOrNull()?.observerPermissions
                        ?.canDelete ?: false
                canApprove =
                    exemplar.responseList!!.firstOrNull()?.observerPermissions
                        ?.canApprove ?: false
            }

            // Booleans become 0/1, with null as false. The permission columns prefer the task's
            // own observerPermissions over the response values. startBeforePlannedStartDate maps
            // "YES" to true, "NO" to false and any other value, including null, to null.
            val task = com.lorrelix.checklist.core.model.db.tasks.ManualTask(
                _uid,
                exemplar.id.toLong(),
                exemplar.version?.toLong(),
                (if (exemplar.grouped == true) 1 else 0).toLong(),
                exemplar.name,
                exemplar.status,
                exemplar.description,
                exemplar.authorId?.toLong(),
                exemplar.authorName,
                exemplar.executorName,
                exemplar.observerName,
                exemplar.escalation,
                exemplar.createDate,
                exemplar.deadlineDate,
                exemplar.totalCount?.toLong(),
                exemplar.closedCount?.toLong(),
                (if (exemplar.attachmentsRequired == true) 1 else 0).toLong(),
                exemplar.userRole,
                exemplar.attachmentsCount?.toLong(),
                exemplar.taskType,
                (if (exemplar.periodic == true) 1 else 0).toLong(),
                (if (exemplar.urgent) 1 else 0).toLong(),
                periodicTaskSchedule,
                exemplar.closeDate,
                exemplar.formId?.toLong(),
                exemplar.parentTaskId,
                exemplar.childTaskId,
                (if (exemplar.wasClosedBySystem == true) 1 else 0).toLong(),
                (if (exemplar.isLoadPhotoFromGalleryProhibited == true) 1 else 0).toLong(),
                (if (exemplar.signatureRequired) 1 else 0).toLong(),
                if (exemplar.newVersion == true) 1 else 0,
                (if (exemplar.delegationEnable == true) 1 else 0).toLong(),
                taskApproved ?: (exemplar.needApproval ?: false),
                approvedResponse ?: (exemplar.approved ?: false),
                exemplar.priorityId,
                exemplar.approvedResponses,
                exemplar.checklistTemplateName,
                exemplar.observerPermissions?.canDelegate ?: canDelete,
                exemplar.observerPermissions?.canApprove ?: canApprove,
                exemplar.claimCount,
                exemplar.claimDoneCount,
                exemplar.withManyExecutors ?: false,
                exemplar.plannedStartDate,
                when (exemplar.startBeforePlannedStartDate) {
                    "YES" -> true
                    "NO" -> false
                    else -> null
                },
                exemplar.subType,
            )

            // Only the author is recorded as a participant, keyed by the task's server id and with
            // no responseId.
            val participants = ArrayList<PhotoReportParticipant>()
            participants.add(
                PhotoReportParticipant(
                    participantId = exemplar.authorId,
                    name = exemplar.authorName,
                    role = "AUTHOR",
                    taskId = exemplar.id
                )
            )
            // Participants are written before the task, each through its own insert.
            insertParticipants(participants)
            insertManualTask(task)
        }
    }

    /**
     * Rebuilds an exemplar row for each list item: the cascade delete runs first, with the server
     * id, then a fresh row is inserted.
     */
    fun updateManualTaskExemplars(exemplars: List<TaskListItem>?) {
        // A null or empty list is a no-op.
        if (exemplars == null || exemplars.isEmpty()) {
            return
        }
        for (exemplar in exemplars) {
            // Each item's delete is its own transaction, separate from the insert that follows.
            deleteFromManualTaskCascade(exemplar.id.toLong())
            // A null id lets the database assign a new key. Only the listed fields are copied; the
            // schedule, permissions and approval fields are not stored in the exemplar row.
            val exemplarTask = ManualTaskExemplar(
                id = null,
                templateTaskId = exemplar.exemplarTaskTemplateId,
                serverId = exemplar.id.toLong(),
                version = exemplar.version?.toLong(),
                grouped = (if (exemplar.grouped == true) 1 else 0).toLong(),
                name = exemplar.name,
                status = exemplar.status,
                description = exemplar.description,
                authorId = exemplar.authorId?.toLong(),
                authorName = exemplar.authorName,
                executorName = exemplar.executorName,
                observerName = exemplar.observerName,
                escalation = exemplar.escalation,
                createDate = exemplar.createDate,
                deadlineDate = exemplar.deadlineDate,
                totalCount = exemplar.totalCount?.toLong(),
                closedCount = exemplar.closedCount?.toLong(),
                attachmentsRequired = (if (exemplar.attachmentsRequired == true) 1 else 0).toLong(),
                role = exemplar.userRole,
                attachmentsCount = exemplar.attachmentsCount?.toLong(),
                taskType = exemplar.taskType,
                closeDate = exemplar.closeDate
            )
            // Each item is inserted before the next one is processed.
            insertManualTaskExemplar(exemplarTask)
        }
    }

    /**
     * Each item goes down one of two paths. An item with a template id that is not a cleaning
     * task, and whose role is not "executor", becomes an exemplar row; every other item becomes a
     * manual task.
     */
    fun updateManualTasks(tasks: MutableList<TaskListItem>) {
        for (task in tasks) {
            if (task.exemplarTaskTemplateId != null
                && !task.isCleaning()
                && !TextUtils.equals(task.userRole, "executor")
            ) {
                updateSingleManualTaskExemplar(task)
            } else {
                updateSingleManualTask(task)
            }
        }
    }

    /**
     * A null task is ignored; otherwise it goes through updateManualTask with no approval
     * overrides.
     */
    fun updateSingleManualTask(task: TaskListItem?) {
        if (task == null) return
        val tasks: MutableList<TaskListItem> = ArrayList()
        tasks.add(task)
        // Passing null for both flags keeps the item's own needApproval and approved values.
        updateManualTask(tasks, null, null)
    }

    /**
     * The template-id check repeats the routing condition, so a direct call without a template id
     * writes nothing.
     */
    fun updateSingleManualTaskExemplar(task: TaskListItem?) {
        if (task == null || task.exemplarTaskTemplateId == null) return
        val tasks: MutableList<TaskListItem> = ArrayList()
        tasks.add(task)
        updateManualTaskExemplars(tasks)
    }

    /**
     * Queues a comment; REPLACE overwrites any queued comment with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addChildCommentToQueue(childTaskComment: ChildTaskComment)

    /**
     * Drops every queued comment for the child, typically once it has been sent.
     */
    @Query("DELETE FROM child_tasks_comments WHERE child_task_id = :childTaskId")
    fun removeChildCommentFromQueue(childTaskId: Long)

    /**
     * Matches the attachment row's own id, not the child id.
     */
    @Query("DELETE FROM child_tasks_attachments WHERE id = :id")
    fun removeChildAttachFromQueue(id: Long)

    /**
     * Removes the child's queued status.
     */
    @Query("DELETE FROM child_tasks_status WHERE child_task_id = :childTaskId")
    fun removeChildStatusFromQueue(childTaskId: Long)

    /**
     * Queues a status change for one child inside a transaction. Under a parent whose
     * getManualTaskType result is "ROUTED", every child of the parent is queued instead.
     */
    @Transaction
    fun addChildStatusToQueue(childTaskId: Long, parentId: Long, version: Int, type: Int) {
        // The version argument is not used on this path; each child keeps its own stored version.
        if (getManualTaskType(parentId) == "ROUTED") {
            addChildrenStatusToQueue(childTaskId, parentId, type)
            return
        }
        // Reusing the queued row's id makes REPLACE overwrite it, so each child keeps at most one
        // pending status.
        val queuedStatus = getChildTaskStatus(childTaskId)
        // startTaskBeforeClose records that the status being replaced was START_TASK, so a queued
        // start is not lost when another status follows it.
        val taskStatus = ChildTaskStatus(
            id = queuedStatus?.id,
            childId = childTaskId,
            parentId = parentId,
            version = version.toLong(),
            type = type.toLong(),
            startTaskBeforeClose = queuedStatus?.type == ChildTaskStatusType.START_TASK,
        )
        // With no earlier status the id is null and a new row is inserted.
        insertChildTaskStatus(taskStatus)
    }

    /**
     * Queues the same status type for every child of the parent, using each child's id as the
     * status row id so later calls overwrite it.
     */
    fun addChildrenStatusToQueue(childTaskId: Long, parentId: Long, type: Int) {
        val childTasks = getChildTaskVersionsByParentId(parentId)
        for (version in childTasks) {
            // originallyEdited marks the child that triggered the change: with children 10 and 11
            // and childTaskId 11, child 10 gets 1 and child 11 gets 2.
            val newTaskStatus = ChildTaskStatus(
                id = version.id,
                childId = version.id,
                parentId = parentId,
                version = version.version?.toLong(),
                type = type.toLong(),
                originallyEdited = if (version.id == childTaskId) 2 else 1
            )
            // Each child is written separately; the caller's transaction groups them when called
            // from addChildStatusToQueue.
            insertChildTaskStatus(newTaskStatus)
        }
    }

    /**
     * Changes only the version of a status that is already queued; nothing happens if no row
     * exists.
     */
    @Query("UPDATE child_tasks_status SET version = :version WHERE child_task_id = :childTaskId")
    fun updateQueuedStatusVersion(childTaskId: Long, version: Int)

    /**
     * REPLACE lets both queue paths overwrite an existing status row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChildTaskStatus(childTaskStatus: ChildTaskStatus?)

    /**
     * Updates the local executable task row by server id, separately from the queue.
     */
    @Query("UPDATE executable_tasks SET status = :newStatus WHERE id = :childTaskId")
    fun updateChildTaskStatus(childTaskId: Long, newStatus: String)

    /**
     * Sets the start-before-close flag on the child's queued status.
     */
    @Query("UPDATE child_tasks_status SET should_start_before_close = :startBeforeClose WHERE child_task_id = :childTaskId")
    fun updateTaskStatusStartBeforeClose(childTaskId: Long, startBeforeClose: Boolean)

    /**
     * Removes a parent's responses only for the given executor role.
     */
    @Query("DELETE FROM executable_tasks WHERE parent_task = :taskId AND executor_role = :role")
    fun deleteManualTaskResponse(taskId: Long, role: String)

    /**
     * Marks every stored version of the server task as approved.
     */
    @Query("UPDATE manual_tasks SET approved = 1 WHERE id = :taskId")
    suspend fun setTaskApproved(taskId: Long)

    /**
     * Counts in-progress tasks of the four listed types; tasks of other types are not counted.
     */
    @Query("SELECT COUNT(id) FROM manual_tasks WHERE status = 'IN_PROGRESS' AND task_type IN ('REPORT', 'MAIL', 'PERIODIC', 'ROUTED')")
    fun getNotClosedTasksCount(): Int

    /**
     * The Flow emits again whenever Room sees manual_tasks change.
     */
    @Query("SELECT COUNT(id) FROM manual_tasks WHERE status = 'IN_PROGRESS' AND task_type IN ('REPORT', 'MAIL', 'PERIODIC', 'ROUTED')")
    fun observeNotClosedTasksCount(): Flow<Int>

}
