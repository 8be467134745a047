/*
 * Declares a class that has no members and no behavior.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

class QuestionPrevCheckViewHolderKt {
}
