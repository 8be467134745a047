package com.lorrelix.checklist.core.net;

import com.lorrelix.checklist.core.model.Template;
import com.lorrelix.checklist.core.net.model.ChecklistCreate;
import com.lorrelix.checklist.core.net.model.ChildTaskReturnBody;
import com.lorrelix.checklist.core.net.model.EmptyResponse;
import com.lorrelix.checklist.core.net.model.ExecutableTask;
import com.lorrelix.checklist.core.net.model.ExecutableTaskListResponse;
import com.lorrelix.checklist.core.net.model.Shop2;
import com.lorrelix.checklist.core.model.network.TaskAttachmentListResponse;
import com.lorrelix.checklist.core.net.model.TaskListResponse;
import com.lorrelix.checklist.core.net.model.TaskUpdateBody;
import com.lorrelix.checklist.core.net.model.User;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedOutput;

/**
 * Retrofit 1 API. Methods that return a value and take no Callback run synchronously and block the
 * calling thread. RetrofitError is unchecked, so methods without a throws clause can fail in the
 * same way.
 */
@Deprecated
public interface RetrofitInterface {

    /**
     * Prefix shared by the create and delete checklist endpoints, so changing it moves both
     * together.
     */
    String VERSION = "/mobile/v31";

    /**
     * Retrieves the current authorized user.
     *
     * @return Account instance
     */
    @GET("/xauth/account")
    User getAccount() throws RetrofitError;

    /**
     * Sync Узнаем какие шаблоны доступны для создания проверок
     *
     * @return коллекция шаблонов {@link Template}
     */
    @GET("/objects/templates/")
    List<Template> getTemplates() throws RetrofitError;

    /**
     * Создаём проверки по выбранному шаблону
     *
     * @param content   объект {@link ChecklistCreate}
     * @return ничего
     * */
    @POST(VERSION + "/create")
    @Headers("Content-Encoding: gzip")
    EmptyResponse createChecklist(@Body ChecklistCreate[] content);

    /**
     * Sync удаляем проверку
     *
     * @param id checklistId
     * @return ничего
     * */
    @DELETE(VERSION + "/checklists/{id}")
    EmptyResponse deleteChecklist(@Path("id") Integer id);

    /**
     * Sync получаем список подзадач с учетом пэйджиноции
     *
     * @param taskId технический идентификатор основной задачи
     * @param size   количество записей на странице
     * @param page   номер страницы
     * @return список подзадач {@link ExecutableTaskListResponse}
     */
    @GET("/tasks-manual/{taskId}/responses/")
    ExecutableTaskListResponse getTaskChildrenSync(@Path("taskId") Long taskId,
                                                   @Query("size") int size,
                                                   @Query("page") int page);

    /**
     * page, perPage and showAll are boxed, so a null value is left out of the query string instead
     * of being sent.
     */
    @Deprecated
    @GET("/admin/shops")
    List<Shop2> getShops(@Query("search") String search,
                        @Query("page") Integer page,
                        @Query("per_page") Integer perPage,
                        @Query("showAll") Boolean showAll);

    /**
     * encode = false keeps slashes in the argument, so a whole relative path can be passed and is
     * inserted as given. The raw Response comes back unconverted, and the caller reads the body
     * itself.
     */
    @GET("/{url_to_one_photo}")
    @Deprecated
    Response getAttachedOnePhoto(@Path(value = "url_to_one_photo",
    encode = false) String urlForPhoto);

    /**
     * Sync Загружаем фотографию выполнения проверки
     *
     * @param checklistId id проверки
     * @param questionId  id вопроса
     * @param file        Выбранный файл
     * @return Метод возвращает тело ответа {@link Response}
     */
    @Multipart
    @POST("/photoService/dirPhoto")
    @Headers("Content-Encoding: gzip")
    @Deprecated
    Response postDirPhoto(@Part("checklistId") Integer checklistId,
            @Part("questionId") Integer questionId, @Part("file") TypedFile file);

    /**
     * Sends the signature file for one subtask as a multipart part named "attachment". The raw
     * Response comes back without conversion.
     */
    @Multipart
    @POST("/attachmentService/forResponse/signature/{responseId}")
    @Headers("Content-Encoding: gzip")
    Response sendTaskSignature(@Path("responseId") Long responseId, @Part("attachment") TypedFile file);

    // region ManualTasks


    /**
     * Добавление вложений в задаче
     * Запрос с единичным файлом
     *
     * @param taskId id задачи
     * @param file   файл
     * @return ответ с вложениями {@link TaskAttachmentListResponse}
     */
    @Multipart
    @POST("/attachmentService/forTask/{taskId}")
    @Headers("Content-Encoding: gzip")
    TaskAttachmentListResponse addAttachmentsByCreatingTaskSync(@Path("taskId") Long taskId,
                                                             @Part("attachments[0][value]") TypedFile file);

    /**
     * Добавление вложения в несколько задач
     *
     * @param taskIds id задач
     * @param file    файл
     * @return ответ с вложениями {@link TaskAttachmentListResponse}
     */
    @Multipart
    @POST("/attachmentService/forTask/upload/")
    @Headers("Content-Encoding: gzip")
    TaskAttachmentListResponse addAttsToManyTasksByCreatingTaskSync(@Part("taskIds") String taskIds,
                                                                 @Part("attachments") TypedFile file);

    /**
     * Sync получаем список подзадач по идентификаторам
     *
     * @param ids плоский список идентификаторов подзадач (recordId)
     * @return список подзадач {@link ExecutableTask}
     */
    @GET("/tasks-manual/responses/")
    List<ExecutableTask> getExecutableTasks(@Query("responseIds") List<Long> ids);

    /**
     * Sync получаем список задач
     *
     * @param size      количество задач на странице
     * @param taskIds   идентификаторы задач
     * @param showClaim флаг showClaim
     * @return тело коллекции задач {@link TaskListResponse}
     */
    @GET("/tasks-manual/")
    TaskListResponse getManualTasks(@Query("size") int size,
            @Query("taskIds") List<Long> taskIds, @Query("showClaim") boolean showClaim);

    /**
     * Sync обновляем состояние подзадачи - открывает(в работу)
     *
     * @param taskResponseId id подзадачи
     * @param bodyTask       тело запроса
     * @return объект обновлённой сущности  {@link ExecutableTask}
     */
    @POST("/tasks-manual/responses/{taskResponseId}/start/")
    @Headers("Content-Encoding: gzip")
    ExecutableTask startExecutableTaskSync(@Path("taskResponseId") Long taskResponseId,
                                           @Body TaskUpdateBody bodyTask);

    /**
     * Sync обновляем состояние подзадачи - возвращает(на доработку)
     *
     * @param taskResponseId      id подзадачи
     * @param childTaskReturnBody тело запроса
     * @return объект обновлённой сущности  {@link ExecutableTask}
     */
    @POST("/tasks-manual/responses/{taskResponseId}/return/")
    @Headers("Content-Encoding: gzip")
    ExecutableTask returnExecutableTaskSync(@Path("taskResponseId") Long taskResponseId,
                                            @Body ChildTaskReturnBody childTaskReturnBody);

    /**
     * Uses PATCH on the comment sub-path, whereas start and return use POST. The updated subtask
     * comes back as an ExecutableTask.
     */
    @PATCH("/tasks-manual/responses/{taskResponseId}/comment/")
    @Headers("Content-Encoding: gzip")
    ExecutableTask updateCommentInExecutableTaskSync(@Path("taskResponseId") Long taskResponseId,
                                                     @Body TaskUpdateBody taskUpdateBodyModel);

    // endregion ------

    /**
     * Присвоить магазин
     *
     * @param shopId identifier магазина
     * @param body   тело запроса
     * @return ответ без содержимого
     * */
    @POST("/shops/assignShop")
    @Headers("Content-Encoding: gzip")
    EmptyResponse assignShop(@Query("shopId") int shopId,
                             @Body TypedOutput body)
            throws RetrofitError;

    /**
     * Отменить присвоение магазина
     *
     * @param shopId identifier магазина
     * @param body   тело запроса
     * @return ответ без содержимого
     * */
    @POST("/shops/deleteAssigning")
    @Headers("Content-Encoding: gzip")
    EmptyResponse deleteAssigning(@Query("shopId") int shopId,
                                  @Body TypedOutput body)
            throws RetrofitError;
}
