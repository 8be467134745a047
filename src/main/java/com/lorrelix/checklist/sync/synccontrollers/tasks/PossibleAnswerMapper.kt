package com.lorrelix.checklist.sync.synccontrollers.tasks

import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.net.model.Survey

/**
 * Copies a server answer into the local model, stamping the question id fixed at construction.
 */
internal class PossibleAnswerMapper(private val questionId: Long) :
    (Long, Survey.PossibleAnswer) -> SurveyPossibleAnswer {

    override fun invoke(taskId: Long, answer: Survey.PossibleAnswer): SurveyPossibleAnswer =
        SurveyPossibleAnswer(
            answerId = answer.id,
            value = answer.value,
            questionId = questionId,
            grade = answer.grade
        )

}
