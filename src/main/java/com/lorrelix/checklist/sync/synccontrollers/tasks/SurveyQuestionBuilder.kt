/*
 * Maps a server question and its optional saved answer into a local question tied to the given
 * form instance. Type, answer limits and schema id come from the type info, hints from the
 * optional hint block, and custom answer and comment from the answer. Each built question starts
 * IDLE.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import android.util.Log
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.model.Survey

/**
 * Builds the local question from server data and the optional saved answer; the invoke argument
 * becomes its id.
 */
internal class SurveyQuestionBuilder(
    private val question: Survey.Question,
    private val answer: Survey.AnswerWrapper?,
    private val formInstanceId: String
) :
    (Long) -> SurveyQuestion {

    override fun invoke(id: Long): SurveyQuestion {
        Log.d(
            SurveySyncHelper.TAG,
            "Update question: serverId = ${question.id}; localId = $id; name = ${question.name}"
        )

        // An empty custom answer is stored as null, so blank and absent answers look the same
        // locally; a null answer leaves both custom answer and comment null.
        return SurveyQuestion(
            questionId = question.id,
            name = question.name,
            textHint = question.hint?.textHint,
            type = question.typeInfo.getType(),
            minCountAnswer = question.typeInfo.minCountAnswer,
            maxCountAnswer = question.typeInfo.maxCountAnswer,
            required = question.required,
            surveyInstanceId = formInstanceId,
            enableCustomAnswer = question.enableCustomAnswer,
            customAnswer = answer?.customAnswer?.ifEmpty { null },
            needComment = question.needComment,
            commentRequired = question.commentRequired,
            comment = answer?.comment,
            urlHint = question.hint?.urlHint,
            orderNum = question.orderNum,
            schemaId = question.typeInfo.schemaId,
            state = SurveyQuestion.State.IDLE,
            id = id
        )
    }
}
