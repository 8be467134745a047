/*
 * Sort-key function returning a question's id, usable as a Comparable selector.
 */
package com.lorrelix.checklist.ui.checklist

import com.lorrelix.checklist.core.model.Question

internal object QuestionIdKey : (Question) -> Comparable<*> {
    override fun invoke(question: Question) = question.id
}
