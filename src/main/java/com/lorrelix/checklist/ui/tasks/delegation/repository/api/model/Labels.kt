/*
 * Maps a JSON object with uppercase keys onto Kotlin properties through Gson's SerializedName
 * annotations.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class Labels(
    @SerializedName("FORM_INSTANCE_ID") val formInstanceId: String?,
    @SerializedName("INSTANCE_MAX_GRADE") val instanceMaxGrade: Int?,
    @SerializedName("INSTANCE_PERCENT_ANSWERS_GRADE") val instancePercentAnswersGrade: Float?,
    @SerializedName("INSTANCE_RESULT_TEXT") val instanceResultText: String?,
    @SerializedName("INSTANCE_SUM_ANSWERS") val instanceSumAnswers: Int?
)
