/*
 * Supplies a Koin definition that builds a CommentFeatureNavigationImpl whenever
 * CommentFeatureNavigation is resolved.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.navigation.CommentFeatureNavigationImpl

val CommentFeatureNavigationFactory: org.koin.core.definition.Definition<CommentFeatureNavigation> =
    { CommentFeatureNavigationImpl() }
