/*
 * Adapts a flow of survey instances into a flow of survey templates, emitting one mapped list per
 * upstream list, each template built from an instance's instanceId and templateName.
 */
package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.core.model.SurveyInstance
import com.lorrelix.checklist.core.model.SurveyTemplate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveAllSurveyTemplatesFlow(
    private val upstream: Flow<List<SurveyInstance>>
) : Flow<List<SurveyTemplate>> {
    override suspend fun collect(collector: FlowCollector<List<SurveyTemplate>>) {
        upstream.collect { instances ->
            collector.emit(instances.map { SurveyTemplate(it.instanceId, it.templateName) })
        }
    }

}
