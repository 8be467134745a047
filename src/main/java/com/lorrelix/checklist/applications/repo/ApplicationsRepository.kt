/*
 * Fetches applications, form templates and template questions over the API, and writes application
 * data through the DAO. The application fetch and the template fetch each pass a stored
 * last-modified value from AppSettings. Each then replaces that value with the response's
 * x-last-modified header when the header is present, so AppSettings holds state shared across
 * calls. Both of those fetches return an empty list when the response has no body. The question
 * lookup and the DB insert hand off directly, with no extra handling.
 */
package com.lorrelix.checklist.applications.repo

import com.lorrelix.checklist.applications.api.ApplicationsApi
import com.lorrelix.checklist.applications.api.model.ApplicationResponse
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.model.ApplicationFormTemplate
import com.lorrelix.checklist.core.model.ApplicationItem
import com.lorrelix.checklist.core.model.ApplicationViewSettingsItem
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyQuestionResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.TemplateResponse

import retrofit2.Response

class ApplicationsRepository(
    private val appSettings: AppSettings,
    private val api: ApplicationsApi,
    private val applicationsDao: ApplicationsDao,
) {

    suspend fun getAllApplications(): List<ApplicationResponse> {
        val response: Response<List<ApplicationResponse>> =
            api.getAllApplications(appSettings.applicationsLastModified)

        // If the header is absent, the stored value stays unchanged, so the next call sends the
        // same one again.
        response.headers()["x-last-modified"]?.let { xLastModified ->
            appSettings.apply {
                applicationsLastModified = xLastModified
            }
        }

        return response.body().orEmpty()
    }

    suspend fun insertInDb(
        applications: List<ApplicationItem>,
        formTemplates: List<ApplicationFormTemplate>,
        viewSettings: List<ApplicationViewSettingsItem>,
    ) {
        applicationsDao.insert(
            applications,
            formTemplates,
            viewSettings,
        )
    }

    suspend fun getApplicationsTemplatesByIds(
        templateIds: List<String>
    ): List<TemplateResponse> {
        val response: Response<List<TemplateResponse>?> =
            api.getApplicationsTemplatesByIds(
                appSettings.applicationsTemplatesLastModified,
                templateIds,
            )

        response.headers()["x-last-modified"]?.let { xLastModified ->
            appSettings.apply {
                applicationsTemplatesLastModified = xLastModified
            }
        }

        return response.body().orEmpty()
    }

    /**
     * Unlike the other fetches, this one sends and stores no last-modified value and returns the
     * map as received.
     */
    suspend fun getTemplateQuestionsByTemplateIds(
        templateIds: List<String>
    ): Map<String, List<QuickSurveyQuestionResponse>> = api.getQuestionsByTemplateIds(templateIds)
}
