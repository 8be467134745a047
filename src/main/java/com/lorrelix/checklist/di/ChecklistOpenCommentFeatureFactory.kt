/*
 * Supplies a Koin definition that builds a ChecklistOpenCommentFeatureImpl whenever
 * ChecklistOpenCommentFeature is resolved.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.comment.ui.ChecklistOpenCommentFeature
import com.lorrelix.checklist.navigation.ChecklistOpenCommentFeatureImpl

val ChecklistOpenCommentFeatureFactory: org.koin.core.definition.Definition<ChecklistOpenCommentFeature> =
    { ChecklistOpenCommentFeatureImpl() }
