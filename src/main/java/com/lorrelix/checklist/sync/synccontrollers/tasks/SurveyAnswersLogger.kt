/*
 * Holds per-instance-id survey answers as prepared and as synced, each instance's sync success,
 * and whether answer list sizes matched.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import com.lorrelix.checklist.core.net.model.Survey

data class SurveyAnswersLogger(
    val instancesIdsAndAnswersPrepared: HashMap<String, List<Survey.AnswerWrapper>>,
    val instancesIdsAndAnswersSynced: HashMap<String, List<Survey.AnswerWrapper>>,
    val instancesIdsSyncedSuccessfully: HashMap<String, Boolean>,
    val isAnswersListSizesEquals: Boolean
)
