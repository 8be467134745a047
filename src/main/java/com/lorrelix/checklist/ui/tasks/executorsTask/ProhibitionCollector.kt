/*
 * Copies each emitted Boolean into isProhibitionAction, which ApplicationsCollector's click
 * handler reads to block navigation.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import kotlinx.coroutines.flow.FlowCollector

internal class ProhibitionCollector(
    private val fragment: ExecutorsTaskFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.isProhibitionAction = value
    }
}
