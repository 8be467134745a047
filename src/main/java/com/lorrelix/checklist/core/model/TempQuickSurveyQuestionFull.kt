/*
 * Groups one quick-survey question with all of its related records and maps lists of them into the
 * survey screen's model. The Mapper companion converts each part field by field into
 * SurveyQuestion.WithAnswers, fills defaults for missing values and turns numeric ids into strings
 * where the target wants text. mapListToQuestionsWithGrades is the public entry point: it maps
 * every element and wraps the result with the grade flags and catalog data passed in by the
 * caller. No state is shared, so calls can happen in any order.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.Survey

data class TempQuickSurveyQuestionFull(
    val question: TempQuickSurveyQuestion,
    val possibleAnswers: List<TempQuickSurveyPossibleAnswer>,
    val hintFiles: List<TempQuickSurveyHintFile>,
    val answers: MutableList<TempQuickSurveyAnswer>,
    val attachments: List<TempQuickSurveyFile>,
    val conditions: List<TempQuickSurveyCondition>,
    val conditionsType: TempQuickSurveyQuestionConditionType?,
    val labels: List<TempQuickSurveyLabel>,
) {
    companion object Mapper {

        /**
         * Builds one question with its related records, keeping each list in its input order; the
         * new question always starts in state IDLE.
         */
        private fun mapToSurveyQuestionWithAnswers(temp: TempQuickSurveyQuestionFull): SurveyQuestion.WithAnswers {
            val question = temp.question
            // Missing hint-file fields get defaults: a null name, uid or contentType becomes an
            // empty string, and a null size becomes 0L, while url is passed through unchanged.
            val hintFiles = temp.hintFiles.map {
                Survey.UploadedFile(
                    it.name ?: "",
                    it.uid ?: "",
                    it.url,
                    it.size ?: 0L,
                    it.contentType ?: "",
                )
            }
            // The numeric question id is passed three times: as a string in the first and eighth
            // arguments, and as the raw number in the last one.
            return SurveyQuestion.WithAnswers(
                SurveyQuestion(
                    question.id.toString(),
                    question.name,
                    question.textHint,
                    question.type,
                    question.minCountAnswer,
                    question.maxCountAnswer,
                    question.required,
                    question.id.toString(), // TODO: right???
                    question.enableCustomAnswer,
                    question.customAnswer,
                    question.needComment,
                    question.commentRequired,
                    question.comment,
                    hintFiles,
                    question.orderNum,
                    question.schemaId,
                    SurveyQuestion.State.IDLE,
                    question.id,
                ),
                temp.possibleAnswers.map {
                    SurveyPossibleAnswer(
                        it.id.toString(),
                        it.value,
                        it.questionId,
                        it.grade,
                        it.id,
                    )
                },
                temp.answers.map {
                    SurveyAnswer(
                        it.value,
                        it.questionId,
                        it.id,
                    )
                },
                temp.attachments.map {
                    // Every attachment is passed with true as its second argument, marking it as
                    // already sent, whatever its path or url holds.
                    SurveyFile(
                        it.path,
                        true, // mark as send
                        it.url,
                        it.name,
                        it.uid,
                        it.size,
                        it.contentType,
                        it.questionId,
                        it.id,
                    )
                },
                temp.conditions.map {
                    // The target question id and possible-answer id are converted to strings,
                    // while the condition's own id and questionId keep their original types.
                    SurveyCondition(
                        it.id,
                        it.questionId,
                        it.toQuestionId.toString(),
                        it.number,
                        it.possibleAnswerId.toString(),
                        it.value,
                    )
                },
                QuestionConditionType(
                    questionId = question.id,
                    type = when(temp.conditionsType?.type) {
                        TempQuickSurveyQuestionConditionType.Type.AND -> QuestionConditionType.Type.AND
                        TempQuickSurveyQuestionConditionType.Type.OR -> QuestionConditionType.Type.OR
                        // When the question has no condition type, it defaults to AND, so for
                        // example conditionsType = null maps to QuestionConditionType.Type.AND.
                        null -> QuestionConditionType.Type.AND // TODO: что при null?
                    },
                ),
                temp.labels.map {
                    SurveyLabel(
                        it.key,
                        it.value,
                        it.questionId,
                        it.id,
                    )
                },
            )
        }

        /**
         * Maps each question in list order and always passes null as the fourth argument of
         * QuestionsWithGrades; an empty list yields an empty question list.
         */
        fun mapListToQuestionsWithGrades(
            list: List<TempQuickSurveyQuestionFull>,
            withGrades: Boolean,
            showGrades: Boolean,
            catalogValue: Map<Long, CatalogInfo>?,
            detMirDTOId: String?,
        ): QuestionsWithGrades {
            return QuestionsWithGrades(
                list.map { mapToSurveyQuestionWithAnswers(it) },
                withGrades,
                showGrades,
                null,
                catalogValue,
                detMirDTOId,
            )
        }
    }
}
