/*
 * Converts quick-survey data between local models and network DTOs in both directions, with no
 * state kept between calls. mapToUpload turns each local survey and its question rows into one
 * upload DTO, formatting every date with the same millisecond pattern. mapResponseQuestion turns
 * one server question item into a local SurveyQuestion.WithAnswers bundle. In that bundle, every
 * child row (possible answers, answers, files, conditions, labels) points back to the question
 * through one random local id made for that call.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.QuestionConditionType
import com.lorrelix.checklist.core.model.SurveyAnswer
import com.lorrelix.checklist.core.model.SurveyCondition
import com.lorrelix.checklist.core.model.SurveyFile
import com.lorrelix.checklist.core.model.SurveyLabel
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionFull
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.net.model.quickSurvey.AttachmentDto
import com.lorrelix.checklist.core.net.model.quickSurvey.QuestionWithAnswersDto
import com.lorrelix.checklist.core.net.model.quickSurvey.QuestionsWithAnswersResponseItem
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyUploadDto
import com.lorrelix.checklist.core.utils.DateUtil
import java.util.Random

/**
 * A singleton with no fields, so both functions depend only on their arguments.
 */
object QuickSurveyRemoteMapper {
    /**
     * Produces one DTO per map entry, in the map's iteration order, so an empty map gives an empty
     * list; within each DTO, the questions keep their list order.
     */
    fun mapToUpload(mapModels: Map<TempQuickSurvey, List<TempQuickSurveyQuestionFull>>): List<QuickSurveyUploadDto> {
        // Exactly one of originalId and id is filled. For example, a survey with id 5 and no
        // serverId sends originalId=5 and id=null, while one with serverId "s1" sends id="s1" and
        // originalId=null.
        return mapModels.map { (survey, questions) ->
            QuickSurveyUploadDto(
                originalId = if (survey.serverId == null) survey.id else null,
                id = if (survey.serverId != null) survey.serverId else null,
                templateId = survey.templateId,
                creationDate = DateUtil.getStringDateForRequest(
                    survey.creationDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                ),
                finishDate = survey.finishDate?.let {
                    // Only finishDate may be absent: a null finishDate stays null, while
                    // creationDate and each question's updateAt are always formatted.
                    DateUtil.getStringDateForRequest(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    )
                },
                executorName = survey.executorName,
                executorId = survey.executorId,
                shopId = survey.shopId,
                type = when (survey.applicationType) {
                    // The when is used as a value and has no else branch, so any new
                    // ApplicationType constant must get a mapping here.
                    ApplicationType.QUICK_SURVEY -> "STANDALONE"
                    // CHECKLIST and SURVEY both upload as APPLICATION, so the server cannot tell
                    // them apart from this field.
                    ApplicationType.CHECKLIST, ApplicationType.SURVEY -> "APPLICATION"
                },
                applicationId = survey.applicationId,
                questionAnswerId = survey.questionAnswerId,
                applicationInstanceId = survey.applicationInstanceId,
                answers = questions.map { data ->
                    QuestionWithAnswersDto(
                        questionId = data.question.questionId,
                        answers = data.answers.map { it.value },
                        fileAnswers = data.attachments.map { value ->
                            AttachmentDto(
                                name = value.name.orEmpty(),
                                uid = value.uid.orEmpty(),
                                url = value.url.orEmpty(),
                                size = value.size ?: 0,
                                contentType = value.contentType.orEmpty(),
                            )
                        },
                        customAnswer = data.question.customAnswer,
                        comment = data.question.comment,
                        updateAt = DateUtil.getStringDateForRequest(
                            data.question.updateAt,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        ),
                        labels = data.labels.associate { it.key to it.value },
                    )
                },
            )
        }
    }

    /**
     * Builds the question first, then each child list, then wraps them together. A null answers
     * block on the response gives empty answer, file and label lists and no custom answer or
     * comment. Possible answers and conditions still come from the question definition.
     */
    fun mapResponseQuestion(
        response: QuestionsWithAnswersResponseItem,
        withGrades: Boolean? = false,
        showGrades: Boolean? = false,
    ): SurveyQuestion.WithAnswers {
        // Generated once, so that question.id and every child row's questionId match. Mapping the
        // same response twice yields two different local ids.
        val questionLocalId = Random().nextLong()

        // The first positional argument is the server's question id, kept separately from the
        // random local id. A null hint gives a null textHint and an empty urlHint list, and hint
        // file sizes are widened to Long.
        val question = SurveyQuestion(
            response.question.id,
            name = response.question.name,
            textHint = response.question.hint?.textHint,
            type = response.question.type.typeName,
            minCountAnswer = response.question.type.minCountAnswer,
            maxCountAnswer = response.question.type.maxCountAnswer,
            required = response.question.required,
            surveyInstanceId = response.answers?.instanceId ?: "",
            enableCustomAnswer = response.question.enableCustomAnswer,
            customAnswer = response.answers?.customAnswer,
            needComment = response.question.needComment,
            commentRequired = response.question.commentRequired,
            comment = response.answers?.comment,
            urlHint = response.question.hint?.urlHint?.map { file ->
                Survey.UploadedFile(
                    name = file.name,
                    uid = file.uid,
                    url = file.url,
                    size = file.size.toLong(),
                    contentType = file.contentType,
                )
            } ?: emptyList(),
            orderNum = response.question.orderNum,
            schemaId = response.question.type.schemaId,
            state = SurveyQuestion.State.IDLE,
            id = questionLocalId,
        )

        // Each possible answer keeps its server answerId and grade but gets its own random id. A
        // null possibleAnswers list stays null here and becomes an empty list in the returned
        // bundle.
        val answerPossible =
            response.question.type.possibleAnswers?.map { possibleAnswer ->
                SurveyPossibleAnswer(
                    answerId = possibleAnswer.id,
                    value = possibleAnswer.value,
                    questionId = questionLocalId,
                    grade = possibleAnswer.grade,
                    id = Random().nextLong(),
                )
            }
        // The chained safe calls give null when either the answers block or its answer list is
        // missing. Otherwise each raw value string becomes one SurveyAnswer row.
        val answers = response.answers?.answers?.map { value ->
            SurveyAnswer(
                value = value,
                questionId = questionLocalId,
                id = Random().nextLong(),
            )
        }

        // These files already exist on the server, so they carry their url and have no local
        // path.
        val fileAnswers = response.answers?.fileAnswers?.map { file ->
            SurveyFile(
                path = null,
                url = file.url,
                name = file.name,
                uid = file.uid,
                size = file.size.toLong(),
                contentType = file.contentType,
                questionId = questionLocalId,
                id = Random().nextLong(),
            )
        }

        // Each server condition yields one row per expected answer value. For example, a condition
        // with values A and B gives two rows sharing toQuestionId and number. A
        // condition with no values yields no rows.
        val conditions = response.question.conditions.flatMap { condition ->
            condition.hasAnswerValues.map { hasAnswerValue ->
                SurveyCondition(
                    questionId = questionLocalId,
                    toQuestionId = condition.questionId,
                    number = condition.number,
                    possibleAnswerId = hasAnswerValue.id,
                    value = hasAnswerValue.value,
                )
            }
        }

        // Each label map entry becomes one row with its own random id.
        val labels = response.answers?.labels?.map { (key, value) ->
            SurveyLabel(
                questionId = questionLocalId,
                key = key,
                value = value,
                id = Random().nextLong(),
            )
        }

        // The condition type, like the conditions list, is keyed by the question's random local id.
        return SurveyQuestion.WithAnswers(
            question = question,
            possibleAnswers = answerPossible ?: emptyList(),
            answers = answers ?: emptyList(),
            files = fileAnswers ?: emptyList(),
            conditions = conditions,
            conditionType = QuestionConditionType(
                questionId = question.id,
                type = when (response.question.conditionType) {
                    // AND and OR map one to one onto the local condition type.
                    QuestionsWithAnswersResponseItem.Question.ConditionType.AND -> QuestionConditionType.Type.AND
                    // Together with the null branch below, every possible value is covered, so
                    // this when needs no else.
                    QuestionsWithAnswersResponseItem.Question.ConditionType.OR -> QuestionConditionType.Type.OR
                    // A missing condition type is treated as AND
                    null -> QuestionConditionType.Type.AND
                },
            ),
            labels = labels ?: emptyList(),
        )
    }
}
