package com.lorrelix.checklist.ui.tasks.authorsTask

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByIdsOfTasksInteractor
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.core.model.AuthorChildTaskStates
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.manualTasks.OpenClaimListModel
import com.lorrelix.checklist.manualTasks.event.OpenDelegationFragmentEvent
import com.lorrelix.checklist.manualTasks.event.OpenSurveyEvent
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.ui.tasks.InfoForOpenSurveyTask
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilterInteractor
import com.lorrelix.checklist.util.Result
import kotlin.Pair
import kotlinx.coroutines.Job

/**
 * Holds the screen state for the parent task parentTaskId and the child task childTaskId.
 * searchQueryValue seeds both filters and _search.
 */
class AuthorsTaskViewModel(
    searchQueryValue: String = "",
    private val parentTaskId: Long,
    private val childTaskId: Long,
    private val context: Application,
    private val taskRepo: TaskRepo,
    private val taskInteractor: TaskInteractor,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val taskChildFilterInteractor: TaskChildFilterInteractor,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val observeMessageCounters: ObserveMessageCountersByIdsOfTasksInteractor,
    private val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
    private val taskDb: TaskDbHolder,
    private val executorsTaskDao: ExecutorsTaskDao,
    private val api: IRestApi,
    private val catalogRepo: CatalogRepository,
    private val repo: IChecklistSyncRepository,
    private val db: WrsDB,
    private val localizationManager: LocalizationManager
) :
    ViewModel() {
    companion object {
        /**
         * MIME type of the legacy binary Excel format (.xls).
         */
        const val APPLICATION_EXCEL_TYPE = "application/vnd.ms-excel"
    }

    private var job: Job? = null

    private var wasAmplitudeSent = false

    private var videoAttachmentsEnabled = false

    //TODO вынести в отдельную модель
    private val _goneVisibilityButtonLiveData = MutableLiveData<Event<Boolean>>()

    private val _openDelegationFragmentEvent = MutableLiveData<Event<OpenDelegationFragmentEvent>>()
    val openDelegationFragmentEvent: LiveData<Event<OpenDelegationFragmentEvent>> =
        _openDelegationFragmentEvent
    private val _showMessageEvent = MutableLiveData<Event<Int>>()
    /**
     * filters and _search start from the same searchQueryValue but are separate objects, so
     * setting one never changes the other.
     */
    private val filters: LiveData<String> = MutableLiveData(searchQueryValue)

    /**
     * Typed as LiveData, so holders of this reference cannot set it without a cast. The
     * MediatorLiveData behind it emits only through sources added to it.
     */
    private val manualTask: LiveData<ManualWithExecutableTasksView> = MediatorLiveData()

    private val manualTaskAttachments = MutableLiveData<Result<List<Attachment>>>()

    private val _showCommentDialogEvent =
        MutableLiveData<Event<Pair<ExecutableTaskUI, Boolean>>>()
    val showCommentDialogEvent: LiveData<Event<Pair<ExecutableTaskUI, Boolean>>> =
        _showCommentDialogEvent

    private val _returnTaskEvent = MutableLiveData<Event<Result<Unit>>>()
    val returnTaskEvent: LiveData<Event<Result<Unit>>> = _returnTaskEvent

    private val _downloadSurveysEvent = MutableLiveData<Event<Boolean>>() // Downloading command
    val downloadSurveysEvent: LiveData<Event<Boolean>> = _downloadSurveysEvent

    private val _openSurveyTaskEvent = MutableLiveData<Event<InfoForOpenSurveyTask>>()
    val openSurveyTaskEvent: LiveData<Event<InfoForOpenSurveyTask>> = _openSurveyTaskEvent

    private val _showFiltersEvent = MutableLiveData<Event<Unit>>()
    val showFiltersEvent: LiveData<Event<Unit>> = _showFiltersEvent

    private val _attachmentDownloadResult = MutableLiveData<Result<Unit>>()
    val attachmentDownloadResult: MutableLiveData<Result<Unit>> = _attachmentDownloadResult

    /**
     * значение [isAdapterActive] указывает что сейчас показывается или будет показываться список подчиненных
     */
    private var isAdapterActive = true
    private val claimsCounterLiveData: LiveData<Pair<Int, Int>> = MediatorLiveData()

    private val _exportToExcel = MutableLiveData<Event<Result<Uri>>>()
    val exportToExcel: LiveData<Event<Result<Uri>>> = _exportToExcel

    private val _openExcelEvent = MutableLiveData<Event<Uri>>()
    val openExcelEvent: LiveData<Event<Uri>> = _openExcelEvent

    /**
     * Starts with searchQueryValue as its value, so an observer receives that query as soon as it
     * subscribes.
     */
    private val _search = MutableLiveData(searchQueryValue)
    private val childTaskOfflineStatuses: LiveData<List<ChildTaskStatus?>> = MediatorLiveData()

    /**
     * Typed as LiveData over a MutableLiveData, so it is read-only unless the concrete type is
     * used. It has no value until one is set.
     */
    private val executableTaskUI: LiveData<List<ExecutableTaskUI>> = MutableLiveData()

    private val _childTasks: LiveData<List<ExecutableTaskUI>> = MediatorLiveData()

    private val messageCountersByResponseIds: LiveData<Map<Long, MessageCounter>> =
        MediatorLiveData()

    /**
     * Forwards every value of _childTasks unchanged. MediatorLiveData only observes its sources
     * while it has an active observer, so nothing is forwarded while the screen is not observing.
     */
    private val childTasks =
        MediatorLiveData<List<ExecutableTaskUI>>().also { that ->
            that.addSource(_childTasks) { value ->
                that.value = value
            }
        }

    /**
     * Has no value until the first progress state is set, so observers get nothing before that.
     */
    private val _progressLiveData = MutableLiveData<AuthorChildTaskStates>()

    private val _returnBack = MutableLiveData<Event<Unit>>()
    val returnBack: LiveData<Event<Unit>> = _returnBack

    private val _toClaimListEvent = MutableLiveData<Event<OpenClaimListModel>>()
    val openClaimListEvent: LiveData<Event<OpenClaimListModel>>
        get() = _toClaimListEvent

    private val taskInfoUI: LiveData<List<ManualTaskWithAttachments>> = MutableLiveData()

    /**
     * Has no source added here, so it emits nothing until addSource is called on it.
     */
    private val taskInfo = MediatorLiveData<List<ManualTaskWithAttachments>>()

    private val _openPhotoEvent = MutableLiveData<Event<Pair<Int, List<PhotoHint>>>>()
    val openPhotoEvent: LiveData<Event<Pair<Int, List<PhotoHint>>>>
        get() = _openPhotoEvent

    private val _openSurveyEvent = MutableLiveData<Event<OpenSurveyEvent>>()

    private val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> = _openChatDetailsEvent

    /**
     * Created without an initial value, so its value reads as null until it is first set.
     */
    private val approvedTask = MutableLiveData<Boolean>()

}
