/*
 * Creates an InAppReviewRepository for Koin whose only dependency, the wrs database, is fetched
 * from the scope by type; parameters go unused.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.inappreview.InAppReviewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InAppReviewRepositoryDefinition :
    Function2<Scope, ParametersHolder, InAppReviewRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InAppReviewRepository =
        InAppReviewRepository(
            wrsDB = scope.get()
        )
}
