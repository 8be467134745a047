/*
 * Hands Koin a new PhotoHintRepo built with no arguments; nothing is taken from the scope or the
 * parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.PhotoHintRepo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoHintRepoDefinition : Function2<Scope, ParametersHolder, PhotoHintRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoHintRepo {
        return PhotoHintRepo()
    }
}
