/*
 * Supplies ExecutorsTaskDao to Koin by reading the executorsTaskDao property of a TaskDbHolder
 * resolved from the scope, so a TaskDbHolder binding must exist.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.data.TaskDbHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorsTaskDaoDefinition : Function2<Scope, ParametersHolder, ExecutorsTaskDao> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): ExecutorsTaskDao {
        return scope.get<TaskDbHolder>().executorsTaskDao
    }

}
