/*
 * Declares the Retrofit endpoints that the checklist sync code calls. Every method is a suspend
 * function, so callers must invoke them from a coroutine, and the configured converter turns
 * response bodies into Checklist, Template and the application response models. Checklists are
 * listed, fetched by id and uploaded; photos go up as multipart; application instances are looked
 * up by question-answer id.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.api

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.model.ApplicationWitchSurveyFormsResponse
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.model.ApplicationWithSurveysResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChecklistSyncControllerApi {

    /**
     * With null statuses Retrofit leaves the query out; otherwise each State becomes its own
     * statuses parameter.
     */
    @GET("/api/mobile/v31/checklists")
    suspend fun getChecklists(@Query("statuses") statuses: Set<@JvmSuppressWildcards State>? = null): List<Checklist>

    @PUT("/api/mobile/v31/checklists")
    suspend fun putChecklist(@Body checklist: Checklist)

    @GET("/api/objects/checklists/{id}")
    suspend fun getChecklist(@Path("id") id: Long): Checklist

    @GET("/api/objects/templates/")
    suspend fun getTemplates(): List<Template>

    /**
     * Returns the raw Response, so HTTP error codes reach the caller instead of throwing. A null
     * source or creation time leaves that part or header out.
     */
    @Multipart
    @POST("/api/photoService/photo")
    suspend fun postPhoto(
        @Part("checkListId") checkListId: RequestBody,
        @Part("questionId") questionId: RequestBody,
        @Part photoFile: MultipartBody.Part,
        @Part("source") source: RequestBody? = null,
        @Header("x-creation-time") creationTimeUtc: String? = null,
    ): Response<ResponseBody>

    /**
     * The converter serializes the map's entries as the request body's fields.
     */
    @PUT("/api/checklist/{checklistId}/start")
    suspend fun startChecklistWithDate(
        @Path("checklistId") checklistId: Long,
        @Body body: HashMap<String, Any?>
    )

    @GET("/api/applications/instances/{questionAnswerId}/checklist/form/mobile")
    suspend fun getApplicationInstanceWithSurveysMobile(
        @Path("questionAnswerId") questionAnswerId: Long,
    ): List<ApplicationWitchSurveyFormsResponse>

    @GET("/api/applications/instances/{questionAnswerId}")
    suspend fun getApplicationInstanceWithSurveys(
        @Path("questionAnswerId") questionAnswerId: Long,
    ): ApplicationWithSurveysResponse
}
