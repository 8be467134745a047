/*
 * Describes how one inspection question is shown on screen and checks whether its required comment
 * and required attachments have been supplied, reading only the fields of the question itself.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

import com.lorrelix.checklist.R

/**
 * Every field, including the mutable scroll flags, sits in the primary constructor, so all of them
 * take part in equals and copy.
 */
data class InspectionQuestionUI(
    val id: Long,
    val name: String,
    val isAnswerGiven: Boolean,
    val isAnswerNecessary: Boolean,
    val isAnswerNecessaryWarningShowed: Boolean = false,
    val isCommentNecessary: Boolean,
    val isCommentNecessaryWarningShowed: Boolean = false,
    val isAttachmentNecessary: Boolean,
    val isAttachmentNecessaryWarningShowed: Boolean = false,
    val isHintAvailable: Boolean,
    val attachmentsCounter: Int,
    val previousInspection: PreviousInspectionState,
    val previousInspectionColor: Int? = R.color.auth_error_selector,
    val answersHolder: QuestionTypeAnswersHolder,
    val applicationState: ApplicationState,
    val isFixNeeded: Boolean,
    val daysToFix: Int? = 1,
    val comment: String?,
    /**If there are at least one available gallery app then [isGalleryAvailable] = true else false*/
    val isGalleryAvailable: Boolean,
    /**If we have permissions to audio then [isMicPermissionsGranted] = true else false.*/
    val isMicPermissionsGranted: Boolean,
    val needPhotoIfAnswerNo: Boolean,
    val answerNo: Boolean,
    val isSelectedCustomAnswerNegative: Boolean,
    val daysForActionEditable: Boolean,
    val noCreateTask: Boolean,
    val isNotActual: Boolean,
    val isNaAllowed: Boolean,

    var isScrollColorQuestion: Boolean = false,
    var isScrollColorAttachments: Boolean = false,
    var isScrollColorComment: Boolean = false,
    var isScrollColorCommentApplication: Boolean = false,
    var isApplicationsRequired: Boolean = false,
) {
    /**
     * Returns true when no comment is required; otherwise it returns true only for a non-empty
     * comment, so a required comment that is null or "" yields false.
     */
    fun isCommentNeededOrIsCommentNotEmptyOrNull(): Boolean {
        if (!isCommentNecessary)
            return true
        if (comment != null && comment.isNotEmpty())
            return true
        return false
    }

    /**
     * Returns true when no attachment is required; otherwise it needs attachmentsCounter of at
     * least 1, so a counter of 1 passes and 0 fails.
     */
    fun isAttachmentNeededOrAttachmentCountMoreThenOne(): Boolean {
        if (!isAttachmentNecessary)
            return true
        if (attachmentsCounter > 0)
            return true
        return false
    }
}
