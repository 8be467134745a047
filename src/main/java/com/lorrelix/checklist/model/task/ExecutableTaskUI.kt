/*
 * Defines a UI model of an executable task plus extension properties that derive which actions
 * apply from its status, type, role and survey ids. Start and close checks for regular tasks
 * exclude SURVEY, while the survey variants also need applicationInstanceId set and formInstanceId
 * null. Derived flags read the current field values on each access, so changes to var fields take
 * effect at once.
 */
package com.lorrelix.checklist.model.task

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.core.model.db.tasks.TaskExecutorEntity
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.tasks.TaskState

/**
 * The var fields take part in the generated equals and hashCode, so changing one in place alters
 * the hash of an instance already held in a hash-based collection.
 */
data class ExecutableTaskUI(
    /**
     * Локальный id задачи.
     */
    val id: Long,
    /**
     * Локальный id родительской сущности задачи.
     */
    val parentTaskId: Long,
    /**
     * ID задачи на сервере.
     */
    val serverId: Long,
    var status: TaskState,
    var executorName: String,
    val region: String,
    val division: String,
    val observerName: String,
    val comment: String?,
    val supervisorComment: String?,
    val attachmentsCount: Long,
    val shopName: String,
    val taskType: TaskTypeE,
    val formInstanceId: String?,
    val parentRole: RoleE,
    val templateId: Long?,
    val canReturnToExecution: Boolean,
    var attachmentState: TaskAttachmentState.State?,
    var attachments: List<Attachment>?,
    /**
     * Версия задачи.
     */
    val version: Long,
    /**
     * Обязателен ли комментарий исполнителя.
     */
    val executorsCommentRequired: Boolean,
    /**
     * минимальное кол-во вложений.
     */
    val minAttachmentCount: Int = 0,
    val instanceMaxGrade: Int? = null,
    val instancePercentAnswersGrade: Float? = null,
    val instanceResultText: String? = null,
    val instanceSumAnswers: Int? = null,
    val closeDate: Long? = null,
    /**
     * имеет ли задача необходимые данные для возврата.
     */
    var isReturnable: Boolean = false,
    var isDelegationObserver: Boolean = false,
    var isObserverApproval: Boolean? = null,
    /**
     * Id ответа.
     */
    val responseId: Int? = null,

    /**
     * Идентификатор категории заявки.
     */
    val claimFromCategoryId: Long? = null,

    val messageCounter: MessageCounter? = null,
    /**
     * Название магазина
     */
    val storeName: String? = null,
    /**
     * Согласовано?
     */
    val approved: Boolean? = null,
    /**
     * Нужно согласование?
     */
    val needApproval: Boolean? = null,
    var executorsTask: List<TaskExecutorEntity> = emptyList(),
    var isShowExecutors: Boolean = false,
    val canReturnToWorkObserver: Boolean,
    val canApproveObserver: Boolean,
    val canDelegateObserver: Boolean,
    val canRemoveObserver: Boolean,
    var withManyExecutorsUI: Boolean = false,
    var isClickable: Boolean = true,
    var datePlanned: String = "",
    val applicationInstanceId: String? = null,
    val executorId: Long? = null,
)

/**
 * True only for a SURVEY task that already has a form instance, so a SURVEY with a null
 * formInstanceId gives false.
 */
val ExecutableTaskUI.isSurvey: Boolean
    get() = formInstanceId != null && taskType == TaskTypeE.SURVEY

/**
 * Non-survey tasks can start only from OPEN.
 */
val ExecutableTaskUI.canStart: Boolean
    get() = status == TaskState.OPEN && taskType != TaskTypeE.SURVEY

/**
 * A survey can start when OPEN, an application instance exists and no form instance has been
 * created yet.
 */
val ExecutableTaskUI.canStartSurvey: Boolean
    get() = (status == TaskState.OPEN) && (taskType == TaskTypeE.SURVEY)
        && (applicationInstanceId != null) && (formInstanceId == null)

/**
 * Excludes CLOSED and OPEN, so only the other TaskState values allow closing a non-survey task.
 */
val ExecutableTaskUI.canClose: Boolean
    get() = status != TaskState.CLOSED && taskType != TaskTypeE.SURVEY && status != TaskState.OPEN // Задача должна быть НЕ закрыта и НЕ новая

/**
 * Same state rule as canClose, plus the survey id conditions of canStartSurvey, and only for the
 * EXECUTOR parent role.
 */
val ExecutableTaskUI.canCloseSurvey: Boolean
    get() = status != TaskState.CLOSED && taskType == TaskTypeE.SURVEY && status != TaskState.OPEN && applicationInstanceId != null && formInstanceId == null && parentRole == RoleE.EXECUTOR

/**
 * False only for the OBSERVER parent role.
 */
val ExecutableTaskUI.canIsVisibility: Boolean
    get() = parentRole != RoleE.OBSERVER

/**
 * False only for the EXECUTOR parent role.
 */
val ExecutableTaskUI.canIsNotExecutor: Boolean
    get() = parentRole != RoleE.EXECUTOR

/**
 * Counts as returned when the task is not CLOSED and has a supervisor comment; a blank or
 * whitespace-only comment counts as none.
 */
fun ExecutableTaskUI.isReturnedToWork(): Boolean {
    return status != TaskState.CLOSED && !supervisorComment.isNullOrBlank()
}
