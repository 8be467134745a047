/*
 * Data holder for a key-value label of a question, with id defaulting to 0.
 */
package com.lorrelix.checklist.core.model

data class TempQuickSurveyLabel(
  val key: String,
  val value: String,
  val questionId: Long,
  val id: Long = 0,
) {

}
