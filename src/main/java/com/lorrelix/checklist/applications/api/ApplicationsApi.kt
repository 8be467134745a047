/*
 * Declares Retrofit suspend calls. On the first two, Retrofit omits the x-modified-after header
 * when modifiedAfter is null, and the template ids are sent as the request body of the POSTs.
 */
package com.lorrelix.checklist.applications.api

import com.lorrelix.checklist.applications.api.model.ApplicationResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyQuestionResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.TemplateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Server endpoints for applications, their form templates and survey questions.
 * */

interface ApplicationsApi {

    @GET("/api/applications/modified")
    suspend fun getAllApplications(
        @Header("x-modified-after") modifiedAfter: String? = null
    ): Response<List<ApplicationResponse>>

    @POST("/api/forms/templates/modified")
    suspend fun getApplicationsTemplatesByIds(
        @Header("x-modified-after") modifiedAfter: String? = null,
        @Body templateIds: List<String>
    ): Response<List<TemplateResponse>?>

    /**
     * Unlike the other two, this returns the decoded map directly, so a non-2xx reply throws
     * instead of yielding a Response.
     */
    @POST("/api/survey/questions/byTemplates")
    suspend fun getQuestionsByTemplateIds(@Body templateIds: List<String>): Map<String, List<QuickSurveyQuestionResponse>>
}
