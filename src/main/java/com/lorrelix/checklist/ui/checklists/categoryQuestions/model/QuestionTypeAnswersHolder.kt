/*
 * Groups a question's answer options by family, so each holder's list holds only ordinary or only
 * custom answers, never a mix.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

sealed interface QuestionTypeAnswersHolder {

    val answers: List<QuestionAnswerUI>

    data class OrdinaryAnswersHolder(
        override val answers: List<QuestionAnswerUI.OrdinaryAnswer>
    ) : QuestionTypeAnswersHolder

    data class CustomAnswersHolder(
        override val answers: List<QuestionAnswerUI.CustomAnswer>
    ) : QuestionTypeAnswersHolder

}
