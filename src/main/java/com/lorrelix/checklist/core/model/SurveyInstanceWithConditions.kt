/*
 * Room loads a survey instance together with all TemplateGradeConditionEntity rows whose
 * instanceId matches its own.
 */
package com.lorrelix.checklist.core.model

import androidx.room.Embedded
import androidx.room.Relation

data class SurveyInstanceWithConditions(
    @Embedded val surveyInstance: SurveyInstance,
    @Relation(
        parentColumn = "instanceId",
        entityColumn = "instanceId"
    )
    val conditions: List<TemplateGradeConditionEntity>
)
