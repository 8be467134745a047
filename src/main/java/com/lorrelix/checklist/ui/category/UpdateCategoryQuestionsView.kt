/*
 * Carries a question id and a flag asking for a full reset of the question adapter.
 */
package com.lorrelix.checklist.ui.category

@Deprecated("Для обновления состояния чеклиста по EventBus, удалить после рефакторинга CategoryFragment")
data class UpdateCategoryQuestionsView(
        val questionId: Long,
        val hardResetQuestionAdapter: Boolean = false
)
