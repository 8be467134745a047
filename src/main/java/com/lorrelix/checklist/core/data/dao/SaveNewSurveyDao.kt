/*
 * Writes one newly fetched survey into the local Room database as a single transaction.
 * saveNewSurvey first creates the instance row. It then inserts the questions one at a time,
 * because the row id Room returns for each question tags that question's possible answers, files,
 * chosen answers, conditions, labels and condition type, which the loop gathers in lists. After
 * the loop the gathered lists are written in batches, and the condition rows of the saved
 * questions are cleared just before the new ones go in. The underscore methods are the
 * single-table steps this flow calls.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.QuestionConditionType
import com.lorrelix.checklist.core.model.SurveyAnswer
import com.lorrelix.checklist.core.model.SurveyCondition
import com.lorrelix.checklist.core.model.SurveyFile
import com.lorrelix.checklist.core.model.SurveyInstance
import com.lorrelix.checklist.core.model.SurveyLabel
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.model.TemplateGradeConditionEntity
import com.lorrelix.checklist.core.net.model.Survey
import java.util.Date

@Dao
interface SaveNewSurveyDao {

    /**
     * Uses Room's default abort strategy, so saving an instance id that already exists throws and
     * rolls back the whole transaction.
     */
    @Insert
    suspend fun _insertSurveyInstance(surveyInstance: SurveyInstance)

    /**
     * Returns the row id of the new question, which saveNewSurvey uses as questionId for every
     * child row in place of the remote question id.
     */
    @Insert
    suspend fun _insertSurveyQuestion(question: SurveyQuestion): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertPossibleAnswers(possibleAnswers: List<SurveyPossibleAnswer>)

    @Insert
    suspend fun _insertSurveyFile(answer: SurveyFile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertAnswers(answers: List<SurveyAnswer>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertLabels(labels: List<SurveyLabel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertConditionTypes(conditionTypes: List<QuestionConditionType>)

    @Insert
    suspend fun _insertConditions(conditions: List<SurveyCondition>)

    /**
     * Called once for each distinct saved question id, right before _insertConditions.
     */
    @Query("delete from mda_conditions where questionId is :questionId")
    suspend fun _deleteConditionsByQuestionId(questionId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insertTemplateGradeConditions(conditions: List<TemplateGradeConditionEntity>)

    @Transaction
    suspend fun saveNewSurvey(formInstanceId: String, lastModified: Date, questions: List<Survey.QuestionAnswerWrapper>, template: Survey.Template?) {
        // With no template, withGrades and showGrades are false, the template name is null and no
        // grade conditions are saved.
        _insertSurveyInstance(
            SurveyInstance(
                instanceId = formInstanceId,
                lastModified = lastModified,
                withGrades = template?.withGrades ?: false,
                showGrades = template?.showGrades ?: false,
                templateName = template?.name
            )
        )

        val gradeConditions = template?.gradeConditions ?: emptyList()
        val possibleAnswers = mutableListOf<SurveyPossibleAnswer>()
        val fileAnswers = mutableListOf<Pair<SurveyFile, Survey.UploadedFile>>()
        val answers = mutableListOf<SurveyAnswer>()
        val conditions = mutableListOf<SurveyCondition>()
        val labels = mutableListOf<SurveyLabel>()
        val conditionTypes = mutableListOf<QuestionConditionType>()

        for ((question, wrapper) in questions) {
            val typeInfo = question.typeInfo
            val hint = question.hint
            // An empty custom answer is stored as null, the same as when the question has no
            // wrapper.
            val customAnswer = wrapper?.customAnswer?.ifEmpty { null }
            val questionId = _insertSurveyQuestion(
                SurveyQuestion(
                    questionId = question.id,
                    name = question.name,
                    textHint = hint?.textHint,
                    type = typeInfo.getType(),
                    minCountAnswer = typeInfo.minCountAnswer,
                    maxCountAnswer = typeInfo.maxCountAnswer,
                    required = question.required,
                    surveyInstanceId = formInstanceId,
                    enableCustomAnswer = question.enableCustomAnswer,
                    customAnswer = customAnswer,
                    needComment = question.needComment,
                    commentRequired = question.commentRequired,
                    comment = wrapper?.comment,
                    urlHint = hint?.urlHint,
                    orderNum = question.orderNum,
                    schemaId = typeInfo.schemaId
                )
            )

            // Null entries are skipped, and each remaining entry is destructured by position into
            // title, color and id, then linked to the new question row.
            typeInfo.possibleAnswers.filterNotNull().forEach { (title, color, id) ->
                possibleAnswers += SurveyPossibleAnswer(title, color, questionId, id)
            }

            // Each uploaded file gets a placeholder SurveyFile tied to this question. Its url,
            // name, uid, size and content type are copied in only when the files are inserted
            // after the loop.
            wrapper?.fileAnswers?.forEach { fileAnswer ->
                fileAnswers += SurveyFile(null, true, questionId = questionId) to fileAnswer
            }

            // Makes one answer row for each non-null selected answer id.
            wrapper?.answers?.filterNotNull()?.forEach { answerId ->
                answers += SurveyAnswer(answerId, questionId)
            }

            // Makes one condition row for each non-null answer value, so a condition with two
            // values yields two rows and a condition with none yields no row.
            question.conditions.forEach { condition ->
                condition.hasAnswerValues.filterNotNull().forEach { hasAnswerValue ->
                    conditions += SurveyCondition(
                        questionId = questionId,
                        toQuestionId = condition.questionId,
                        number = condition.number,
                        possibleAnswerId = hasAnswerValue.id,
                        value = hasAnswerValue.value,
                    )
                }
            }
            wrapper?.labels?.forEach { (title, level) -> labels += SurveyLabel(title, level, questionId) }

            // A question without a condition type is treated as AND.
            val typeCond = when (question.conditionType) {
                Survey.ConditionType.AND -> QuestionConditionType.Type.AND
                Survey.ConditionType.OR -> QuestionConditionType.Type.OR
                null -> QuestionConditionType.Type.AND
            }
            conditionTypes += QuestionConditionType(0, questionId, typeCond)
        }

        // With no template, this maps and inserts an empty list.
        _insertTemplateGradeConditions(gradeConditions.map { TemplateGradeConditionEntity.fromRemote(formInstanceId, it) })
        _insertPossibleAnswers(possibleAnswers)

        // Inserts the files one by one, each a copy of its placeholder with the uploaded file's
        // metadata filled in.
        fileAnswers.forEach { (answerModel, fileModel) ->
            _insertSurveyFile(
                answerModel.copy(
                    url = fileModel.url,
                    name = fileModel.name,
                    uid = fileModel.uid,
                    size = fileModel.size,
                    contentType = fileModel.contentType
                )
            )
        }
        _insertAnswers(answers)
        _insertLabels(labels)
        // Drop existing conditions of every saved question before inserting the new ones
        conditionTypes.map { it.questionId }.toSet().forEach { _deleteConditionsByQuestionId(it) }
        // Each saved question added exactly one condition-type entry in the loop, so this writes
        // one row per question.
        _insertConditionTypes(conditionTypes)
        _insertConditions(conditions)
    }
}
