/*
 * Assembles a ChecklistCategoriesInteractor from four dependencies resolved in the Koin scope: the
 * REST API, the checklist and shop DAOs, and the in-app review repository.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.inappreview.InAppReviewRepository
import com.lorrelix.checklist.ui.checklist.ChecklistCategoriesInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder, this object has the shape Koin expects for a
 * definition, so it can go wherever a definition lambda is accepted.
 */
internal object ChecklistCategoriesInteractorDefinition : Lambda<ChecklistCategoriesInteractor>(2), Function2<Scope, ParametersHolder, ChecklistCategoriesInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChecklistCategoriesInteractor =
        ChecklistCategoriesInteractor(
            api = scope.get<IRestApi>(),
            checklistsDao = scope.get<ChecklistsDao>(),
            shopDao = scope.get<ShopDao>(),
            inAppReviewRepository = scope.get<InAppReviewRepository>(),
        )
}
