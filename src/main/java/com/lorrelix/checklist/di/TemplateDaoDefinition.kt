/*
 * Supplies TemplateDao to Koin as the templateDao property of the WrsDB resolved from the calling
 * scope, with no other dependencies.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.TemplateDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TemplateDaoDefinition : Function2<Scope, ParametersHolder, TemplateDao> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): TemplateDao {
        return scope.get<WrsDB>().templateDao
    }
}
