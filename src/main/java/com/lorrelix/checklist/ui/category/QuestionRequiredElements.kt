/*
 * Either None, or MustBeFilled carrying an integer position and message.
 */
package com.lorrelix.checklist.ui.category

sealed class QuestionRequiredElements {
    object None : QuestionRequiredElements()
    class MustBeFilled(val position: Int, val message: Int) : QuestionRequiredElements()
}
