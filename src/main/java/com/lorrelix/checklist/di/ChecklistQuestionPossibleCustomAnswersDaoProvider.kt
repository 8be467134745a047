/*
 * Provides ChecklistQuestionPossibleCustomAnswersDao to Koin by taking WrsDB from the scope and
 * returning the DAO that the database exposes under the matching property.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecklistQuestionPossibleCustomAnswersDaoProvider :
    (Scope, ParametersHolder) -> ChecklistQuestionPossibleCustomAnswersDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ChecklistQuestionPossibleCustomAnswersDao {
        // Whichever WrsDB the scope resolves decides which database the returned DAO belongs to.
        val wrsDb: WrsDB = scope.get()
        return wrsDb.checklistQuestionPossibleCustomAnswersDao
    }
}
