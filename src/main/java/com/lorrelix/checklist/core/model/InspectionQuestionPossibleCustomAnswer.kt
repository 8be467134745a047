package com.lorrelix.checklist.core.model

/**
 * Модель возможного пользовательского ответа на вопрос чек-листа и связанной заявки
 */
data class InspectionQuestionPossibleCustomAnswer(
    val customAnswer: QuestionPossibleCustomAnswer,
    val application: ApplicationItem?
    )
