/*
 * Builds one Koin module by running each comment-feature declaration helper inside the module's
 * definition block.
 */
package com.lorrelix.checklist.comment.di

import org.koin.dsl.module

val commentFeatureModule = module {
    mainScreenDeclaration()
    chatListScreenDeclaration()
    chatDetailsScreenDeclaration()
    attachmentsScreensDeclaration()
    canbanTaskScreenDeclaration(this)
    canbanChecklistScreenDeclaration()
    commonInteractorDeclaration()
    // getApiDeclaration returns something callable, and the second parentheses invoke that result.
    getApiDeclaration()()
    repositoryDeclaration()
}
