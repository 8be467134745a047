/*
 * Declares the Retrofit HTTP interface the app uses to reach its server for sign-in and passwords,
 * checklists and their photos, manual tasks and their responses, attachments, reports, quick
 * surveys, catalogs, visits and push-token registration. Retrofit generates the implementation. On
 * each method, the annotations fix the HTTP verb and the path, and decide whether each argument
 * becomes a path segment, query parameter, header, multipart part or request body. The return type
 * picks the calling style: suspend for coroutines, Single for RxJava, Call for explicit execute or
 * enqueue. A Response wrapper marks calls whose status and headers the caller checks itself. The
 * companion object holds the base addresses, path prefixes and header names that the annotations
 * and callers share.
 */
package com.lorrelix.checklist.core.net

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.IncidentPercent
import com.lorrelix.checklist.core.model.QuestionPhoto
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.model.network.ChecklistNetwork
import com.lorrelix.checklist.core.model.network.DirectorsOfUsersBody
import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.model.network.TaskAttachmentListResponse
import com.lorrelix.checklist.core.model.network.TemplateCategory
import com.lorrelix.checklist.core.model.network.UsersAndBusinessDirections
import com.lorrelix.checklist.core.model.network.auth.AuthRequest
import com.lorrelix.checklist.core.model.network.auth.AuthResponse
import com.lorrelix.checklist.core.model.network.auth.AuthToken
import com.lorrelix.checklist.core.model.network.auth.AuthTouchRequest
import com.lorrelix.checklist.core.model.network.auth.OpenIdConnect
import com.lorrelix.checklist.core.model.network.mindmachine.MindMachineData
import com.lorrelix.checklist.core.model.network.mindmachine.MindMachineTicksResponse
import com.lorrelix.checklist.core.model.network.mindmachine.OrtekaSellerData
import com.lorrelix.checklist.core.model.network.recoveryPassword.RecoveryPasswordRequest
import com.lorrelix.checklist.core.model.network.recoveryPassword.RecoveryPasswordResponse
import com.lorrelix.checklist.core.net.model.AuthSsoBody
import com.lorrelix.checklist.core.net.model.Catalog
import com.lorrelix.checklist.core.net.model.ContactResponse
import com.lorrelix.checklist.core.net.model.CreateTaskBody
import com.lorrelix.checklist.core.net.model.ExecutableTask
import com.lorrelix.checklist.core.net.model.HistoryQuestionLiteResponse
import com.lorrelix.checklist.core.net.model.LocalizationBody
import com.lorrelix.checklist.core.net.model.LocalizationResponse
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.net.model.TaskAttachmentsResponse
import com.lorrelix.checklist.core.net.model.TaskCategory
import com.lorrelix.checklist.core.net.model.TaskInstanceQuestionAnswers
import com.lorrelix.checklist.core.net.model.TaskListItem
import com.lorrelix.checklist.core.net.model.TaskListResponse
import com.lorrelix.checklist.core.net.model.TaskPriorityResponse
import com.lorrelix.checklist.core.net.model.User
import com.lorrelix.checklist.core.net.model.dto.PromoDtoRequest
import com.lorrelix.checklist.core.net.model.dto.PromoDtoResponse
import com.lorrelix.checklist.core.net.model.dto.StocksRequest
import com.lorrelix.checklist.core.net.model.dto.StocksResponse
import com.lorrelix.checklist.core.net.model.filter.BusinessDirectionResponse
import com.lorrelix.checklist.core.net.model.filter.DivisionResponse
import com.lorrelix.checklist.core.net.model.filter.RegionResponse
import com.lorrelix.checklist.core.net.model.filter.ShopResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.QuestionsWithAnswersResponseItem
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyQuestionResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyTemplateRequest
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyUploadDto
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveysRequest
import com.lorrelix.checklist.core.net.model.quickSurvey.TemplateResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.UploadedQuickSurveyResponse
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.ChangePasswordBody
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.ChangePasswordResponse
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.PasswordComplexityGood
import com.lorrelix.checklist.core.net.model.recoveryOrChangePass.RecoveryPasswordBody
import com.lorrelix.checklist.core.net.model.report.AuditorParamReport
import com.lorrelix.checklist.core.net.model.report.BusinessDirParamReport
import com.lorrelix.checklist.core.net.model.report.ChecklistReport
import com.lorrelix.checklist.core.net.model.report.DivisionParamReport
import com.lorrelix.checklist.core.net.model.report.RegionParamReport
import com.lorrelix.checklist.core.net.model.report.ShopParamReport
import com.lorrelix.checklist.core.net.model.report.TemplateParamReport
import com.lorrelix.checklist.core.net.model.reprimands.ReprimandsRequest
import com.lorrelix.checklist.core.net.model.request.ChecklistComment
import com.lorrelix.checklist.core.net.model.request.ChecklistPaging
import com.lorrelix.checklist.core.net.model.request.TaskFormUpdateEntity
import com.lorrelix.checklist.core.net.model.request.VersionBody
import com.lorrelix.checklist.core.net.model.response.CommonEntity
import com.lorrelix.checklist.core.net.model.response.TaskFormEntity
import com.lorrelix.checklist.core.net.model.taskNotification.TaskNotificationResponse
import com.lorrelix.checklist.core.net.model.tasks.ApplicationsBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.core.net.model.tasks.TaskCategoryUpdateBody
import com.lorrelix.checklist.core.net.model.visit.AttachmentVisitResponse
import com.lorrelix.checklist.core.net.model.visit.CreateVisitBody
import com.lorrelix.checklist.core.net.model.visit.VisitFilterApi
import com.lorrelix.checklist.core.net.model.visit.VisitResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

interface IRestApi {

    companion object {
        const val CUSTOM_URL = "CUSTOM_URL"

        const val MAIN_POINT = "https://id.checklist-app.example"
        const val MAIN_POINT_DEBUG = "https://id.rc.checklist-app.example"
        /**
         * Kept as its own segment. getAccountStores writes the same text literally inside its
         * path, so changing VERSION leaves that path as it is.
         */
        const val VERSION = "/mobile/v31"
        /**
         * Prefix of every fixed path below. Because it begins with '/', Retrofit resolves "$API/x"
         * against the host root and drops any path the base URL carries. For example, a base URL
         * ending in /mobile/v31/ still yields /api/x on the same host.
         */
        const val API = "/api"

        /**
         * Header name that getPhoto fills from its id argument, so each photo request carries the
         * identifier the caller passed.
         */
        const val DOWNLOAD_IDENTIFIER = "download-identifier"
        const val HEADER_X_PAGE_NUMBER = "x-page-number"
        const val HEADER_X_PAGE_SIZE = "x-page-size"
        const val HEADER_X_TOTAL_COUNT = "x-total-count"
        /**
         * Sent as a request header by getShops, getRegions, getDivisions, getBusinessDirections
         * and getContacts. Their default null leaves the header off the request entirely.
         */
        const val X_MODIFIED_AFTER = "x-modified-after"
        const val X_LAST_MODIFIED = "x-last-modified"

        /**
         * MAIN_POINT unless the system property "checklist.mainPoint" names another main server
         * (a stand-in on this machine); MAIN_POINT_DEBUG is never chosen here.
         */
        val mainPoint: String
            get() = System.getProperty("checklist.mainPoint") ?: MAIN_POINT
    }

    /**
     * url, a path relative to the server, fills the path template as it is (its '/' kept).
     */
    @GET("{url}")
    suspend fun downloadAttachment(
        @Path("url", encoded = true) url: String,
    ): ResponseBody

    /**
     * Same path and query as getChildTaskAttachments, but decoded into TaskAttachmentListResponse
     * instead of TaskAttachmentsResponse. The trailing slash is sent as written.
     */
    @GET("$API/attachmentService/forResponse/")
    suspend fun getChildAttachments(
        @Query("responseId") responseId: Long,
        @Query("withVideo") withVideo: Boolean,
    ): TaskAttachmentListResponse

    /**
     * Returns the raw body, which the caller owns and should close after reading. A non-2xx status
     * throws HttpException instead.
     */
    @GET("$API/attachmentService/forTask/{taskId}/{attachmentId}")
    suspend fun downloadParentTaskAttachment(@Path("taskId") parentTaskId: Long, @Path("attachmentId") attachmentId: String): ResponseBody

    /**
     * Counterpart for a task response: the response id fills the first segment, not the parent
     * task id.
     */
    @GET("$API/attachmentService/forResponse/{responseId}/{attachmentId}")
    suspend fun downloadChildTaskAttachment(@Path("responseId") responseId: Long, @Path("attachmentId") attachmentId: String): ResponseBody

    @GET
    @Streaming
    @Headers("Content-Encoding: gzip")
    fun getPhoto(
        @Header(DOWNLOAD_IDENTIFIER) id: String,
        @Url url: String,
    ): Single<Response<ResponseBody>>

    /**
     * Sends credentials as query parameters. With encoded = true the password is inserted without
     * further percent-encoding, so the caller must already have encoded reserved characters such
     * as '&' or '+'.
     */
    @POST("$API/xauth/authenticate")
    @Deprecated("")
    @Headers("Content-Encoding: gzip")
    suspend fun authorize(
        @Query("username") login: String,
        @Query(value = "password", encoded = true) password: String,
    ): Response<AuthToken>

    /**
     * Credentials travel in the body. A null checkSessions omits that query parameter. The
     * Response wrapper lets the caller branch on the status code.
     */
    @POST("$API/auth/authenticate")
    suspend fun authorize(
        @Body authRequest: AuthRequest,
        @Query("checkSessions") checkSessions: Boolean?,
    ): Response<AuthResponse>

    /**
     * Exchanges an authorization code for a session. redirectUrl is inserted unencoded, so it must
     * arrive already percent-encoded. A null redirectUrl or tenant drops that parameter.
     */
    @POST(value = "$API/xauth/microsoft/authenticate")
    suspend fun authorizeMicrosoft(
        @Query(value = "code") authToken: String,
        @Query("redirectUrl", encoded = true) redirectUrl: String?,
        @Query("tenant") tenant: String?,
    ): Response<AuthResponse>

    /**
     * Returns AuthToken, the same type the deprecated authorize returns, rather than AuthResponse.
     */
    @POST(value = "$API/xauth/touch/authenticate")
    @Headers("Content-Encoding: gzip")
    suspend fun authorizeWithTouch(@Body touchUid: AuthTouchRequest): Response<AuthToken>

    /**
     * The token is supplied by the caller for this one request, and null omits the x-auth-token
     * header. With no return value, a non-2xx status surfaces only as HttpException.
     */
    @POST("$API/xauth/logout")
    @Headers("Content-Type: application/json")
    suspend fun logout(@Header("x-auth-token") token: String?)

    /**
     * Nothing is sent until the Single is subscribed. It then emits the decoded body, or errors
     * with HttpException on a non-2xx status.
     */
    @PUT("$API/xauth/changePassword")
    fun changePassword(@Body newPassword: ChangePasswordBody): Single<ChangePasswordResponse>

    @GET("$API/xauth/passwordComplexity")
    fun getPasswordComplexity(): Single<PasswordComplexityGood>

    /**
     * Because the body is wrapped in Response, a rejected login arrives as a normal emission whose
     * status the subscriber must check.
     */
    @POST("$API/xauth/forgotPassword")
    fun recoveryPassword(@Body login: RecoveryPasswordBody): Single<Response<ResponseBody>>

    /**
     * Posts to a caller-supplied address instead of a fixed path. The CUSTOM_URL tag marks the
     * request so it can be recognised on the OkHttp Request.
     */
    @POST
    suspend fun recoveryPassword(
        @Url url: String,
        @Body login: RecoveryPasswordRequest,
        @Tag tag: String = CUSTOM_URL,
    ): Response<RecoveryPasswordResponse>

    /**
     * Defaults are no X-Tenant header and checkSessions=true. Kotlin default arguments apply only
     * when a Kotlin caller omits them.
     */
    @POST("$API/xauth/sso/oidc/authenticate")
    suspend fun authorizeSso(
        @Header("X-Tenant") tenant: String? = null,
        @Body body: AuthSsoBody,
        @Query("checkSessions") checkSessions: Boolean = true,
    ): Response<AuthResponse>

    /**
     * Fetches the OpenID Connect settings. isMobile defaults to true and the tenant header is left
     * off when null.
     */
    @GET("$API/xauth/sso/configuration")
    suspend fun getSsoConfiguration(
        @Header("X-Tenant") tenant: String? = null,
        @Query("isMobile") isMobile: Boolean = true,
    ): Response<OpenIdConnect>

    /**
     * Same path as getChecklistFromNotification, but it adds includePhoto (false unless passed)
     * and decodes ChecklistNetwork. It throws on error statuses instead of returning a Response.
     */
    @GET("$API/objects/checklists/{id}")
    suspend fun getChecklistById(
        @Path("id") id: Long,
        @Query("includePhoto") includePhoto: Boolean = false,
    ): ChecklistNetwork


    /**
     * Paging goes in the query (page, size, optional sort) and the filter goes in the body. A null
     * sort is omitted. The Response wrapper leaves the response headers readable by the caller.
     */
    @POST("$API/objects/checklists-paging")
    suspend fun getCompletedChecklistsPaging(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null,
        @Body request: ChecklistPaging,
    ): Response<List<Checklist>>

    /**
     * RxJava twin of getCompletedChecklistsPaging, with an identical request shape.
     */
    @POST("$API/objects/checklists-paging")
    fun getCompletedChecklistsPagingSingle(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null,
        @Body request: ChecklistPaging,
    ): Single<Response<List<Checklist>>>

    @GET("$API/tasks-manual/defaultNotifications")
    suspend fun getDefaultTaskNotifications(): List<TaskNotificationResponse>

    /**
     * Both ids are optional, and null ones are left out of the query. With the defaults, a call
     * with only taskId = 4 sends taskId=4&mail=true&push=false.
     */
    @GET("$API/tasks-manual/taskNotClose/notification")
    suspend fun getReminder(
        @Query("taskId") taskId: Long? = null,
        @Query("responseId") responseId: Long? = null,
        @Query("mail") mail: Boolean? = true,
        @Query("push") push: Boolean? = false,
    )

    /**
     * Same flag defaults as getReminder, keyed by response id only.
     */
    @GET("$API/tasks-manual/responseNotClose/notification")
    suspend fun getResponseReminder(
        @Query("responseId") responseId: Long? = null,
        @Query("mail") mail: Boolean? = true,
        @Query("push") push: Boolean? = false,
    )

    @GET("$API/tasks-manual/responses/{responseId}")
    suspend fun getResponse(@Path("responseId") responseId: Long): ExecutableTask

    /**
     * Returns a Call that does nothing until execute() or enqueue(). A null photoUid drops photoId
     * from the query. Call<Void> discards any response body.
     */
    @DELETE("$API/photoService/delete")
    fun deletePhotoCall(
        @Query("checklistId") checklistId: Long,
        @Query("questionId") questionId: Long,
        @Query("photoId") photoUid: String?,
    ): Call<Void>

    /**
     * A null actorId omits the query parameter, so the request carries no actor filter.
     */
    @GET("$API/mobile/v31/shopsLinkedToUser")
    suspend fun getAccountStores(@Query("actorId") actorId: Int?): List<Shop>

    @GET("$API/photoService/supervisor/")
    fun getSupervisorsPhotosForHistory(
        @Query("checklistId") checklistId: Long,
        @Query("questionId") questionId: Long,
    ): Single<List<String>>

    /**
     * Kotlin overload of the Single-returning method above. It has the same name but a different
     * path (supervisor/full/), different parameters and a different style, and the argument types
     * pick it at compile time.
     */
    @GET("$API/photoService/supervisor/full/")
    suspend fun getSupervisorsPhotosForHistory(
        @Query("checklistId") checklistId: Long,
        @Query("withVideo") withVideo: Boolean,
    ): List<QuestionPhoto>

    @GET("$API/photoService/director/")
    fun getDirectorsPhotosForHistoryCall(
        @Query("checklistId") checklistId: Long,
        @Query("questionId") questionId: Long,
    ): Call<List<String>>

    /**
     * Differs from getSupervisorsWebPhotosForHistory by the missing trailing slash, the lack of
     * get_data and a Call return.
     */
    @GET("$API/photoService/supervisorWeb")
    fun getSupervisorsPhotosForHistoryCall(
        @Query("checklistId") checklistId: Long,
        @Query("questionId") questionId: Long,
    ): Call<List<Photo>>

    @GET("$API/photoService/supervisorWeb/")
    fun getSupervisorsWebPhotosForHistory(
        @Query("checklistId") checklistId: Long,
        @Query("questionId") questionId: Long,
        @Query("get_data") getData: Boolean,
    ): Single<List<Photo>>

    @GET("$API/photoService/directorWeb/")
    fun getDirectorsWebPhotosForHistory(
        @Query("checklistId") checklistId: Long,
        @Query("questionId") questionId: Long,
        @Query("get_data") getData: Boolean,
    ): Single<List<Photo>>

    /**
     * A null after is omitted, so the query then carries only shopId and templateId.
     */
    @GET("$API/checklist/latest")
    suspend fun getLastCheckQuestionsStatuses(
        @Query("shopId") shopId: Long,
        @Query("templateId") templateId: Long,
        @Query("after") after: String? = null,
    ): HistoryQuestionLiteResponse

    @GET("$API/checklist/latestQuestion")
    fun getLastCheckQuestions(
        @Query("shopId") shopId: Long,
        @Query("templateId") templateId: Long,
        @Query("questionId") questionId: Long,
    ): Single<List<QuestionPrevCheckResponse>>

    /**
     * Suspend form of sendChecklistByMail. Both hit the same endpoint and return the raw body
     * wrapped in Response.
     */
    @GET("$API/checklist/sendMailForChecklist")
    @Headers("Content-Encoding: gzip")
    suspend fun sendChecklistByMailSuspend(
        @Query("checklistId") checklistId: Long,
    ): Response<ResponseBody>

    @GET("$API/checklist/sendMailForChecklist")
    @Headers("Content-Encoding: gzip")
    fun sendChecklistByMail(
        @Query("checklistId") checklistId: Long,
    ): Single<Response<ResponseBody>>

    /**
     * The id is nullable in the signature, but it fills a path segment, so passing null makes
     * Retrofit throw IllegalArgumentException.
     */
    @GET("$API/objects/checklists/{id}")
    suspend fun getChecklistFromNotification(@Path("id") id: Long?): Response<Checklist>

    @GET("$API/objects/templates/")
    suspend fun getTemplatesFromNotification(): List<Template>

    /**
     * Call-returning twin of getTemplatesFromNotification on the same path.
     */
    @GET("$API/objects/templates/")
    fun getTemplates(): Call<List<Template>>

    @GET("$API/admin/templates")
    suspend fun getTemplatesParamReport(): List<TemplateParamReport>

    @GET("$API/objects/divisions")
    suspend fun getDivisionsParamReport(): List<DivisionParamReport>

    @GET("$API/objects/clusters")
    suspend fun getRegionsParamReport(): List<RegionParamReport>

    /**
     * all defaults to true, so the query carries all=true unless the caller passes false.
     */
    @GET("$API/objects/shops")
    suspend fun getShopsParamReport(@Query("all") all: Boolean = true): List<ShopParamReport>

    @GET("$API/orgstruct/users/reports")
    suspend fun getAuditorsParamReport(): List<AuditorParamReport>

    @GET("$API/orgstruct/business-dirs")
    suspend fun getBusinessDirsParamReport(): List<BusinessDirParamReport>

    @Headers("Content-Encoding: gzip")
    @POST("$API/tasks-manual/typed/")
    suspend fun createTask(@Body body: CreateTaskBody): TaskListItem

    @GET("$API/orgstruct/users/subordinates/ids")
    suspend fun getMySubordinatesIds(): List<Long>

    /**
     * taskIds expands into one parameter per element. For example, [5, 9] gives
     * taskIds=5&taskIds=9, and an empty list adds none. showClaim defaults to true.
     */
    @GET("$API/tasks-manual/")
    fun getTasksList(
        @Query("size") size: Int,
        @Query("taskIds") taskIds: List<Long>,
        @Query("showClaim") showClaim: Boolean = true,
    ): Single<TaskListResponse>

    /**
     * Has no return value, so success is silent and an error status throws HttpException.
     */
    @PUT("$API/checklist/{checklistId}/comment")
    suspend fun updateComment(
        @Path("checklistId") checklistId: Long,
        @Body body: ChecklistComment,
    )

    /**
     * Both promo calls wrap the body in Response, so error statuses reach the caller instead of
     * throwing.
     */
    @POST("$API/detmir/dto/search")
    suspend fun getPromoDto(@Body body: PromoDtoRequest): Response<List<PromoDtoResponse>>

    @POST("$API/detmir/dto/quantity")
    suspend fun getPromoStocks(@Body body: StocksRequest): Response<StocksResponse>

    @GET("$API/orgstruct/shops/modified")
    suspend fun getShops(
        @Header(X_MODIFIED_AFTER) updateTime: String? = null,
    ): Response<List<ShopResponse>>

    @GET("$API/orgstruct/regions/modified")
    suspend fun getRegions(
        @Header(X_MODIFIED_AFTER) updateTime: String? = null,
    ): Response<List<RegionResponse>>

    @GET("$API/orgstruct/divisions/modified")
    suspend fun getDivisions(
        @Header(X_MODIFIED_AFTER) updateTime: String? = null,
    ): Response<List<DivisionResponse>>

    /**
     * Unlike the other three sync calls, its path has no /modified suffix. It shares that path
     * with getBusinessDirsParamReport but decodes a different type.
     */
    @GET("$API/orgstruct/business-dirs")
    suspend fun getBusinessDirections(
        @Header(X_MODIFIED_AFTER) updateTime: String? = null,
    ): Response<List<BusinessDirectionResponse>>

    @GET("$API/tasks-manual/{taskId}/claim")
    suspend fun getTaskClaimList(
        @Path("taskId") taskId: Long,
    ): List<TaskListItem>

    /**
     * The caller's Accept value is sent as the Accept header. The raw body comes back for the
     * caller to save and close.
     */
    @GET("$API/tasks-manual/{parentTaskId}/responses/")
    suspend fun getExcelWithChildTasks(
        @Path("parentTaskId") parentTaskID: Long,
        @Header("Accept") acceptHeader: String,
    ): ResponseBody

    /**
     * Whatever id is passed as parentTaskId fills the {responseId} slot. The caller-built part is
     * added unchanged, including its own Content-Disposition.
     */
    @Headers("Content-Encoding: gzip")
    @Multipart
    @POST("$API/attachmentService/forResponse/signature/{responseId}")
    suspend fun sendTaskSignature(
        @Path("responseId") parentTaskId: Long,
        @Part signature: MultipartBody.Part,
    ): Response<Unit>

    /**
     * deleteChildTaskPhoto sends an identical DELETE. Both keep a trailing slash after the
     * attachment id.
     */
    @DELETE("$API/attachmentService/forResponse/{responseId}/{attachmentId}/")
    suspend fun deleteChildTaskAttachment(@Path("responseId") responseId: Long,
                                          @Path("attachmentId") attachmentId: String)


    @DELETE("$API/attachmentService/forResponse/{responseId}/{attachmentId}/")
    suspend fun deleteChildTaskPhoto(@Path("responseId") responseId: Long,
                                     @Path("attachmentId") attachmentId: String)

    /**
     * categoryId is an Int here, while task and response ids are Long.
     */
    @GET("$API/attachmentService/forTask")
    suspend fun getTaskCategoryAuthorAttachments(
        @Query("taskId") taskId: Long,
        @Query("categoryId") categoryId: Int,
        @Query("withVideo") withVideo: Boolean,
    ): TaskAttachmentListResponse

    @GET("$API/attachmentService/forResponse")
    suspend fun getTaskCategoryExecutorAttachments(
        @Query("responseId") responseId: Long,
        @Query("categoryId") categoryId: Int,
        @Query("withVideo") withVideo: Boolean,
    ): TaskAttachmentListResponse

    /**
     * Each list is expanded into repeated parameters. For example, shopIds = [3, 7] gives
     * shopIds=3&shopIds=7, and emptyList() leaves that filter out of the URL. The scalar arguments
     * are non-null and are sent on every call.
     */
    @GET("$API/reports/report3")
    suspend fun getChecklistReport(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("dateType") dateType: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("lang") lang: String,
        @Query("shopIds") shopIds: List<Int>,
        @Query("userIds") userIds: List<Int>,
        @Query("divisionIds") divisionIds: List<Int>,
        @Query("regionIds") regionIds: List<Int>,
        @Query("businessDirIds") businessDirIds: List<Int>,
        @Query("templateIds") templateIds: List<Int>,
        @Query("sort") sort: String,
    ): ChecklistReport

    @GET("$API/tasks-manual/priority")
    suspend fun getTasksPriorities(): Response<List<TaskPriorityResponse>>

    @GET("$API/tasks-manual/{taskId}")
    suspend fun getTaskById(@Path("taskId") taskId: Long): Response<TaskListItem>

    /**
     * Takes an Int id, while updateFormById takes a Long for the same path slot. Callers
     * converting between them must keep ids within Int range.
     */
    @GET("$API/v2/form/forms/{formId}")
    fun getTaskFormById(@Path("formId") formId: Int): Call<CommonEntity<TaskFormEntity>>

    @PUT("$API/v2/form/forms/{formId}")
    fun updateFormById(
        @Path("formId") formId: Long,
        @Body body: TaskFormUpdateEntity,
    ): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("$API/applications/instances/find/full")
    suspend fun getApplicationsInstance(@Body body: ApplicationsBody): Response<List<TaskInstanceQuestionAnswers>>

    /**
     * Same path and query as getParentAttachments. Only the decoded type differs.
     */
    @GET("$API/attachmentService/forTask/")
    suspend fun getTaskAttachments(
        @Query("taskId") taskId: Long,
        @Query("withVideo") withVideo: Boolean,
    ): TaskAttachmentsResponse

    @GET("$API/attachmentService/forTask/")
    suspend fun getParentAttachments(
        @Query("taskId") taskId: Long,
        @Query("withVideo") withVideo: Boolean,
    ): TaskAttachmentListResponse

    @GET("$API/attachmentService/forResponse/")
    suspend fun getChildTaskAttachments(
        @Query("responseId") responseId: Long,
        @Query("withVideo") withVideo: Boolean,
    ): TaskAttachmentsResponse

    /**
     * A null shopId omits the parameter. The same holds for the two report calls after it, and for
     * regionId in getProcessesAverageGrades.
     */
    @GET("$API/reports/report_db_2")
    suspend fun getChecklistsGrades(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("shopId") shopId: Long?,
    ): List<ProcessGradePercent>

    @GET("$API/reports/report_db_4")
    suspend fun getChecklistAverageGrades(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("shopId") shopId: Long?,
    ): List<AvgProcessGradePercent>

    @GET("$API/reports/report_db_5")
    suspend fun getProcessesAverageGrades(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
        @Query("templateId") templateId: Long,
        @Query("shopId") shopId: Long?,
        @Query("regionId") regionId: Int?,
    ): List<ProcessAverageGrade>

    /**
     * All date and level values are passed through as strings, so their format is set by the
     * caller.
     */
    @GET("$API/charts/tasks-diagram")
    suspend fun getIncidentPercent(
        @Query("createDateFrom") createDateFrom: String,
        @Query("createDateTo") createDateTo: String,
        @Query("level") level: String,
        @Query("shopId") shopId: Long?,
    ): List<IncidentPercent>

    @POST("$API/tasks-manual/responses/{taskResponseId}/start/")
    suspend fun startExecutableTask(
        @Path("taskResponseId") taskResponseId: Long,
        @Body body: ChildTaskUpdateBody,
    ): Response<ExecutableTask>

    /**
     * The response id is nullable in the signature but fills a path segment. A null value throws
     * IllegalArgumentException before sending. returnChildTask has the same rule.
     */
    @Headers("Content-Encoding: gzip")
    @POST("$API/tasks-manual/responses/{taskResponseId}/stop/")
    suspend fun closeExecutableTask(
        @Path("taskResponseId") taskResponseId: Long?,
        @Body body: ChildTaskUpdateBody,
    ): Response<ExecutableTask>

    /**
     * Both approve calls return nothing. An error status surfaces as HttpException.
     */
    @PUT("$API/tasks-manual/{taskId}/approve")
    suspend fun approveAllResponses(@Path("taskId") taskId: Long)

    @PUT("$API/tasks-manual/{taskId}/responses/{responseId}/approve")
    suspend fun approveResponse(@Path("taskId") taskId: Long, @Path("responseId") responseId: Long)

    @GET("$API/tasks-manual/versions/filtered/withResponses")
    suspend fun getManualTasksVersions(): Response<ResponseBody>

    /**
     * The path slot is named taskResponseId but is filled from taskId. It returns a Call, so
     * nothing is sent until execute() or enqueue().
     */
    @POST("$API/v2/tasks-manual/typed/cleaning/responses/{taskResponseId}/stop")
    fun closeTask(
        @Path("taskResponseId") taskId: Long,
        @Body cleaningRequest: VersionBody,
    ): Call<ResponseBody>

    @POST("$API/tasks-manual/responses/{taskResponseId}/return/")
    suspend fun returnChildTask(
        @Path("taskResponseId") taskResponseId: Long?,
        @Body body: ChildTaskReturnBody,
    ): Response<ExecutableTask>

    /**
     * PATCH carries only the deleted flag in the query, with no body. deleteQuickSurvey targets
     * the same path with DELETE instead.
     */
    @PATCH("$API/survey/instances/{id}")
    suspend fun removeQuickSurveyInstanceFromServer(
        @Path("id") surveyInstanceId: String,
        @Query("deleted") deleted: Boolean,
    )

    @DELETE("$API/survey/instances/{id}")
    suspend fun deleteQuickSurvey(@Path("id") surveyInstanceId: String)


    @GET("$API/tasks-manual/{taskId}/responses/application")
    suspend fun getSurveyReportNewSurvey(@Path("taskId") surveyId: Long): ResponseBody

    @POST("$API/survey/report")
    suspend fun getSurveyReport(@Body body: Survey.ReportRequest): ResponseBody

    /**
     * The JSON object in the response is decoded into a map from string keys to question lists.
     */
    @POST("$API/survey/questions/byTemplates")
    suspend fun getQuickSurveyQuestionsByTemplates(@Body ids: List<String>):
            Map<String, List<QuickSurveyQuestionResponse>>

    /**
     * deviceType and deviceToken go in the query, and null ones are dropped. The RequestBody is
     * handed to OkHttp as built by the caller.
     */
    @Headers("Content-Encoding: gzip")
    @POST("$API/xauth/push/registration/")
    suspend fun registerFirebaseToken(
        @Query("deviceType") deviceType: String?,
        @Query("deviceToken") deviceToken: String?,
        @Body body: RequestBody,
    ): Response<ResponseBody>

    /**
     * The old and new tokens both go in the query, and a null in either drops that parameter.
     */
    @Headers("Content-Encoding: gzip")
    @PUT("$API/xauth/push/registration/")
    suspend fun updateFirebaseToken(
        @Query("deviceType") deviceType: String?,
        @Query("oldDeviceToken") oldDeviceToken: String?,
        @Query("newDeviceToken") newDeviceToken: String?,
    ): Response<ResponseBody>

    /**
     * Both arguments are non-null, so both parameters are sent on every call.
     */
    @DELETE("$API/xauth/push/registration/")
    @Headers("Content-Encoding: gzip")
    suspend fun unregisterFirebaseToken(
        @Query("deviceType") deviceType: String,
        @Query("deviceToken") deviceToken: String,
    ): Response<ResponseBody>

    @PUT("$API/tasks-manual/categories/responseCategory/{id}")
    suspend fun updateTaskCategory(
        @Path("id") categoryId: Int,
        @Body body: TaskCategoryUpdateBody,
    ): TaskCategory

    @Headers("Content-Encoding: gzip")
    @POST("$API/xauth/touch/delete")
    suspend fun deleteTouchUid()

    @GET("$API/xauth/touch")
    @Headers("Content-Encoding: gzip")
    suspend fun getFingerprintUid(): String

    /**
     * The token is sent as a query parameter, not a header.
     */
    @POST("$API/mindandmachine/data")
    suspend fun getMindMachineData(@Query("csrfToken") csrfToken: String): MindMachineData

    @POST("$API/mindandmachine/ticks")
    suspend fun updateMindMachineSession(
        @Query("type") authType: String,
        @Query("sap") sapNumber: String,
    ): MindMachineTicksResponse

    @GET("$API/orteka-seller/token")
    suspend fun getOrtekaSellerData(): OrtekaSellerData

    /**
     * Response<Unit> returns normally on error statuses, so the caller reads the outcome from
     * isSuccessful. deleteReprimandByResponseId follows the same rule.
     */
    @DELETE("$API/tasks-manual/{taskId}")
    suspend fun deleteReprimandByTaskId(@Path("taskId") taskId: Long): Response<Unit>

    @DELETE("$API/tasks-manual/responses/{responseId}")
    suspend fun deleteReprimandByResponseId(@Path("responseId") responseId: Long): Response<Unit>

    @POST("$API/survey/templates/all")
    suspend fun getSurveyTemplates(@Body request: Survey.TemplateRequest): List<Survey.Template>

    @GET("$API/survey/templates/{id}")
    suspend fun getTemplateById(@Path("id") id: String): Survey.Template

    @GET("$API/orgstruct/users/usersOfDependDirections")
    suspend fun getUsersAndBDForCreate(): UsersAndBusinessDirections

    @GET("$API/xauth/account")
    suspend fun getAccount(): User

    @POST("$API/survey/templates/short")
    suspend fun getQuickSurveyTemplates(@Body body: QuickSurveyTemplateRequest): List<TemplateResponse>

    /**
     * The whole list is uploaded in a single request, and the server's list comes back in one
     * response.
     */
    @POST("$API/survey/instances/withAnswers")
    suspend fun uploadQuickSurveys(@Body body: List<QuickSurveyUploadDto>): List<UploadedQuickSurveyResponse>

    @POST("$API/orgstruct/users/v2/directorsOfUsers")
    suspend fun getDirectorsOfExecutors(@Body request: DirectorsOfUsersBody): List<Long>

    /**
     * The fixed fields query written into the path is sent on every call, next to the optional
     * modified-after header.
     */
    @GET("$API/orgstruct/users/modified?fields=voximplant,avatar")
    suspend fun getContacts(
        @Header(X_MODIFIED_AFTER) updateTime: String? = null,
    ): Response<List<ContactResponse>>

    /**
     * page and size are nullable, and a null one is omitted from the query.
     */
    @POST("$API/tasks-manual/responses/find/subType")
    suspend fun getReprimands(
        @Query("page") page: Int?,
        @Query("size") size: Int?,
        @Body filter: ReprimandsRequest,
    ): Response<List<ExecutableTask>>


    /**
     * sort defaults to "creationDate,desc", meaning field then direction. The filter travels in
     * the body.
     */
    @POST("$API/survey/instances/all")
    suspend fun getQuickSurveys(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String = "creationDate,desc",
        @Body requestBody: QuickSurveysRequest,
    ): Response<List<QuickSurveyResponse>>

    @GET("$API/survey/instances/{id}")
    suspend fun getQuickSurvey(@Path("id") surveyId: String): QuickSurveyResponse

    /**
     * withAnswers defaults to true, as in getSurveys.
     */
    @GET("$API/survey/questions/instance/{id}")
    suspend fun getSurveyQuestionsWithAnswers(
        @Path("id") surveyId: String,
        @Query("withAnswers") withAnswers: Boolean = true,
    ): List<QuestionsWithAnswersResponseItem>

    @POST("$API/survey/questions/instance")
    suspend fun getSurveys(
        @Body requests: List<Survey.InstanceRequest>,
        @Query("withAnswers") withAnswers: Boolean = true,
    ): List<Survey>

    /**
     * Each element of files becomes its own part. An empty list makes OkHttp fail to build the
     * multipart body, so at least one part is needed.
     */
    @Multipart
    @POST("$API/survey/answers/files")
    suspend fun postSurveyFile(@Part files: List<MultipartBody.Part>): List<Survey.UploadedFile>

    /**
     * withAnswers defaults to false here, unlike the question-fetching calls.
     */
    @POST("$API/survey/answers")
    suspend fun postSurveyAnswers(
        @Body request: List<Survey.AnswerWrapper>,
        @Query("withAnswers") withAnswers: Boolean = false,
    ): List<Survey.InstanceWrapper>

    @POST("$API/survey/answers/{instanceId}")
    suspend fun postSurveyAnswer(
        @Path("instanceId") formInstanceId: String,
        @Body request: Survey.AnswerWrapper,
    ): Survey.AnswerWrapper

    @GET("$API/survey/categories")
    suspend fun getSurveyCategories(@Query("active") active: Boolean = true): List<Survey.Category>

    @POST("$API/catalog/schemas/available/short")
    suspend fun getCatalogSchemaAvailableIds(
        @Body request: Catalog.AvailableSchemaRequest,
    ): List<Catalog.LastModified>

    /**
     * Returns the raw body in a Response, so the caller parses the schemas itself. The two offline
     * catalog calls below work the same way.
     */
    @POST("$API/catalog/schemas/all")
    suspend fun getCatalogSchemas(
        @Body request: Catalog.AllSchemaRequest,
    ): Response<ResponseBody>

    /**
     * page and size are required query parameters, and the filter travels in the body.
     */
    @POST("$API/catalog/schemas/{schemaId}/values/all")
    suspend fun getCatalogValues(
        @Path("schemaId") schemaId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body request: Catalog.ValuesRequest,
    ): List<Catalog.Value>

    @POST("$API/catalog/schemas/{schemaId}/values/mobile")
    suspend fun getCatalogValuesForOffline(
        @Path("schemaId") schemaId: Long,
        @Body request: Catalog.OfflineValuesRequest,
    ): Response<ResponseBody>

    @POST("$API/catalog/schemas/{schemaId}/values/attributeValues/mobile")
    suspend fun getCatalogAttributeValuesForOffline(
        @Path("schemaId") schemaId: Long,
        @Body request: Catalog.OfflineAttributeValuesRequest,
    ): Response<ResponseBody>

    @POST("$API/visits/search")
    suspend fun getVisits(@Body visitFilter: VisitFilterApi): List<VisitResponse>

    /**
     * Sets the JSON Content-Type header explicitly. The response body is discarded, and the status
     * is read from the Response.
     */
    @Headers("Content-Type: application/json")
    @POST("$API/visits")
    suspend fun createVisits(@Body list: List<CreateVisitBody>): Response<Unit>

    /**
     * Deletion is a POST with the ids in the body, not an HTTP DELETE.
     */
    @POST("$API/visits/delete")
    suspend fun deleteVisits(@Body ids: List<String>): Response<Unit>

    /**
     * Sends one caller-built part and decodes the server's list of stored attachments.
     */
    @Multipart
    @POST("$API/visits/upload")
    suspend fun uploadAttachment(@Part file: MultipartBody.Part): List<AttachmentVisitResponse>

    @POST("$API/language/translations")
    suspend fun getLocalizationTokens(
        @Body request: LocalizationBody,
    ): Response<List<LocalizationResponse>>

    @GET("$API/admin/constructor/templates/categories")
    suspend fun getTemplateCategories(): List<TemplateCategory>

    /**
     * The signature part is added as built, and the raw response body is returned for the caller
     * to read and close.
     */
    @Multipart
    @POST("$API/survey/instances/{id}/signature")
    suspend fun sendQuickSurveySignature(
        @Path("id") id: String,
        @Part file: MultipartBody.Part,
    ): ResponseBody
}
