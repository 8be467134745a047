package com.lorrelix.checklist.core.net.model

import com.lorrelix.checklist.core.net.model.taskNotification.TaskNotificationResponse

/**
 * Mutable task-creation payload; each field is set one by one before the object is sent, and most
 * default to empty strings, false, zero or null.
 */
class CreateTaskBody {
    var taskType = ""
    var name = ""
    var description = ""
    /**
     * As lateinit, executors must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var executors: Executors
    var customObservers: List<Observers>? = null
    var priority: Int? = null
    var plannedStartDate: Long? = null
    var plannedStartTimeEnabled: Boolean? = null
    /**
     * Defaults to 0 rather than null, so an unset deadline is still a number.
     */
    var deadlineDate: Long = 0
    var attachments: ArrayList<Attachments>? = null
    var deadlineTimeEnabled = false
    var formTemplateId: String? = null
    /**
     * Non-null and 0 by default, unlike the nullable priority field.
     */
    var priorityId = 0
    var withManyExecutors = false
    var startBeforePlannedStartDate: String? = null
    var notifications: List<TaskNotificationResponse>? = null
    var observersEnabled = false
    var notificationPeriod: String? = null
    var attachmentsRequired: Boolean = false
    var subType : String? = null
    var minAttachmentsCount: Int = 0
    var executorsCommentRequired: Boolean = false
    var delegationEnable: Boolean = false
    var signatureRequired: Boolean = false
    var isLoadPhotoFromGalleryProhibited: Boolean = false
    var periodic: Boolean = false
    var needApproval: Boolean = false
}
