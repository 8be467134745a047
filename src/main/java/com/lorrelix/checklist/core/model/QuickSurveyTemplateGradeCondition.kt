/*
 * Stores one grade range of a template with its result text, and builds it from a network response
 * plus a template id given by the caller.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.quickSurvey.TemplateGradeConditionResponse

data class QuickSurveyTemplateGradeCondition(
        val id: Int = 0,
        val templateId: String,
        val conditionNumber: Int,
        override val gradeFrom: Int,
        override val gradeTo: Int,
        override val resultText: String
): TemplateGradeCondition {

    object Mapper {
        /**
         * The mapper never sets id, so it stays at its default of 0.
         */
        fun from(model: TemplateGradeConditionResponse, templateId: String): QuickSurveyTemplateGradeCondition {
            return QuickSurveyTemplateGradeCondition(
                templateId = templateId,
                conditionNumber = model.conditionNumber,
                gradeFrom = model.gradeFrom,
                gradeTo = model.gradeTo,
                resultText = model.resultText
            )
        }
    }
}
