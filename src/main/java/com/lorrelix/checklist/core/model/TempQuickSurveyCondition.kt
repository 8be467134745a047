/*
 * Data holder for a condition row; id defaults to 0 when omitted.
 */
package com.lorrelix.checklist.core.model

data class TempQuickSurveyCondition(
  val id: Long = 0,
  val questionId: Long,
  val toQuestionId: Long,
  val number: Int,
  val possibleAnswerId: Long,
  val value: String,
) {

}
