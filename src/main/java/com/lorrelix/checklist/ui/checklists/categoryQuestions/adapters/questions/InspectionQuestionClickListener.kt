/*
 * Declares the callbacks the inspection question list sends to its host, each naming the
 * InspectionQuestionUI it concerns rather than a list position. InspectionQuestionsAdapter calls
 * these methods after it has turned a position reported by a row into the matching item.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.adapters.questions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import java.io.File

interface InspectionQuestionClickListener {
    fun onSaveToAmplitude(question: InspectionQuestionUI, answer: QuestionAnswerUI, isClickAnswer: Boolean)
    /**
     * onAnswerPressed is the only member that also gets the adapter position the press came from,
     * alongside the question it resolved to.
     */
    fun onAnswerPressed(question: InspectionQuestionUI, answer: QuestionAnswerUI, position: Int)
    fun requireCustomAnswerSelection(question: InspectionQuestionUI)
    fun onHintPressed(question: InspectionQuestionUI)
    fun onPreviousInspectionPressed(question: InspectionQuestionUI)
    fun onNeedFixPressed(question: InspectionQuestionUI)
    fun setDaysToFix(question: InspectionQuestionUI, daysToFix: Int?)
    fun requireSettingCustomDaysToFix(question: InspectionQuestionUI, day: String?)
    fun requireOpenCloseButton(isOpen: Boolean)

    fun requireSettingComment(question: InspectionQuestionUI, comment: String?)

    fun requireCameraAttachments(question: InspectionQuestionUI)
    fun requireGalleryAttachments(question: InspectionQuestionUI)
    fun requireFileAttachments(question: InspectionQuestionUI)
    fun onAttachmentsListPressed(question: InspectionQuestionUI)

    /**
     * requireFileForAudio is the only member that returns a value; it and requestAudioPermissions
     * take no question, since the audio file and the permission request are not tied to one row.
     */
    fun requireFileForAudio(): File
    fun attachRecordedAudio(question: InspectionQuestionUI, audio: File)
    fun requestAudioPermissions()

    fun onApplicationPressed(question: InspectionQuestionUI, template: String)
}
