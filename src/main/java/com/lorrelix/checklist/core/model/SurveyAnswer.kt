/*
 * Answer text for one question; id defaults to 0 when omitted.
 */
package com.lorrelix.checklist.core.model

data class SurveyAnswer(
    val value:String,
    val questionId:Long,
    val id : Long = 0L
)
