/*
 * Sort-key function returning a question's orderInCategory, which the declared type allows to be
 * null.
 */
package com.lorrelix.checklist.ui.checklist

import com.lorrelix.checklist.core.model.Question

internal object QuestionOrderInCategoryKey : (Question) -> Comparable<*>? {
    override fun invoke(question: Question) = question.orderInCategory
}
