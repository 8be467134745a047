/*
 * Hands Koin the AnalyticsSegmentsDao by resolving WrsDB from the calling scope and reading that
 * database's DAO property.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.AnalyticsSegmentsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a function object, it can be registered directly as a Koin definition lambda.
 */
internal object AnalyticsSegmentsDaoProvider : (Scope, ParametersHolder) -> AnalyticsSegmentsDao {
    override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsSegmentsDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.analyticsSegmentsDao
    }
}
