/*
 * Maps an ApplicationResponse and its nested FormsResponse and ViewSettingsResponse items into the
 * core models. Each extension reads only the object it is called on and builds new ones, with no
 * shared state, so they can be called in any order. The JvmName annotation fixes the name of the
 * generated class for Java callers.
 */
@file:JvmName("ApplicationResponseKt")

package com.lorrelix.checklist.applications.api.model

import com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon
import com.lorrelix.checklist.core.model.ApplicationFormTemplate
import com.lorrelix.checklist.core.model.ApplicationItem
import com.lorrelix.checklist.core.model.ApplicationViewSettingsItem
import com.lorrelix.checklist.core.model.FormsResponse
import com.lorrelix.checklist.core.model.ViewSettingsFontStyle

/**
 * Keeps only the four scalar fields. The template and view-settings lists are mapped by the other
 * extensions.
 */
fun ApplicationResponse.toApplicationItem(): ApplicationItem {
    return ApplicationItem(
        id = id,
        applicationKey = applicationKey,
        name = name,
        active = active
    )
}

/**
 * id is always 0 here, and a null templateId becomes "".
 */
fun FormsResponse.toFormsResponseItem(applicationId: Long): ApplicationChecklistsFormsCommon {
    return ApplicationChecklistsFormsCommon(
        id = 0,
        applicationId = applicationId,
        templateId = templateId ?: "",
        templateName = templateName,
        orderNum = orderNum,
        buttonName = buttonName,
        minInstanceCount = minInstanceCount,
        maxInstanceCount = maxInstanceCount,
        allowAddManually = allowAddManually,
        templateFilled = templateFilled
    )
}

/**
 * Gives one entry per template id, each carrying the application id. For example, id 5 with
 * ["a","b"] gives two items with id 5. A null list gives an empty list.
 */
fun ApplicationResponse.toApplicationFormTemplates(): List<ApplicationFormTemplate> {
    return formTemplates?.map { templateId ->
        ApplicationFormTemplate(
            id = id,
            formTemplate = templateId,
            usedFor = usedFor
        )
    } ?: emptyList()
}

/**
 * Gives one item per view setting, each tagged with the application id. fontStyle "BOLD" maps to
 * BOLD, and anything else, including "REGULAR", lowercase "bold" or unknown text, becomes REGULAR.
 * A null sourceId becomes "". ruleType is taken from each setting, not from the application, and
 * an empty viewSettings list gives an empty result.
 */
fun ApplicationResponse.toApplicationViewSettings(): List<ApplicationViewSettingsItem> {
    return viewSettings.map { viewSettingsResponse ->
        ApplicationViewSettingsItem(
            applicationViewSettingsId = viewSettingsResponse.id,
            id = id,
            collapsable = viewSettingsResponse.collapsable,
            fontStyle = when(viewSettingsResponse.fontStyle) {
                "REGULAR" -> ViewSettingsFontStyle.REGULAR
                "BOLD" -> ViewSettingsFontStyle.BOLD
                else -> ViewSettingsFontStyle.REGULAR
            },
            rowNumber = viewSettingsResponse.rowNumber,
            showLabel = viewSettingsResponse.showLabel,
            sourceId = viewSettingsResponse.sourceId ?: "",
            formTemplateId = viewSettingsResponse.formTemplateId,
            sourceType = viewSettingsResponse.sourceType,
            ruleType = viewSettingsResponse.ruleType
        )
    }
}
