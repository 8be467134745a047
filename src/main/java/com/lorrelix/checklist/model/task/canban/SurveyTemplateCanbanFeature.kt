/*
 * Canban feature carrying the name of a survey template as text.
 */
package com.lorrelix.checklist.model.task.canban

data class SurveyTemplateCanbanFeature(
    val templateName: String
) : OptionalCanbanFeature
