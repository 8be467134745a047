/*
 * Gives the position-based twin of InspectionQuestionClickListener: row views report events with
 * their adapter position, and the adapter maps that position to an item before forwarding. Members
 * without a position pass through unchanged.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.adapters.questions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import java.io.File

interface InspectionQuestionViewHolderClickListener {
    fun onSaveToAmplitude(position: Int, answer: QuestionAnswerUI, isClickAnswer: Boolean)
    /**
     * No position is passed on from here as a separate value; the adapter adds it back when it
     * calls the item-based onAnswerPressed.
     */
    fun onAnswerPressed(position: Int, answer: QuestionAnswerUI)
    fun requireCustomAnswerSelection(position: Int)
    fun onHintPressed(position: Int)
    fun onPreviousInspectionPressed(position: Int)
    fun onNeedFixPressed(position: Int)
    fun setDaysToFix(position: Int, daysToFix: Int?)
    /**
     * day is non-null here, while the item-based listener accepts a nullable String, so any value
     * passes through as is.
     */
    fun requireSettingCustomDaysToFix(position: Int, day: String)

    fun requireSettingComment(position: Int, comment: String?)

    fun requireOpenCloseButton(isOpen: Boolean)

    fun requireCameraAttachments(position: Int)
    fun requireGalleryAttachments(position: Int)
    fun requireFileAttachments(position: Int)
    fun onAttachmentsListPressed(position: Int)

    fun requireFileForAudio(): File
    fun attachRecordedAudio(position: Int, audio: File)
    fun requestAudioPermissions()

    fun onApplicationPressed(position: Int, templateId: String)
}
