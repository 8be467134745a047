/*
 * Sends analytics events, with optional string attributes, to an Amplitude client and keeps that
 * client's user profile in step with the signed-in account and server. init wires everything up.
 * It watches a system property that can turn tracking off. On each account emission it also
 * rebuilds the client for the configured server, sets the user id and pushes an Identify with
 * account, role, server, tenant and locale properties. Both log overloads read the shared
 * amplitudeIsEnabled flag and amplitudeClient field, so events logged before init go to the client
 * built without a server.
 */
package com.lorrelix.checklist.core.utils

import android.app.Application
import androidx.lifecycle.LiveData
import com.amplitude.android.Amplitude
import com.amplitude.android.events.Identify
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.AccountWithRoles
import com.lorrelix.checklist.core.utils.analytics.AnalyticsClientFactory
import java.util.Locale
import kotlin.jvm.JvmStatic
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Resolves its dependencies through Koin, and its initializer reads appContext to build the first
 * client. Koin must therefore have the Application registered before any non-constant member of
 * this object is first used.
 */
object Analytics : KoinComponent {
    /**
     * Each constant's name is sent verbatim as the event name through event.name, so renaming a
     * constant changes what the analytics backend receives.
     */
    enum class Event {
        authorization_loginButton_click,
        authorizationServer_connect_click,
        authorization_forgotPassword_click,

        authorization_loginButton_receivedError,
        authorizationServer_connect_receivedError,

        authorization_loginButton_success,
        authorizationServer_connect_success,

        authorization_microsoftButton_click,
        authorization_microsoftButton_success,
        authorization_microsoftButton_receivedError,


        authorization_oidc_click, // Событие при нажатии кнопки авторизации через OIDC
        authorization_oidc_success, // Событие при успешной авторизации через вебвью
        authorization_oidc_error, // Событие при ошибке авторизации через вебвью

        storeScreen_plus_click,

        storeScreen_period_click,

        storeScreen_openedTasks_click,
        storeScreen_eventHistoryAll_click,
        storeScreen_eventTask_click,
        storeScreen_eventInspection_click,

        storeScreen_chooseStore_click,
        storeScreen_templateEvaluation_click,

        eventHistoryScreen_eventTask_click,
        eventHistoryScreen_eventInspection_click,
        eventHistoryScreen_filters_click,

        chooseStoreScreen_filters_switch,
        chooseStoreScreen_search_submit,
        chooseStoreScreen_store_click,

        storeScreen_call_success,
        storeScreen_call_receivedError,
        storeScreen_tabDown_click,
        sync_catalog_offline_catalog_download,
        storeScreen_Iframe_swipe,
        storeScreen_QuickTabs_click,


        inspectionsScreen_plus_click,
        inspectionsScreen_inspection_click,
        inspectionsScreen_filter_click,
        inspectionsScreen_acceptFilter_click,
        inspectionsScreen_clearFilter_click,
        inspectionsScreen_search_input,
        inspectionsScreen_deleteConfirm_click,
        inspectionsScreen_start_click,

        inspectionsScheduledScreen_addInspection_click,
        inspectionsCreateScreen_createInspection_click,
        inspectionsCreateScreen_createInspection_success,
        inspectionsCreateScreen_createInspection_receivedError,
        inspectionInProgress_finish_click,
        inspectionsScreen_sync_click,
        inspectionsScreen_tabDown_click,
        inspectionInProgress_addAttachments_adding,
        inspectionInProgress_LocalDB_save,
        inspectionInProgress_Answer_click,

        tasksScreen_plus_click,
        tasksScreen_task_click,

        tasksInfoScreen_inProgress_click,
        tasksInfoScreen_comment_input,
        tasksInfoScreen_addPhoto_adding,
        tasksInfoScreen_addPicture_adding,
        tasksInfoScreen_addFile_adding,
        tasksInfoScreen_addAudio_adding,
        tasksInfoScreen_returnToWork_click,
        tasksInfoScreen_finish_click,
        tasksScreen_downloadReport_click,
        tasksScreen_attachments_click,

        manualTasksScreen_search_input,
        manualTasksScreen_filter_click,
        manualTasksFilterScreen_accept_click,
        createTask_create_success,
        createTask_create_receivedError,
        tasksScreen_sync_click,
        tasksScreen_tabDown_click,
        tasksInfoScreen_deleteAttachments_click,
        tasksInfoScreen_skip_click,
        tasksScreen_delegate_click,
        tasksScreen_delegate_success,

        otherScreen_other_click,
        otherScreen_tabDown_click,

        reportInspectionsFilters_build_success,
        reportsInspectionsList_reportsInspection_click,

        reportsInspectionsOpened_call_click,
        reportsInspectionsOpened_moreDetails_click,

        settings_language_click,
        settings_touchId_switch,

        settingsPasswordChange_save_click,

        quickSurveysScreen_search_input,
        quickSurveysScreen_filter_submit,
        quickSurveysScreen_plus_click,
        newQuickSurvey_chooseTemplate_click,

        newQuickSurveyScreen_search_input,
        newQuickSurveyScreen_create_success,

        quickSurveyInProgress_finish_click,
        quickSurveysScreen_quickSurvey_click,
        quickSurveysScreen_deleteQuickSurvey_click,
        quickSurveysScreen_sync_click,

        contactsScreen_contact_click,

        contactsScreenOpenedContact_callButton_success,
        contactsScreenOpenedContact_videoCallButton_success,
        contactsScreenOpenedContact_callButton_receiveError,
        contactsScreenOpenedContact_videoCallButton_receiveError,

        contactsScreen_callButton_success,
        contactsScreen_callButton_receiveError,
        contactsScreen_videoCallButton_success,
        contactsScreen_videoCallButton_receiveError,

        contactsScreen_search_input,
        contactsScreen_filters_click,


        orgstructWorker_sync_result, //Событие выполнения воркера синхронизации орг структуры
        catalogWorker_sync_result,//Событие выполнения воркера синхронизации каталога
        quickSurveyLoadTemplatesWorker_sync_result,//Событие выполнения воркера загрузки шаблонов быстрых опросников
        quickSurveysUploadWorker_sync_result,//Событие выполнения воркера отправки заполненных быстрых опросников
        syncService_sync_result,//Событие выполнения сервиса синхронизации проверок и заданий
        manualTaskSyncService_sync_result, //Событие выполнения сервиса загрузки вложений в задания,
        screen_push_click, //Событие при нажатии на пуш
        rate_app_attempt, //Событие когда доходит попытка для оценки нас в маркете
        app_user_local_time_anomaly_detected, // Событие когда на устройстве нашли ошибку со временем
        clockin_start_success, //Событие успех начала рабочей смены
        clockin_start_error, //Событие ошибка начала рабочей смены
        storeScreen_clockin_click, //Событие нажатие на кнопку рабочей смены
        workshift_more_click, //Событие нажатие кнопки больше на рабочей смене
        clockin_end_success, //Событие успех завершения рабочей смены
        clockin_end_error, //Событие ошибка завершения рабочей смены
        conversation_send_click, // Событие нажатие на отправку сообщения в чате
        inspectionInProgress_goToQuestion_click, //переход к вопросу
        inspectionInProgress_selectedQuestion_click, //выбор ответа
        storeScreen_event_click, //событие открыть этот экран из уведомления
        tasksInfoScreen_applicationShowSurveyInstanses_click, //события открытия списка опросов
        tasksInfoScreen_applicationAddSurveyInstanse_click, //события нажатие на плюс
        tasksInfoScreen_applicationDeleteSurveyInstanse_click, //события удаления опроса
        tasksInfoScreen_applicationOpenSurveyInstanse_click, //события открытия опроса
        surveyCompletionScreen_save_click,
        surveyCompletionScreen_saveAndContinue_click
    }

    /**
     * Keys are sent as the constant names via mapKeys in log, so renaming an entry renames the
     * reported property.
     */
    enum class Attribute {
        login,
        serverName,
        systemName,
        errorText,
        createAction, // событие создания заполнения
        days,
        type,
        weight,
        filter,
        searchText, //отправляем слово, которым происходил поиск, если поиск произошел
        storeName, // отправляем код и название магазина
        templateId,
        templateName,
        inspectionId,
        statusName,
        storeId,
        date,
        todayOnly,
        groupByCategory,
        resolveDate,
        startTime, // время открытия экрана реализации
        finishTime, // время закрытия экрана реализации
        taskId,
        taskName,
        taskTypeName,
        commentText,
        comment, // комментарий, указанный задании
        fileUri,
        responseId,
        dateFrom,
        dateTo,
        statuses,
        isGrouped,
        roles,
        description,
        createDate,
        deadlineDate,
        attachments,
        attachmentsRequired,
        banFromGallery,
        minAttachments,
        executors,
        remind,
        commentRequired,
        observers,
        otherAction,
        auditor,
        businessDirId,
        reportAction,
        language,
        enabled,
        mine,
        mySubordinates,
        executorId,
        templateSurveyId,
        quickSurveyId,
        userName,
        position,
        businessDirection,
        level,
        division,
        region,
        store,
        inspections,
        tasks,
        other,
        element,
        syncStart,
        syncEnd,
        syncDuration,
        result,
        pushText,
        previousTime,
        currentTime,
        screen,
        shiftId,
        text,
        attachment,
        speed,
        userId,
        processId, // Идентификатор процесса
        processName,
        questionId, // Идентификатор вопроса
        questionName, // текст вопроса
        answer, // текст ответа
        formInstanceId, // с каким опросом связана цепочка
        fastAction, // какое контакт-действие нажато (Замечания от руководителя, Список ответственных, Площадки ведения диалога)
        tab
    }

    /**
     * Plain string values that callers put into attribute maps; nothing in this object reads them.
     */
    const val AUDIO = "audio"
    const val PHOTO = "photo"
    const val VIDEO = "video"
    const val FILE = "file" //File - для вложений которые расширение не аудио или видео или фото

    const val DAYS_CUSTOM = "customDays"
    const val DAYS_3 = "3days"
    const val DAYS_7 = "7days"
    const val DAYS_30 = "30days"

    const val CHOOSE_STORE_FILTER_BY_NAME = "byName"
    const val CHOOSE_STORE_FILTER_BY_DISTANCE = "byDistance"

    const val CREATE_INSPECTION = "createInspection"
    const val CREATE_VISIT = "createVisit"
    const val CREATE_TASK = "createTask"

    const val EVENT_HISTORY_TYPE_MESSAGES = "messages"
    const val EVENT_HISTORY_TYPE_TASKS = "tasks"
    const val EVENT_HISTORY_TYPE_INSPECTIONS = "inspections"

    const val OTHER_ACTION_VISITS = "visits"
    const val OTHER_ACTION_FILE = "filehub"
    const val OTHER_ACTION_CONTACTS = "contacts"
    const val OTHER_ACTION_QUICK_SURVEYS = "quickSurveys"
    const val OTHER_ACTION_REPORTS = "reports"
    const val OTHER_ACTION_SETTINGS = "settings"
    const val OTHER_ACTION_HELP = "help"
    const val OTHER_ACTION_LOGOUT = "logout"


    const val REPORT_ACTION_SAVE_PDF = "savePdf"
    const val REPORT_ACTION_SAVE_EXCEL = "saveExcel"
    const val REPORT_ACTION_SEND_EMAIL = "sendEmail"

    /**
     * Outcome strings for the result attribute of the *_sync_result events, sent exactly as
     * written.
     */
    const val SYNC_RESULT_SUCCESS = "Success"
    const val SYNC_RESULT_FAILURE = "Failure"

    const val START_SURVEY = "startSurvey"

    /**
     * Keys of the user properties that init sets on each Identify; they are separate from the
     * Attribute names used for event properties.
     */
    private const val NAME = "name"
    private const val EMAIL = "email"
    private const val LOGIN = "login"
    private const val LEVEL = "level"
    private const val POSITION = "position"
    private const val BUSINESS_DIR_ID = "businessDirId"
    private const val IS_ADMIN = "is_admin"
    private const val ROLES = "roles"
    private const val TENANT = "tenant"
    private const val SERVER = "server"
    private const val LANG = "lang"
    private const val CREATED_AT = "created_at"

    const val FAST_ACTION_REPRIMANDS = "reprimands" //какой контактдействия был нажат "Замечания от руководителя"

    /**
     * Used only in init, to observe the flag that can turn event tracking off.
     */
    private val systemPropertyRepo: SystemPropertyRepo by inject()
    /**
     * Starts true, so events are tracked until the system property reports false. A null emission
     * leaves the current value in place.
     */
    private var amplitudeIsEnabled = true

    private val appContext: Application by inject()

    /*клиент создаётся без сервера и переопределится в функции init()*/
    private var amplitudeClient: Amplitude = AnalyticsClientFactory(null).getClient(appContext)

    /*Функция для установки данных по клиенту для отправки аналитики*/
    fun init(accountWithRolesLiveData: LiveData<AccountWithRoles>, appSettings: AppSettings) {
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the process, and each further call to init adds another one.
        systemPropertyRepo.getBooleanPropertyAsLiveData("system.amplitude.events")
            .observeForever { data ->
                data?.let {
                    // Only non-null values change the flag; a missing property keeps the previous
                    // setting.
                    amplitudeIsEnabled = it
                }
            }
        // Runs on every emission, including null when no account is present, so server, tenant and
        // language are always refreshed.
        accountWithRolesLiveData.observeForever { accountWithRoles ->
            val identify = Identify()
            // With a null account, none of the personal or role properties are set on this
            // Identify.
            if (accountWithRoles != null) {
                // Sent as last name, one space, then first name.
                identify.set(
                    NAME,
                    "${accountWithRoles.account.lastName} ${accountWithRoles.account.firstName}"
                )
                // A null email or position is sent as an empty string rather than skipped, so it
                // overwrites any earlier value.
                identify.set(EMAIL, accountWithRoles.account.email ?: "")
                identify.set(LOGIN, accountWithRoles.account.login)
                identify.set(LEVEL, accountWithRoles.account.level.text)
                identify.set(POSITION, accountWithRoles.account.position ?: "")
                identify.set(BUSINESS_DIR_ID, accountWithRoles.account.businessDirId)
                // True only if some role string equals "ROLE_ADMIN" exactly, with matching case.
                identify.set(
                    IS_ADMIN,
                    accountWithRoles.roles.map { it.role  }.contains("ROLE_ADMIN")
                )

                // Role strings joined by a pipe: roles A and B give "A|B", and an empty role list
                // gives "".
                identify.set(ROLES, accountWithRoles.roles.joinToString("|") { it.role })
            }

            // Only the host is kept, so scheme, port and path are dropped; a null or unparsable
            // server gives "".
            identify.set(
                SERVER,
                appSettings.server?.toHttpUrlOrNull()?.host.orEmpty()
            )

            // getTenant returns null for a missing or unparsable server, and orEmpty turns that
            // into "".
            identify.set(
                TENANT,
                getTenant(appSettings.server).orEmpty()
            )
            // Sends the JVM default locale in its toString form, such as "en_US", read at emission
            // time.
            identify.set(
                LANG,
                Locale.getDefault().toString()
            )

            // A fresh client is built for the server on each emission and replaces the field
            // before the user id and identify are applied. Those two calls, and every later log,
            // therefore go to this client.
            amplitudeClient = AnalyticsClientFactory(appSettings.server).getClient(appContext)
            amplitudeClient.setUserId(accountWithRoles?.let { "${it.account.id}_${appSettings.server.orEmpty().toHttpUrlOrNull()?.host}" })
            amplitudeClient.identify(identify)
        }
    }

    /*вытаскивание имени тенанта из урла*/
    private fun getTenant(server: String?): String? {
        server?.let {
            val mdServer = it.replace("lorrelix.", "").toHttpUrlOrNull()?.host?.split(".")
            // split always yields at least one element, so this passes whenever the host parsed;
            // only a parse failure reaches the null return.
            if (mdServer?.isNotEmpty() == true) {
                return mdServer.first()
            }
        }
        // Reached for a null server or a string that fails to parse as an HTTP URL.
        return null
    }

    /**
     * JvmStatic lets Java callers call Analytics.log directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun log(
        event: Event
    ) {
        // The flag is checked on every call, so events logged while tracking is off are dropped,
        // not queued.
        if (amplitudeIsEnabled) {
            amplitudeClient.track(event.name)
        }
    }

    /**
     * Sends the event with properties; attribute values may be null and are passed on as they are.
     */
    @JvmStatic
    fun log(
        event: Event,
        attributes: Map<Attribute, String?>
    ) {
        if (amplitudeIsEnabled) {
            // Only the keys are converted to their enum names; the values, including nulls, are
            // left unchanged.
            val properties = attributes.mapKeys {
                it.key.name
            }
            // Any exception from track is swallowed here, so a failure never reaches the caller;
            // the overload without attributes has no such guard.
            try {
                amplitudeClient.track(
                    event.name, properties
                )
            } catch (ex: Exception) {
            }
        }
    }
}
