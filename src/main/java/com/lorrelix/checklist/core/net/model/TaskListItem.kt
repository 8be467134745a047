/*
 * Holds one task as read from a JSON payload, with each property bound to a JSON key through
 * Jackson's @JsonProperty. Every property has a default, so any key missing from the payload
 * leaves -1, an empty string, false or null in place. Many setters are private, so other classes
 * can read those values but not assign them. Two members compute their result instead of returning
 * a stored value: isCleaning checks taskType, and the attachmentsCount getter replaces null with
 * zero.
 */
package com.lorrelix.checklist.core.net.model

import com.fasterxml.jackson.annotation.JsonProperty

class TaskListItem {
    /**
     * Stays -1 when the payload has no id key.
     */
    @JsonProperty("id")
    var id: Int = -1

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("description")
    var description: String = ""

    @JsonProperty("deadlineDate")
    var deadlineDate: Long? = null

    @JsonProperty("deadlineTimeEnabled")
    var deadlineTimeEnabled: Boolean = false

    @JsonProperty("createDate")
    var createDate: Long? = null

    @JsonProperty("closeDate")
    var closeDate: Long? = null

    @JsonProperty("formId")
    var formId: Int? = null

    @JsonProperty("authorId")
    var authorId: Int? = null

    @JsonProperty("authorName")
    var authorName: String = ""

    @JsonProperty("status")
    var status: String = ""

    @JsonProperty("version")
    var version: Int? = null

    /** True for CLEANING tasks. */
    fun isCleaning(): Boolean = taskType == "CLEANING"

    @JsonProperty("childTaskId")
    var childTaskId: Long? = null

    @JsonProperty("parentTaskId")
    var parentTaskId: Long? = null

    @JsonProperty("userRole")
    var userRole: String = ""

    @JsonProperty("executorName")
    var executorName: String = ""

    @JsonProperty("observerName")
    var observerName: String = ""

    /**
     * Bound to the JSON key approvalCount, although the Kotlin name differs.
     */
    @JsonProperty("approvalCount")
    var approvedResponses: Int? = null
        private set

    /**
     * A nullable Boolean keeps a missing value (null) apart from an explicit false.
     */
    @JsonProperty("needApproval")
    var needApproval: Boolean? = null
        private set

    @JsonProperty("approved")
    var approved: Boolean? = null
        private set

    @JsonProperty("urgent")
    var urgent: Boolean = false

    @JsonProperty("signatureRequired")
    var signatureRequired: Boolean = false
        private set

    /**
     * The getter turns a stored null into 0, so readers get 0 both when the key is absent and when
     * it is null.
     */
    @JsonProperty("attachmentsCount")
    var attachmentsCount: Int? = null
        get() = field ?: 0

    @JsonProperty("delegationEnable")
    var delegationEnable: Boolean? = null
        private set

    @JsonProperty("escalation")
    var escalation: String = ""

    @JsonProperty("exemplarTaskTemplateId")
    var exemplarTaskTemplateId: Long? = null
        private set

    @JsonProperty("grouped")
    var grouped: Boolean? = null

    @JsonProperty("periodic")
    var periodic: Boolean? = null
        private set

    /**
     * Keys and values are left as untyped JSON content, so readers must cast each entry
     * themselves.
     */
    @JsonProperty("periodicTaskSchedule")
    var periodicTaskSchedule: HashMap<String, Any>? = null
        private set

    @JsonProperty("priorityId")
    var priorityId: Int? = null
        private set

    /**
     * isCleaning compares this value with "CLEANING", so both the empty-string default and null
     * make it return false.
     */
    @JsonProperty("taskType")
    var taskType: String? = ""

    @JsonProperty("withManyExecutors")
    var withManyExecutors: Boolean? = null
        private set

    @JsonProperty("subType")
    var subType: String? = null
        private set

    @JsonProperty("startBeforePlannedStartDate")
    var startBeforePlannedStartDate: String? = null
        private set

    /**
     * Null when the key is absent, which is not the same as an empty list.
     */
    @JsonProperty("responseList")
    var responseList: List<ExecutableTask>? = null
        private set

    @JsonProperty("parentResponseId")
    var parentResponseId: Long? = null
        private set

    @JsonProperty("plannedStartDate")
    var plannedStartDate: Long? = null
        private set

    @JsonProperty("observerPermissions")
    var observerPermissions: ObserverPermissions? = null
        private set

    @JsonProperty("isLoadPhotoFromGalleryProhibited")
    var isLoadPhotoFromGalleryProhibited: Boolean? = null

    @JsonProperty("totalCount")
    var totalCount: Int? = null

    @JsonProperty("attachmentsRequired")
    var attachmentsRequired: Boolean? = null

    @JsonProperty("closedCount")
    var closedCount: Int? = null

    @JsonProperty("checklistTemplateName")
    var checklistTemplateName: String? = null
        private set

    @JsonProperty("newVersion")
    var newVersion: Boolean? = null
        private set

    @JsonProperty("claimCount")
    var claimCount: Int? = null
        private set

    @JsonProperty("claimDoneCount")
    var claimDoneCount: Int? = null
        private set

    @JsonProperty("wasClosedBySystem")
    var wasClosedBySystem: Boolean? = null

}
