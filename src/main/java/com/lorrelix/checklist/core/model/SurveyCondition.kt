/*
 * Links a question's possible answer to a target question; id defaults to 0.
 */
package com.lorrelix.checklist.core.model

data class SurveyCondition(
    val id : Long = 0L,
    val questionId : Long,
    val toQuestionId:String,
    val number : Int,
    val possibleAnswerId : String,
    val value : String
)
