/*
 * Holds shared sync flags, answer score values and grade field names, and maps text answers to
 * numeric scores. Both answerAsQuestionConstant extensions pass their answer string to
 * mapStringAnswerToDouble, so local and network labels get the same score.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.QuestionApplicationLabel
import com.lorrelix.checklist.core.model.network.ApplicationLabelNetwork

const val syncOk = 0
const val syncChanged = 1
const val valueAcceptedInt = 400
const val valueChangedInt = 300
const val valueYesDouble = 5.0
const val valueMiddleDouble = 2.5
const val valueNoAnswerDouble = 100.0
const val valueYesInt = 5
const val questionTriple = "triple"
const val valueNoDouble = 0.0
const val valueOneDouble = 1.0
const val valueYesDoubleTwo = 2.0
const val valueYesDoubleThree = 3.0
const val valueWeightedNegativeAnswerDouble = 3.0
const val valueYesDoubleFour = 4.0
const val valueNonActualDouble = 100.0
const val valueYesDoubleOne = 1.0
const val defaultDaysForAction = 1
const val GRADE_FIELD = "grade"
const val GRADE_TEMPLATE_IS_NULL_FIELD = "template_is_null"

fun QuestionApplicationLabel.answerAsQuestionConstant(): Double {
    return mapStringAnswerToDouble(answer)
}

fun ApplicationLabelNetwork.answerAsQuestionConstant(): Double {
    return mapStringAnswerToDouble(answer)
}

/**
 * Matching is exact and case-sensitive: "YES" gives 5.0, "MIDDLE" gives 2.5 and "NO" gives 0.0.
 * Any other string, such as "yes", gives -1.0.
 */
fun mapStringAnswerToDouble(answer: String): Double {
    return when (answer) {
        "YES" -> valueYesDouble
        "NO" -> valueNoDouble
        "MIDDLE" -> valueMiddleDouble
        else -> -1.0
    }
}
