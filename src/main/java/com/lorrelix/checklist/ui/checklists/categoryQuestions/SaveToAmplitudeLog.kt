/*
 * Logs an analytics event for an answer to a category question, either on the answer click or on
 * the local save, each gated by its own app setting. The event carries the inspection and process
 * ids, the process name, the question id and name, and the answer text.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.data.CategoryRepo
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI

internal suspend fun saveToAmplitudeLog(
    isClickAnswer: Boolean,
    model: InspectionCategoryQuestionsViewModel,
    question: InspectionQuestionUI,
    answer: QuestionAnswerUI
) {
    // Click events need checklistAnswerClick and save events need checklistAnswerSave; with the
    // matching flag off, nothing is read or logged.
    if (isClickAnswer && !model.appSetting.checklistAnswerClick)
        return
    else if (!isClickAnswer && !model.appSetting.checklistAnswerSave)
        return

    val inspectionId = model.checklistId
    val processId = model.categoryId
    val processName = CategoryRepo.getCategorySuspend(model.checklistId, model.categoryId)?.name
    val questionId = question.id
    val questionName = question.name
    // Ordinary answers log their variant's toString and custom answers their own text; any other
    // subtype logs a fixed placeholder.
    val answerText =
        when (answer) {
            is QuestionAnswerUI.OrdinaryAnswer.Answer -> answer.answerVariant.toString()
            is QuestionAnswerUI.CustomAnswer.Answer -> answer.answer
            else -> "Unsupported answer type"
        }
    val eventMap = hashMapOf<Analytics.Attribute, String>()
    eventMap[Analytics.Attribute.inspectionId] = inspectionId.toString()
    eventMap[Analytics.Attribute.processId] = processId.toString()
    // A category that is not found gives the literal string "null".
    eventMap[Analytics.Attribute.processName] = processName.toString()
    eventMap[Analytics.Attribute.questionId] = questionId.toString()
    eventMap[Analytics.Attribute.questionName] = questionName
    eventMap[Analytics.Attribute.answer] = answerText
    if (isClickAnswer)
        Analytics.log(Analytics.Event.inspectionInProgress_Answer_click, eventMap)
    else
        Analytics.log(Analytics.Event.inspectionInProgress_LocalDB_save, eventMap)
}
