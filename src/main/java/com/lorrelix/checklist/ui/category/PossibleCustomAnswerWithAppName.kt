/*
 * Pairs a custom possible answer with an app name, which may be null.
 */
package com.lorrelix.checklist.ui.category

import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

data class PossibleCustomAnswerWithAppName(val possibleAnswer: QuestionPossibleCustomAnswer, val appName: String?)
