/*
 * Models one selectable answer option for display, where every option exposes isSelected. Ordinary
 * options wrap a scored OrdinaryAnswerVariant, custom options carry an id and text, and each
 * family has its own NotActual option.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

sealed interface QuestionAnswerUI {
    val isSelected: Boolean

    sealed interface OrdinaryAnswer : QuestionAnswerUI {
        data class Answer(
            val answerVariant: OrdinaryAnswerVariant,
            override val isSelected: Boolean,
            val isNegative: Boolean
        ) : OrdinaryAnswer

        /**
         * Holds only the selection flag, with no score, text or negative marker.
         */
        data class NotActual(
            override val isSelected: Boolean
        ) : OrdinaryAnswer
    }

    sealed interface CustomAnswer : QuestionAnswerUI {
        data class Answer(
            val id: Long,
            val answer: String,
            override val isSelected: Boolean,
            val isNegative: Boolean
        ) : CustomAnswer

        data class NotActual(
            override val isSelected: Boolean
        ) : CustomAnswer
    }
}
