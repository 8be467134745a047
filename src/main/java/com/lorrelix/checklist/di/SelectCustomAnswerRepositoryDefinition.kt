/*
 * Assembles a SelectCustomAnswerRepository from the QuestionDao and the
 * ChecklistQuestionPossibleCustomAnswersDao, both resolved from the Koin scope at call time.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.customAnswers.ui.repo.SelectCustomAnswerRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Although this builds a repository rather than an interactor, it follows the same Function2 of
 * Scope and ParametersHolder shape that Koin calls for a definition.
 */
internal object SelectCustomAnswerRepositoryDefinition : Lambda<SelectCustomAnswerRepository>(2), Function2<Scope, ParametersHolder, SelectCustomAnswerRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectCustomAnswerRepository =
        SelectCustomAnswerRepository(
            questionDao = scope.get<QuestionDao>(),
            checklistQuestionPossibleCustomAnswersDao = scope.get<ChecklistQuestionPossibleCustomAnswersDao>(),
        )
}
