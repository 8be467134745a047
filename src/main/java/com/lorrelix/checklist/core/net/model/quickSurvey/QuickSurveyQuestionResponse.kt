/*
 * Models one quick-survey question from a server response: its answer type, optional hint, comment
 * and custom-answer flags, conditions with their condition type, and display order.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "type" is read into typeInfo.
 */
data class QuickSurveyQuestionResponse(
    val id: String,
    val name: String,
    @SerializedName("type")
    val typeInfo: TypeInfo,
    val hint: Hint?,
    val needComment: Boolean,
    val commentRequired: Boolean,
    val enableCustomAnswer: Boolean,
    val conditionType: ConditionType?,
    val conditions: List<Condition>?,
    val orderNum: Int,
    val required: Boolean = false,
    val customAnswer: String?,
    val comment: String?,
    val originalId: String?,
)
