/*
 * Declares every input the categories screen can send as a sealed class implementing Input, so a
 * when over an input can cover all cases without an else branch.
 */
package com.lorrelix.checklist.ui.category

import android.location.Location

import com.lorrelix.checklist.core.mvi.model.Input

sealed class CategoriesScreenInput : Input {

    /**
     * Carries a category id and a flag, and as a data class two inputs with equal values compare
     * equal.
     */
    data class CheckCategoryNecessaryInfo(
        val categoryId: Long,
        val openImmediately: Boolean
    ) : CategoriesScreenInput()

    object FinishInspection : CategoriesScreenInput()
    object GetLocationDialogExecutor : CategoriesScreenInput()

    object SaveComment : CategoriesScreenInput()
    data class HoldUserComment(val comment: String?) : CategoriesScreenInput()

    object GetIntervalDialogExecutor : CategoriesScreenInput()
    /**
     * The location is nullable, so this input can be sent without a known position.
     */
    data class GetFinishChecklistExecutor(val currentLocation: Location?) : CategoriesScreenInput()


    object OpenPhotoFragment : CategoriesScreenInput()
    object OpenQuestionsListClick : CategoriesScreenInput()
}
