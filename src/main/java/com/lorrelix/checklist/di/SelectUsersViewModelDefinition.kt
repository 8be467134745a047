package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectUsersViewModelDefinition : (Scope, ParametersHolder) -> SelectUsersViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectUsersViewModel {
        // Parameters are positional: level, filter, businessDirectionIds, config, then shopId. List::class
        // cannot check element types, so businessDirectionIds' contents go unchecked. androidApplication()
        // needs Koin started with an Android context.
        return SelectUsersViewModel(
            application = scope.androidApplication(),
            orgstructRepo = scope.get(),
            taskRepo = scope.get(),
            level = parameters.elementAt(0, UserLevel::class),
            firstFilter = parameters.elementAt(1, Filter::class),
            businessDirectionIds = parameters.elementAt(2, List::class),
            config = parameters.elementAt(3, SelectUsersFragment.Config::class),
            shopId = parameters.elementAt(4, Long::class),
            localizationManager = scope.get(),
        )
    }
}
