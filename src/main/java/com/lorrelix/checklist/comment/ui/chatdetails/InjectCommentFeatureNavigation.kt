/*
 * Gets a CommentFeatureNavigation from the Koin scope of the receiving component, passing the
 * optional qualifier and parameters straight through.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import android.content.ComponentCallbacks

import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed because getKoinScope is marked as internal Koin API.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun ComponentCallbacks.injectCommentFeatureNavigation(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): CommentFeatureNavigation = getKoinScope().get(CommentFeatureNavigation::class, qualifier, parameters)
