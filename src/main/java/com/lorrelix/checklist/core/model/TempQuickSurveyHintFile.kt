/*
 * Holds a hint file for a question, and its Mapper builds one from a QuickSurveyHintFile while
 * stamping the given questionId on it.
 */
package com.lorrelix.checklist.core.model

data class TempQuickSurveyHintFile(
  val id: Long = 0,
  val questionId: Long,
  val path: String?,
  val url: String,
  val name: String?,
  val uid: String?,
  val size: Long?,
  val contentType: String?,
) {
  object Mapper {

    /**
     * The model's id is not copied, so each result gets the default id 0.
     */
    fun from(model: QuickSurveyHintFile, questionId: Long) =
      TempQuickSurveyHintFile(
        path = model.path,
        url = model.url,
        name = model.name,
        uid = model.uid,
        size = model.size,
        contentType = model.contentType,
        questionId = questionId,
      )

    /**
     * Keeps list order, and an empty list gives an empty list.
     */
    fun fromList(list: List<QuickSurveyHintFile>, questionId: Long) = list.map { from(it, questionId) }
  }
}
