package com.lorrelix.checklist.di

import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.ui.task.filter.FilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterViewModelDefinition : (Scope, ParametersHolder) -> FilterViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterViewModel {
        // availableIds comes first and type second. List::class checks only that the value
        // is a List, not its element type.
        return FilterViewModel(
            localizationManager = scope.get(),
            availableIds = parameters.elementAt(0, List::class),
            type = parameters.elementAt(1, FilterType::class),
            repo = scope.get(),
        )
    }
}
