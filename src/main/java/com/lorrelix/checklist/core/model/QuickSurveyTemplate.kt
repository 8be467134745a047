/*
 * Holds a survey template's metadata and builds it from a network response, filling or converting
 * fields the response gives in another form.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.quickSurvey.TemplateResponse

data class QuickSurveyTemplate(
        val id: String,
        val type: String,
        val name: String,
        val categoryName: String,
        val updateAt: String,
        var needUpdateQuestions: Boolean,
        val withGrades: Boolean,
        val showGrades: Boolean,
        val applicationType: ApplicationType,
        val signatureRequired: Int? = null,
        val isGalleryProhibited: Boolean = false,
        val isDeleted: Boolean?
) {
    object Mapper {
        /**
         * A null category name becomes an empty string, and the boolean signature flag is stored
         * as 1 for true and 0 for false. The application type comes from the caller, not from the
         * response.
         */
        fun from(model: TemplateResponse, type: ApplicationType): QuickSurveyTemplate {
            return QuickSurveyTemplate(
                    model.id,
                    model.type,
                    model.name,
                    model.categoryName ?: "",
                    model.updateAt,
                    needUpdateQuestions = true,
                    withGrades = model.withGrades,
                    showGrades = model.showGrades,
                    applicationType = type,
                    signatureRequired = if (model.signatureRequired) 1 else 0,
                    isGalleryProhibited = model.loadFromGalleryProhibited,
                    isDeleted = model.deleted
            )
        }
    }
}
