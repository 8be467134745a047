/*
 * Holds a survey question flattened from its network response for one template. Mapper.from takes
 * the type, the answer-count limits and the schema id from the nested typeInfo and the text hint
 * from the optional hint, then adds the caller's templateId. All other fields are copied
 * unchanged.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyQuestionResponse

data class QuickSurveyQuestion(
    val id: String,
    val templateId: String,
    val name: String,
    val textHint: String?,
    val type: SurveyQuestionType,
    val minCountAnswer: Int?,
    val maxCountAnswer: Int?,
    val required: Boolean,
    val enableCustomAnswer: Boolean,
    val orderNum: Int,
    val customAnswer: String?,
    val needComment: Boolean,
    val commentRequired: Boolean,
    val comment: String?,
    val schemaId: Long?,
) {
    object Mapper {
        /**
         * textHint becomes null when the response has no hint, while typeInfo is read directly
         * with no null check.
         */
        fun from(model: QuickSurveyQuestionResponse, templateId: String) =
            QuickSurveyQuestion(
                id = model.id,
                templateId = templateId,
                name = model.name,
                textHint = model.hint?.textHint,
                type = model.typeInfo.type,
                minCountAnswer = model.typeInfo.minCountAnswer,
                maxCountAnswer = model.typeInfo.maxCountAnswer,
                enableCustomAnswer = model.enableCustomAnswer,
                required = model.required,
                orderNum = model.orderNum,
                customAnswer = model.customAnswer,
                needComment = model.needComment,
                comment = model.comment,
                schemaId = model.typeInfo.schemaId,
                commentRequired = model.commentRequired
            )
    }
}
