/*
 * Flattens QuickSurveyTemplate models into display rows with id, name, category name and a
 * selected flag; fromList keeps the list order.
 */
package com.lorrelix.checklist.ui.quickSurvey.create

import com.lorrelix.checklist.core.model.QuickSurveyTemplate

data class QuickSurveyTemplateDto(val id: String,
                                  val name: String,
                                  val categoryName: String,
                                  val selected: Boolean) {

    object Mapper {
        fun from(model: QuickSurveyTemplate, selectedTemplateId: String): QuickSurveyTemplateDto {
            // selected is true only when the model id equals selectedTemplateId, so id "a" against
            // "b" gives false.
            return QuickSurveyTemplateDto(model.id, model.name, model.categoryName,
                    model.id == selectedTemplateId)
        }

        fun fromList(list: List<QuickSurveyTemplate>, selectedTemplateId: String): List<QuickSurveyTemplateDto> {
            return list.map { Mapper.from(it, selectedTemplateId) }
        }
    }
}
