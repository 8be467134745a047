package com.lorrelix.checklist.model

import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import java.util.Date

/**
 * View model for a question shown in the report.
 *
 * @property name Question text
 * @property answered Whether the question has an answer
 * @property answer Numeric answer value
 * @property change Whether the question was changed
 * @property acceptedByDirector Director's acceptance status
 * @property commentsSupervisor Supervisor's comments on the question
 * @property commentsDirector Director's comments on the question
 * @property attachmentSupervisor List of supervisor's media attachments
 * @property attachmentDirector List of director's media attachments
 * @property controlType Question control type
 * @property gradeProcessor Grade processing configuration
 * @property selectedCustomAnswer Associated custom answer if applicable
 * @property filledApplication Associated filled application if applicable
 */
data class QuestionAdapterView(
    val name: String,
    val answered: Boolean,
    val answer: Double,
    val change: Boolean,
    val acceptedByDirector: Int,
    val daysForAction: Int,
    val minutesForAction: Int,
    val commentsSupervisor: String?,
    val commentsReviewer: String?,
    val fixedByDirector: Date?,
    val commentsDirector: String?,
    val actualFinishDate: Date,
    val isNotActual: Boolean,
    val attachmentSupervisor: List<com.lorrelix.checklist.model.QuestionAttachment>,
    val attachmentDirector: List<com.lorrelix.checklist.model.QuestionAttachment>,
    val offlineAttachments: List<ChildTaskAttachment>,
    val offlineVideos: List<VideoOfflineAttachment>,
    val controlType: ControlType,
    val gradeProcessor: GradeProcessor,
    val selectedCustomAnswer: CustomAnswerInfo?,
    val filledApplication: ApplicationInfo?,

) : ReportAdapterView
