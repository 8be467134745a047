/*
 * Saves a user's in-progress quick survey answers through tempQuickSurveyRepo. Each question's
 * answer set is flattened into one row per answer, and a separate per-question update carries the
 * custom answer, the comment and a timestamp. The stored and new answer pairs are compared so the
 * survey is flagged as not synced only on a real change. The outcome is posted to
 * _saveTempAnswersResult, and onComplete runs afterwards in both success and error cases.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.util.Log

import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.ui.survey.UserAnswer
import com.lorrelix.checklist.util.Result

suspend fun QuickSurveyViewModel.saveTempAnswers(answers: Map<String, UserAnswer>, onComplete: () -> Unit) {
  // Loading is posted only when more than five questions are saved; smaller saves go straight to
  // Success or Error.
  if (answers.size > 5) {
    _saveTempAnswersResult.postValue(Result.Loading)
  }

  // составляем список ответов для сохранения в БД
  val tempAnswersForSave = mutableListOf<TempQuickSurveyAnswer>()
  // Keys are question ids written as decimal strings; a question with an empty answer set adds no
  // rows.
  answers.forEach { (questionId, answersSet) ->
    answersSet.answers.forEach { answer ->
      tempAnswersForSave += TempQuickSurveyAnswer(
          questionId = questionId.toLong(),
          value = answer,
      )
    }
  }

  // составляем список вопросов для обновления комментария и отметки времени
  val questionsForUpdate = answers.map { (questionId, userAnswer) ->
    TempQuickSurveyQuestionForUpdate(
        id = questionId.toLong(),
        customAnswer = userAnswer.customAnswer,
        comment = userAnswer.comment,
        updateAt = System.currentTimeMillis(),
    )
  }

  // Ids come from the answer rows, so questions without answers are not looked up, and an id
  // repeats once per answer.
  val questionIds = tempAnswersForSave.map { tempAnswer ->
    tempAnswer.questionId
  }

  // получаем текущие ответы
  val savedTempAnswers = tempQuickSurveyRepo.getTempAnswersByQuestionIds(questionIds)
      .map { tempAnswer -> tempAnswer.questionId to tempAnswer.value }.sortedBy { (questionId, _) -> questionId }

  // преобразуем новые ответы
  val newTempAnswers = tempAnswersForSave.map { tempAnswer -> tempAnswer.questionId to tempAnswer.value }.sortedBy { (questionId, _) -> questionId }

  // Both lists are sorted by question id only, and sortedBy is stable, so the lists match only if
  // each question's answers come in the same order.
  _saveTempAnswersResult.postValue(
      try {
        tempQuickSurveyRepo.saveAnswers(tempAnswersForSave)

        // помечаем опрос как не синхронизированный, только если ответы действительно заменены
        if (savedTempAnswers != newTempAnswers) {
          tempQuickSurveyRepo.setSurveyNotSynced(info.tempQuickSurveyId, info.applicationType.toAppType())
        }

        tempQuickSurveyRepo.updateQuestions(questionsForUpdate)
        Result.Success(Unit)
      } catch (e: Throwable) {
        // An exception from any repo call skips the remaining calls and becomes Result.Error.
        Log.e("Error", e.toString())
        Result.Error(e)
      })

  onComplete()
}
