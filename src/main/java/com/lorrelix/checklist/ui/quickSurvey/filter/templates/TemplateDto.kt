/*
 * Turns repository templates into list rows with a mutable checked flag, where listFrom marks a
 * row checked when its id is in the given set.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.templates

import com.lorrelix.checklist.core.model.QuickSurveyTemplate

data class TemplateDto(
    val id: String,
    val name: String,
    val categoryName: String,
    var isChecked: Boolean
) {
    object Mapper {
        fun from(model: QuickSurveyTemplate, isChecked: Boolean) =
            TemplateDto(model.id, model.name, model.categoryName, isChecked)

        /**
         * Keeps the input order and returns a read-only copy; an empty model list gives an empty
         * list.
         */
        fun listFrom(modelList: List<QuickSurveyTemplate>, checked: HashSet<String>): List<TemplateDto> {
            val dtoList = mutableListOf<TemplateDto>()

            modelList.forEach { template ->
                dtoList += from(template, checked.contains(template.id))
            }
            return dtoList.toList()
        }
    }
}
