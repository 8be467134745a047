/*
 * Holds one quick survey as an immutable value: a local id and a nullable server id with a sync
 * flag, timestamps, shop, template and executor details, grading and application links, results,
 * signature settings and a deletion flag.
 */
package com.lorrelix.checklist.core.model

/**
 * Every parameter from orderNum onward has a default, so callers may leave them out; data class
 * equality and copy cover all parameters.
 */
data class TempQuickSurvey(
    val id: String, //наш id

    val serverId: String?,

    val isSynced: Boolean,

    val updateAt: Long,

    val creationDate: Long,
    val finishDate: Long?,

    val shopId: Long?,
    val shopName: String?,

    val templateId: String,
    val templateName: String,

    val executorId: Long,
    val executorName: String,

    val isFinished: Boolean,

    val withGrades: Boolean,
    val showGrades: Boolean,
    val applicationType: ApplicationType,

    val questionAnswerId: Long?,
    val applicationId: Long?,
    val applicationInstanceId: String?,

    val addedAutomatically: Boolean?,

    val catalogValues: Long?, //множественный каталог

    val orderNum: Long? = null,

    val sumGradeResult: Int? = null,
    val maxGradeResult: Int? = null,

    val instanceTextResult: String? = null,

    val signatureRequired: Int? = null,
    val signaturePath: String? = null,

    val isGalleryProhibited: Boolean = false,

    val deleted: Boolean = false,

    val detMirDTOId: String? = null
)
