/*
 * Copies a quick survey template into the temp tables as a new temporary survey. The copy runs
 * inside one Room transaction, so a failing insert rolls back the whole copy. createQuickSurvey
 * inserts the survey, then its questions, possible answers and hint files, recording each template
 * id against the row id Room returns. A second pass builds conditions from those maps, and a third
 * stores each question's AND/OR condition type; both passes need every question and answer
 * inserted first.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.QuickSurveyQuestionConditionType
import com.lorrelix.checklist.core.model.QuickSurveyTemplateFull
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyCondition
import com.lorrelix.checklist.core.model.TempQuickSurveyHintFile
import com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType

@Dao
interface QuickSurveyCreateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempQuickSurvey(tempQuickSurvey: TempQuickSurvey)

    /**
     * Returns the new row id, which createQuickSurvey uses as the question's id in child rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempQuickSurveyQuestion(questions: TempQuickSurveyQuestion): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempQuickSurveyPossibleAnswer(possibleAnswers: TempQuickSurveyPossibleAnswer): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempQuickSurveyPossibleAnswers(possibleAnswers: List<TempQuickSurveyPossibleAnswer>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempQuickSurveyConditions(conditions: List<TempQuickSurveyCondition>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempQuickSurveyQuestionConditionType(types: TempQuickSurveyQuestionConditionType)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempQuickSurveyHintFiles(hintFiles: List<TempQuickSurveyHintFile>)

    /**
     * Stores the inverse of isFinished, so true writes 0 to lorrelix_webview_not_complete. A null
     * finishDate clears finish_date.
     */
    @Query("UPDATE temp_quick_surveys SET finish_date = :finishDate, lorrelix_webview_not_complete = NOT :isFinished WHERE id = :id")
    suspend fun updateInfoTempQuickSurvey(id: String, finishDate: Long?, isFinished: Boolean)

    // Copies the template into the temp tables; template ids are remapped to the generated row ids (-1 if unknown).
    @Transaction
    suspend fun createQuickSurvey(tempQuickSurvey: TempQuickSurvey, templateFull: QuickSurveyTemplateFull, type: ApplicationType) {
        // The survey row is inserted first so its id exists before questions refer to it.
        insertTempQuickSurvey(tempQuickSurvey)

        val questionsMap = hashMapOf<String, Long>()
        // Keyed by template answer id across all questions, so an id repeated in two questions
        // keeps the later row id.
        val answersMap = hashMapOf<String, Long>()

        templateFull.questions.forEach { question ->
            val tempQuestion = TempQuickSurveyQuestion.Mapper.from(question.question, tempQuickSurvey.id)
            val tempQuestionId = insertTempQuickSurveyQuestion(tempQuestion)
            // If template question q1 got row id 7, conditions that name q1 later store 7.
            questionsMap[question.question.id] = tempQuestionId

            question.possibleAnswers.forEach { answer ->
                val tempAnswer = TempQuickSurveyPossibleAnswer.Mapper.from(answer, tempQuestionId)
                val tempAnswerId = insertTempQuickSurveyPossibleAnswer(tempAnswer)
                answersMap[answer.id] = tempAnswerId
            }

            val tempHintFiles = TempQuickSurveyHintFile.Mapper.fromList(question.hintFiles, tempQuestionId)
            insertTempQuickSurveyHintFiles(tempHintFiles)
        }
        // A separate pass is needed because a condition may name a question or answer that appears
        // later in the template list. That question or answer would still be missing from the maps
        // during the first loop.
        templateFull.questions.forEach { question ->
            val tempConditions = question.conditions.map { condition ->
                TempQuickSurveyCondition(
                    questionId = questionsMap[condition.questionId] ?: -1L,
                    toQuestionId = questionsMap[condition.toQuestionId] ?: -1L,
                    number = condition.number,
                    possibleAnswerId = answersMap[condition.possibleAnswerId] ?: -1L,
                    value = condition.value
                )
            }
            insertTempQuickSurveyConditions(tempConditions)
        }
        templateFull.questions.forEach { question ->
            val tempQuestionConditionType = TempQuickSurveyQuestionConditionType(
                questionId = questionsMap[question.question.id] ?: -1L,
                type = when (question.conditionType.type) {
                    // The when is exhaustive, so a new template Type value stops compilation until
                    // it is mapped here.
                    QuickSurveyQuestionConditionType.Type.AND -> TempQuickSurveyQuestionConditionType.Type.AND
                    QuickSurveyQuestionConditionType.Type.OR -> TempQuickSurveyQuestionConditionType.Type.OR
                }
            )
            insertTempQuickSurveyQuestionConditionType(tempQuestionConditionType)
        }
    }

}
