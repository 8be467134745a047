/*
 * Creates a SelectCategoryViewModel only from the caller's parameters and takes nothing from the
 * scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.survey.templates.selectCategory.SelectCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectCategoryViewModelDefinition : (Scope, ParametersHolder) -> SelectCategoryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectCategoryViewModel {
        // The single list is read from index 0, and List::class leaves its element type unchecked.
        return SelectCategoryViewModel(
            parameters.elementAt(0, List::class)
        )
    }
}
