/*
 * Data holder for a question's file, where every field except the two ids is nullable.
 */
package com.lorrelix.checklist.core.model

data class TempQuickSurveyFile(
  val id: Long = 0,
  val questionId: Long,
  val path: String?,
  val url: String?,
  val name: String?,
  val uid: String?,
  val size: Long?,
  val contentType: String?,
)
