/*
 * Holds one possible answer of a question, with an optional grade.
 */
package com.lorrelix.checklist.core.model

data class TempQuickSurveyPossibleAnswer(
  val id: Long = 0,
  val questionId: Long,
  val value: String,
  val grade: Int? = null,
) {
  object Mapper {
    /**
     * Copies value and grade, while id stays at the default 0.
     */
    fun from(model: QuickSurveyPossibleAnswer, questionId: Long) =
      TempQuickSurveyPossibleAnswer(
        value = model.value,
        grade = model.grade,
        questionId = questionId,
      )
  }
}
