package com.lorrelix.checklist.ui.tasks.authorsTask

import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.TempQuickSurveyCondition
import com.lorrelix.checklist.core.model.TempQuickSurveyHintFile
import com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.TaskInstanceQuestionAnswers
import com.lorrelix.checklist.core.net.model.quickSurvey.ConditionType

class AuthorsTaskViewModel(private val db: WrsDB) : ViewModel() {
    /**
     * Writes the survey instances, with their questions, possible answers,
     * hint files, conditions and condition types, into the local database.
     */
    private suspend fun getSurveyInstances(instancesAll: List<TaskInstanceQuestionAnswers>) {
        // Maps from server question ids to local row ids. They span all instances, so a later
        // question with the same server id replaces the earlier entry.
        val idQuestions = mutableMapOf<String, Long>()
        // Maps from server possible-answer ids to local row ids. Conditions use it to point at the
        // answer they require.
        val idPossibleAnswers = mutableMapOf<String, Long>()
        // Rows already written for earlier questions and instances stay in the database when a
        // later condition ends the import early.
        instancesAll.forEach { instance ->
            instance.questions?.forEach { question ->
                val quickSurveyQuestionType = SurveyQuestionType.QuestionTypeConverter()
                    .toType(question.typeInfo.typeName)

                // The returned row id links the question's possible answers, hint files,
                // conditions and condition type.
                val idQuestion = db.quickSurveyCreateDao.insertTempQuickSurveyQuestion(
                    TempQuickSurveyQuestion(
                        id = 0,
                        idSurveyQuestion = question.id,
                        idSurveyInstance = instance.id,
                        title = question.name,
                        hintText = question.hint?.textHint,
                        type = quickSurveyQuestionType,
                        minCountAnswers = question.typeInfo.minCountAnswer,
                        maxCountAnswers = question.typeInfo.maxCountAnswer,
                        required = question.required,
                        enableCustomAnswer = question.enableCustomAnswer,
                        positionNumber = question.orderNum,
                        customAnswer = question.customAnswer,
                        needComment = question.needComment,
                        commentRequired = question.commentRequired,
                        commentText = question.comment,
                        selectAnswers = null,
                        createdAt = System.currentTimeMillis()
                    )
                )
                idQuestions[question.id] = idQuestion

                question.typeInfo.possibleAnswers.forEach { possibleAnswer ->
                    val idPossibleAnswer =
                        db.quickSurveyCreateDao.insertTempQuickSurveyPossibleAnswer(
                            TempQuickSurveyPossibleAnswer(
                                0,
                                idQuestion,
                                possibleAnswer.value,
                                possibleAnswer.grade
                            )
                        )
                    idPossibleAnswers[possibleAnswer.id] = idPossibleAnswer
                }

                // If there are no hint URLs, the list stays empty and is still passed to the
                // insert.
                val hintFiles = mutableListOf<TempQuickSurveyHintFile>()
                question.hint?.urlHint?.forEach { file ->
                    hintFiles+= TempQuickSurveyHintFile(
                        id = 0,
                        idQuestion = idQuestion,
                        path = null,
                        fileName = file.name,
                        uid = file.uid,
                        url = file.url,
                        size = file.size,
                        contentType = file.contentType
                    )
                }
                db.quickSurveyCreateDao.insertTempQuickSurveyHintFiles(hintFiles)
            }

            // Conditions are written in a second pass so that every question of this instance
            // already has a local id, even one ordered after the condition's question.
            instance.questions?.forEach { question ->
                val conditions = mutableListOf<TempQuickSurveyCondition>()
                question.conditions?.forEach { condition ->
                    // A condition without an answer value stops the whole import
                    if (condition.hasAnswerValues[0] == null) return
                    conditions+= TempQuickSurveyCondition(
                        id = 0,
                        idSurveyQuestion = idQuestions[question.id] ?: -1,
                        requiredQuestionId = idQuestions[condition.questionId] ?: -1,
                        conditionString = condition.number,
                        requiredPossibleAnswerId = idPossibleAnswers[condition.hasAnswerValues[0]?.id]
                            ?: -1,
                        requiredAnswerText = condition.hasAnswerValues[0]?.value ?: ""
                    )
                }
                db.quickSurveyCreateDao.insertTempQuickSurveyConditions(conditions)
            }

            instance.questions?.forEach { question ->
                db.quickSurveyCreateDao.insertTempQuickSurveyQuestionConditionType(
                    TempQuickSurveyQuestionConditionType(
                        id = 0,
                        idSurveyQuestion = idQuestions[question.id] ?: -1,
                        type = when (question.conditionType) {
                            // Every other value, including null, is treated as AND.
                            ConditionType.OR -> TempQuickSurveyQuestionConditionType.Type.OR
                            else -> TempQuickSurveyQuestionConditionType.Type.AND
                        },
                    )
                )
            }
        }
    }
}
