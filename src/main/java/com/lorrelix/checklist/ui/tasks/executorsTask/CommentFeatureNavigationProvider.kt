/*
 * Looks up CommentFeatureNavigation in the Koin scope of the given ComponentCallbacks, forwarding
 * the optional qualifier and parameters. Each call performs a new lookup, so whether the same
 * instance comes back depends on how Koin defines it.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.content.ComponentCallbacks

import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CommentFeatureNavigationProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CommentFeatureNavigation {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): CommentFeatureNavigation {
        return componentCallbacks.getKoinScope().get(
            CommentFeatureNavigation::class,
            qualifier,
            parameters
        )
    }
}
