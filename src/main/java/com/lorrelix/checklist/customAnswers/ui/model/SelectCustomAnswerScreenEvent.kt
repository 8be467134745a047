package com.lorrelix.checklist.customAnswers.ui.model

/**
 * One-off commands the selection screen sends to its view.
 */
sealed class SelectCustomAnswerScreenEvent {
    /** "Скрыть нижний лист доступных кастом ответов" */
    object DismissBottomDialog : SelectCustomAnswerScreenEvent()

    /** "Показать диалог-подтверждение" */
    object ShowConfirmationDialog: SelectCustomAnswerScreenEvent()
}
