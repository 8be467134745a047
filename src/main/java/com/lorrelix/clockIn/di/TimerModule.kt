/*
 * Builds one Koin module by applying each declaration lambda in turn.
 */
package com.lorrelix.clockIn.di

import org.koin.dsl.module

val timerModule = module {
    databaseDeclaration()
    apiDeclaration()
    viewModelDeclaration()
    navigationDeclaration()
    interactorDeclaration()
}
