/*
 * Sealed, so a when over the three variants can be exhaustive; each variant carries different
 * data.
 */
package com.lorrelix.checklist.tasks.ui.model

sealed interface CurrentUserRelatedInfo {
    data class UserIsExecutor(val responseId: Long) : CurrentUserRelatedInfo
    data class UserIsAuthorSingleExecutor(val executorName: String) : CurrentUserRelatedInfo
    /**
     * Carries response counts and an appendable flag instead of one executor name.
     */
    data class UserIsAuthorMultipleExecutors(
        val finishedResponses: Int,
        val approvedResponses: Int,
        val totalResponses: Int,
        val needAppendable: Boolean
    ) : CurrentUserRelatedInfo
}
