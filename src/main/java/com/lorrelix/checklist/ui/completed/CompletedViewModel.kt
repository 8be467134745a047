/*
 * Shows completed checklists, either as one grouped list loaded on demand or as a paged listing
 * from the interactor, alongside checklists finished offline but not yet synced. Each change of
 * the query and filter pair in `filters` re-checks grouping: when grouping is on, the grouped list
 * is reloaded and the paged listing becomes null, otherwise a fresh listing drives paging, load
 * state and refresh. Checklist ids from all three sources feed the chat message counters. One-shot
 * `Event` wrappers carry navigation, mail and delete requests to the UI, and the EventBus
 * registration and forever observer made in `init` are undone in `onCleared`.
 */
package com.lorrelix.checklist.ui.completed

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByChecklistIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByChecklistIdsInteractor
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.getViewModelScopeIO
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.event.ChecklistCanbanUpdate
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment.Filter
import com.lorrelix.checklist.util.Resource
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.zipLiveData
import com.lorrelix.checklist.util.zipLiveDataWithNulls
import de.greenrobot.event.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CompletedViewModel internal constructor(
    private val context: Application,
    private val interactor: CompletedContract.Interactor,
    private val systemRepo: SystemPropertyRepo,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val observeMessageCounters: ObserveMessageCountersByChecklistIdsInteractor,
    private val getChatIdByChecklistId: GetChatIdByChecklistIdInteractor,
    private val state: List<State>,
    private var notificationChecklistId: Long?
) :
    ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the current search query and filter; it is first set in `init` and changed only by
     * `search`.
     */
    private val filters = MutableLiveData<Pair<String, Filter>>()

    /**
     * `isGrouping()` is evaluated again on every filter change, so a changed setting takes effect
     * on the next search.
     */
    val groupingEnable =
        filters.map { isGrouping() }

    /**
     * Watched forever from `init`, so grouped data reloads even when no view observes it.
     */
    private val groupingWithFilters = zipLiveData(groupingEnable, filters)

    private val groupingWithFiltersObserver =
        Observer<Pair<Boolean, Pair<String, Filter>>> {
            if (it.first) getAndUpdateGrouping()
        }

    /**
     * Tells the screen which of its two adapters, offline and paged, currently has items.
     */
    data class CompletedAdaptersShapeController(
        val isOfflineExist: Boolean,
        val isPagedExist: Boolean
    )

    data class LocalChecklists(val list: List<ChecklistWithTemplateCategory>, val isGrouping: Boolean)

    private val _checklistsGrouping = MutableLiveData<LocalChecklists>()
    val checklistsGrouping: LiveData<LocalChecklists> = _checklistsGrouping
    /**
     * A null listing marks grouping mode; every `switchMap` below then yields no source, and
     * paging and load states stop updating.
     */
    private val repoResult = zipLiveData(groupingEnable, filters).map {
        if (it.first) null
        else interactor.getCompletedListing(state, it.second.first, it.second.second)
    }

    /**
     * The empty query and default `Filter()` mean the offline section ignores the user's search.
     */
    val checklistOfflineFinished = interactor.observeLocalCompletedNotSynced(state, "", Filter()).asLiveData()

    val checklistsPaging = repoResult.switchMap { it?.pagedList }

    /**
     * Emits nothing when the comment feature is off. Otherwise ids from the grouped list, the
     * paged snapshot and the offline list are concatenated and deduplicated, so lists of 3, 2 and
     * 1 ids sharing one id give a set of 5.
     */
    val messageCountersByChecklistIds: LiveData<Map<Long, MessageCounter>> =
        flow {
            if (!tenantPropertyRepo.isCommentFeatureEnabled()) return@flow
            val checklistIdsFlow =
                zipLiveDataWithNulls(
                    a = checklistsGrouping,
                    b = checklistsPaging,
                    c = checklistOfflineFinished
                ).asFlow().map {
                    (it.first?.list?.map { checklistWithTemplateCategory ->
                        checklistWithTemplateCategory.checklist.id
                    } ?: emptyList()) +
                            (it.second?.snapshot()?.filterNotNull()?.map { checklistWithTemplateCategory ->
                                checklistWithTemplateCategory.checklist.id
                            } ?: emptyList()) +
                            (it.third?.map { checklistWithTemplateCategory ->
                                checklistWithTemplateCategory.checklist.id
                            } ?: emptyList())
                }.map { list ->
                    list.toSet()
                }

            emitAll(observeMessageCounters(checklistIdsFlow))
        }.asLiveData()

    private val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> get() = _openChatDetailsEvent

    /**
     * Each source rebuilds the whole value and reads the other's latest value, so an empty offline
     * list together with 20 paged items gives (false, true).
     */
    val completedChecklistsItemsShapeController =
        MediatorLiveData<CompletedAdaptersShapeController>().apply {
            addSource(checklistOfflineFinished) {
                value = CompletedAdaptersShapeController(
                    isOfflineExist = it.isNotEmpty(),
                    isPagedExist = checklistsPaging.value?.isNotEmpty() == true
                )
            }
            addSource(checklistsPaging) {
                value = CompletedAdaptersShapeController(
                    isOfflineExist = checklistOfflineFinished.value?.isNotEmpty() == true,
                    isPagedExist = it.isNotEmpty()
                )
            }
        }

    val networkState = repoResult.switchMap { it?.initialLoad }

    val refreshState = repoResult.switchMap { it?.networkState }

    /**
     * Refresh can only be enabled when grouping is off and the current listing offers a refresh
     * action.
     */
    val refreshEnabled = zipLiveDataWithNulls(groupingEnable, repoResult).map {
        if (it.first != true) {
            it.second?.refresh != null
        } else {
            false
        }
    }

    /**
     * Skips identical input, since every new pair re-runs grouping and, with grouping off,
     * requests a new listing.
     */
    fun search(query: String, filter: Filter) {
        if (filters.value?.first != query || filters.value?.second != filter)
            filters.value = Pair(query, filter)
    }

    /**
     * A null listing means grouping mode, so a non-grouping refresh falls back to reloading the
     * grouped list.
     */
    fun refresh(forGrouping: Boolean) {
        if (forGrouping) {
            getAndUpdateGrouping()
        } else {
            val listing = repoResult.value
            if (listing != null) listing.refresh?.invoke() else getAndUpdateGrouping()
        }
    }

    /**
     * EventBus delivery, which works only because `init` registers this instance.
     */
    fun onEvent(event: ChecklistCanbanUpdate) {
        getAndUpdateGrouping()
    }

    /**
     * Runs on the IO scope after a 300 ms pause and posts with `postValue` because it is off the
     * main thread. Nothing is posted while `filters` has no value.
     */
    private fun getAndUpdateGrouping() =
        getViewModelScopeIO(this).launch {
            delay(300)
            filters.value?.let { current ->
                _checklistsGrouping.postValue(
                    LocalChecklists(
                        list = interactor.getGrouping(context, state, current.first, current.second),
                        isGrouping = isGrouping()
                    )
                )
            }
        }

    private val _openCheckListEvent = MutableLiveData<Event<Pair<Checklist, OpenType>>>()
    val openCheckListEvent: LiveData<Event<Pair<Checklist, OpenType>>> get() = _openCheckListEvent

    /**
     * FIXED and REVIEW checklists open externally and every other status opens internally.
     * `postValue` lets `init` call this from an IO coroutine.
     */
    fun openChecklist(checkList: Checklist) {
        val currentStatus = checkList.statusName
        _openCheckListEvent.postValue(
            when (currentStatus) {
                State.FIXED, State.REVIEW -> checkList to OpenType.EXTERNAL
                else -> checkList to OpenType.INTERNAL
            }.toEvent()
        )
    }

    private val sendChecklistByMailEvent = MutableLiveData<Event<Resource<Unit>>>()
    val sendMailEvent: LiveData<Event<Resource<Unit>>> get() = sendChecklistByMailEvent

    /**
     * Posts loading when subscribed, then success for a successful response, or an error carrying
     * the response message or the throwable's text. The subscription is kept in
     * `compositeDisposable` so `onCleared` can drop it.
     */
    fun sendChecklistByMail(checklist: Checklist) {
        compositeDisposable.add(
            interactor.sendChecklistByMail(checklist.id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { sendChecklistByMailEvent.postValue(Resource.loading<Unit>(null).toEvent()) }
                .subscribe({
                    if (it.isSuccessful) {
                        sendChecklistByMailEvent.postValue(Resource.success(Unit).toEvent())
                    } else
                        sendChecklistByMailEvent.postValue(Resource.error<Unit>(it.message(), null).toEvent())
                }, { throwable ->
                    sendChecklistByMailEvent.postValue(Resource.error<Unit>(throwable.toString(), null).toEvent())
                })
        )
    }

    private val _addChecklistEvent = MutableLiveData<Event<Unit>>()
    val addChecklistEvent: LiveData<Event<Unit>> get() = _addChecklistEvent

    fun addCheckList() = _addChecklistEvent.call()

    private val _deleteChecklistEvent = MutableLiveData<Event<Checklist>>()
    val deleteChecklistEvent: LiveData<Event<Checklist>> get() = _deleteChecklistEvent

    /**
     * Uses `setValue`, so it must be called on the main thread.
     */
    fun deleteChecklist(checkList: Checklist) {
        _deleteChecklistEvent.value = checkList.toEvent()
    }

    enum class OpenType {
        INTERNAL,
        EXTERNAL
    }

    /**
     * Both the system property and the local app setting must be on for grouping.
     */
    private fun isGrouping() =
        systemRepo.getBooleanProperty("modules.checks_grouping.enable") == true &&
                AppSettings.getInstance().isGroupChecklists

    private val _permissionsNotGrantedEvent = MutableLiveData<Event<Unit>>()
    val permissionsNotGrantedEvent: LiveData<Event<Unit>> get() = _permissionsNotGrantedEvent

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block has to
     * stay below every property it uses.
     */
    init {
        EventBus.getDefault().register(this)
        // Seeds `filters`, which starts the listing, grouping and counter chains.
        search("", Filter(isGroupCategory = isGrouping()))
        // The notification's checklist is looked up once and opened if it exists; the id is
        // cleared either way.
        notificationChecklistId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val checklist = interactor.getChecklistFromDbById(it)
                if (checklist != null) {
                    openChecklist(checklist)
                }
                notificationChecklistId = null
            }
        }
        // Attached after the first search, so its first delivery already sees a filter.
        groupingWithFilters.observeForever(groupingWithFiltersObserver)
    }

    fun permissionsNotGranted() {
        _permissionsNotGrantedEvent.postValue(Event(Unit))
    }

    /**
     * If no chat exists for the checklist, nothing is emitted. Failures are logged instead of
     * crashing, and a missing template name becomes an empty string.
     */
    fun openChatDetails(checklistId: Long) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(TAG, "error opening chat details", throwable)
            }
        ) {
            getChatIdByChecklistId(checklistId)?.let { dataChat ->
                _openChatDetailsEvent.call(
                    DataOpenChatDetails(
                        chatId = dataChat.id,
                        chatsSource = ChatListFragment.ChatsSource.TaskId(
                            checklistId,
                            null,
                            ChatListFragment.TypeTask.CHECKLIST,
                            dataChat.templateName ?: "",
                            isCompletedChecklist = true
                        )
                    )
                )
            }
        }
    }

    /**
     * All three teardown steps pair with setup made by this class; leaving out any one leaks this
     * instance through EventBus, the Rx subscription or the forever observer.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.clear()
        groupingWithFilters.removeObserver(groupingWithFiltersObserver)
    }

    companion object {
        private const val TAG = "CompletedViewModel"
    }
}
