package com.lorrelix.checklist.core.model

/**
 * Модель вопроса чек-листа с подсказками, метками, ответами, опросами и вложениями
 */
data class InspectionCategoryQuestion(
    val question: Question,
    val photoHints: List<PhotoHint>,
    val questionApplicationLabels: List<QuestionApplicationLabel>,
    val questionPossibleCustomAnswers: List<InspectionQuestionPossibleCustomAnswer>,
    val applicationSurveys: List<TempQuickSurvey>,
    val attachmentsLocalNotVideos: List<Photo>
    )
