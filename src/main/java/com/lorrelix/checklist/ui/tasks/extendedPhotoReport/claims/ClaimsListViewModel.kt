/*
 * Backs a screen listing the claims under one parent task. Claims come from the local repository,
 * using an author query or a per-response query. Each claim is wrapped with attachment slots that
 * start as loading. A MediatorLiveData rebuilds the visible list whenever the claims, the fast
 * filters or the interactor's extended filters change, and the result is sorted newest first. Fast
 * filter chips come from the same claims: category names for authors, task states otherwise.
 * Navigation requests and loaded attachments reach the UI as one-shot Events.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.model.ClaimsFilterItem
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenClaimModel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.mappers.ManualTaskMapper
import com.lorrelix.checklist.model.task.ClaimAttachmentsUpdate
import com.lorrelix.checklist.model.task.ClaimWithAttachmetns
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable
import com.lorrelix.checklist.model.task.UpdateClaimAttachments
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepository
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterInteractor
import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.launch

class ClaimsListViewModel(
    private val parentTaskId: Long,
    private val isAuthor: Boolean,
    private var responseId: Long,
    private val taskRepository: TaskRepo,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val extendedFiltersInteractor: ExtendedFilterInteractor,
    private val taskCategoryRepo: TaskCategoryRepository,
    private val api: IRestApi,
) : ViewModel() {
    /**
     * Set only by filterClaims and empty until then; every filter branch below treats null or
     * empty as "no fast filter".
     */
    private val activeFastFiltersLiveData = MutableLiveData<List<ClaimsFilterItem>>()

    /**
     * The query is chosen once, at construction. Authors get every claim under the parent, while
     * others get only claims tied to responseId. Both attachment fields start as Result.Loading
     * and are filled later via attachmentsLoadedEvent.
     */
    private val claimsLiveData = when (isAuthor) {
        true -> taskRepository.getClaimsByParentIdForAuthor(parentTaskId)
        false -> taskRepository.getClaimsByParentIdResponseIdLiveData(parentTaskId, responseId)
    }.map { tasks ->
        tasks.map {
            ClaimWithAttachmetns(ManualTaskMapper.mapTo(it, it.formInstanceId), Result.Loading, Result.Loading)
        }
    }
    val toolbarCounterLiveData: LiveData<String>
    val filteredClaimsLiveData: LiveData<List<ClaimWithAttachmetns>>

    val fastFiltersLiveData: LiveData<List<ClaimsFilterItem>>

    private val _toClaimFragmentEvent = MutableLiveData<Event<OpenClaimModel>>()
    val toClaimFragmentEvent: LiveData<Event<OpenClaimModel>> get() = _toClaimFragmentEvent
    private val _toFiltersFragmentEvent = MutableLiveData<Event<Long>>()
    val toFiltersFragmentEvent: LiveData<Event<Long>> get() = _toFiltersFragmentEvent

    /**
     * Null means no attachment is shown full screen; hideFullScreenAttachment resets to this
     * state.
     */
    private val _fullScreenAttachmentUrl = MutableLiveData<String?>(null)
    val fullScreenAttachmentUrl: LiveData<String?> get() = _fullScreenAttachmentUrl
    private val _attachmentsLoadedEvent = MutableLiveData<Event<ClaimAttachmentsUpdate>>()
    val attachmentsLoadedEvent: LiveData<Event<ClaimAttachmentsUpdate>> get() = _attachmentsLoadedEvent

    init {
        // Nothing cached locally yet: fetch claims from the server for observers
        viewModelScope.launch {
            // The server is consulted only while the claims LiveData holds no value at launch
            // time.
            when (claimsLiveData.value != null) {
                true -> return@launch
                false -> {
                    // A network or parsing failure is swallowed and ends the coroutine with
                    // nothing written.
                    val list = runCatching { api.getTaskClaimList(parentTaskId) }.getOrNull() ?: return@launch
                    // Only the first claim's role is checked, so an empty list, or one whose first
                    // entry is not an observer, is never stored.
                    if (list.firstOrNull()?.userRole != "OBSERVER") return@launch
                    taskRepository.updateManualTasks(list)
                    list.forEach { c ->
                        c.responseList?.forEach {
                            // Each response is stored with its claim's id as parent, so the
                            // per-claim response data is in the repository alongside the claims.
                            taskRepository.updateExecutableTaskSingle(it, c.id.toLong(), true)
                        }
                    }
                }
            }
        }

        // Counts claims in state CLOSED against the total; 3 closed out of 5 claims gives "3/5".
        toolbarCounterLiveData = claimsLiveData.map { claims ->
            val closed = claims.filter { it.manualTask.childStatus == TaskState.CLOSED }.size
            "$closed/${claims.size}"
        }

        // Each source recomputes the whole list from the latest value of the other two, so the
        // result does not depend on which input changed last. Authors get the extended filters
        // first, then category fast filters. Others get only status fast filters; extended filters
        // are ignored for them.
        val combinedFilters = MediatorLiveData<List<ClaimWithAttachmetns>>().apply {
            addSource(claimsLiveData) { claims ->
                var result = claims
                val fastFilters = activeFastFiltersLiveData.value
                val extendedFilters = extendedFiltersInteractor.filters.value
                when (isAuthor) {
                    true -> {
                        // The extended filter runs only when at least one extended filter is set
                        // and there are claims to filter.
                        if (extendedFilters?.isNotEmpty() == true && !result.isNullOrEmpty())
                            result = extendedFiltersInteractor.filter(result!!)
                        if (!fastFilters.isNullOrEmpty())
                            result = filterByCategories(result!!, fastFilters)
                    }
                    false -> {
                        if (!fastFilters.isNullOrEmpty())
                            result = filterByStatusForExecutor(result!!, fastFilters)
                    }
                }
                this.value = result
            }
            // Here claims may not have loaded yet; the null checks keep result null rather than
            // filtering a missing list.
            addSource(activeFastFiltersLiveData) { fastFilters ->
                var result = claimsLiveData.value
                val extendedFilters = extendedFiltersInteractor.filters.value
                when (isAuthor) {
                    true -> {
                        if (extendedFilters?.isNotEmpty() == true && !result.isNullOrEmpty())
                            result = extendedFiltersInteractor.filter(result!!)
                        if (!fastFilters.isNullOrEmpty() && result != null)
                            result = filterByCategories(result!!, fastFilters)
                    }
                    false -> {
                        if (!fastFilters.isNullOrEmpty() && result != null)
                            result = filterByStatusForExecutor(result!!, fastFilters)
                    }
                }
                this.value = result
            }
            addSource(extendedFiltersInteractor.filters) { extended ->
                var result = claimsLiveData.value
                val fastFilters = activeFastFiltersLiveData.value
                when (isAuthor) {
                    true -> {
                        result = when {
                            // Unlike the other two sources, this one turns not-yet-loaded claims
                            // into an empty list.
                            result == null -> emptyList()
                            result!!.isNotEmpty() && extended?.isNotEmpty() == true -> extendedFiltersInteractor.filter(result!!)
                            else -> result
                        }
                        if (!fastFilters.isNullOrEmpty())
                            result = filterByCategories(result!!, fastFilters)
                    }
                    false -> {
                        result = when {
                            result == null -> emptyList()
                            result != null && !fastFilters.isNullOrEmpty() -> filterByStatusForExecutor(result!!, fastFilters)
                            else -> result
                        }
                    }
                }
                this.value = result
            }
        }
        // Sorting happens after filtering, so the per-filter grouping from
        // filterByStatusForExecutor is replaced by createDate order, newest first.
        filteredClaimsLiveData = combinedFilters.map {
            it!!.sortedByDescending { claim -> claim.manualTask.createDate }
        }
        fastFiltersLiveData = createFastFilters(taskCategoryRepo)
    }

    /**
     * The liveData builder starts only once observed, then emitSource forwards whichever mapped
     * LiveData matches the role.
     */
    private fun createFastFilters(taskCategoryRepo: TaskCategoryRepository): LiveData<List<ClaimsFilterItem>> =
        liveData {
            val liveData = when (isAuthor) {
                true -> createFastFiltersForAuthor(taskCategoryRepo)
                false -> createFastFiltersForExecutor()
            }
            emitSource(liveData)
        }

    private fun createFastFiltersForAuthor(taskCategoryRepo: TaskCategoryRepository): LiveData<List<ClaimsFilterItem>> {
        // Category ids are collected without duplicates and resolved to names. Names are
        // deduplicated too, so ids sharing a name become one chip. Example: claims with category
        // ids 1, 1, 2, where both 1 and 2 are named "Safety", give a single "Safety" chip with
        // count 3.
        return claimsLiveData.map { allClaims ->
            val categories = allClaims.mapNotNull { it.manualTask.claimFromCategoryId?.toInt() }
                .toSet()
                .let { taskCategoryRepo.getCategoriesByIds(it) }
                .map { it.name }
                .distinct()
                .map { categoryName ->
                    ClaimsFilterItem(
                        text = categoryName,
                        value = categoryName,
                        count = allClaims.count {
                            // Claims without a category id never add to any chip's count.
                            it.manualTask.claimFromCategoryId?.let {
                                taskCategoryRepo.getCategory(it.toInt())?.name == categoryName
                            } == true
                        }
                    )
                }
            categories
        }
    }

    private fun createFastFiltersForExecutor(): LiveData<List<ClaimsFilterItem>> {
        return claimsLiveData.map { allClaims ->
            TaskState.values().map {
                ClaimsFilterItem(it.stateText, it.name, allClaims.count { f -> f.manualTask.childStatus == it })
            }
        }
    }

    /**
     * Emitting here triggers the mediator's fast-filter source, which re-filters the current
     * claims.
     */
    fun filterClaims(activeFilters: List<ClaimsFilterItem>) {
        activeFastFiltersLiveData.value = activeFilters
    }

    /**
     * Observers open the claim in author mode too, even when this screen was opened as non-author.
     */
    fun toClaimFragment(claim: ManualTaskWithExecutable) {
        viewModelScope.launch {
            val openClaimModel = OpenClaimModel(
                taskId = claim.serverId,
                responseId = claim.childTaskId,
                isAuthor = isAuthor || claim.role == RoleE.OBSERVER,
                taskType = claim.type.toString()
            )
            _toClaimFragmentEvent.value = openClaimModel.toEvent()
        }
    }

    fun toFiltersFragment() {
        // The filters screen receives the parent task id to know which claim set it filters.
        _toFiltersFragmentEvent.value = parentTaskId.toEvent()
    }

    fun invalidateExtendedFilters() = extendedFiltersInteractor.invalidate()

    fun showFullScreenAttachment(attachment: Attachment) {
        _fullScreenAttachmentUrl.value = attachment.url
    }

    fun hideFullScreenAttachment() {
        _fullScreenAttachmentUrl.value = null
    }

    /**
     * The caller supplies the coroutine, and postValue lets this run off the main thread. position
     * identifies the list row to update. Active claims load only the manual task's attachments and
     * leave the child slot loading. Closed claims also load the child task's attachments via
     * claimChildId.
     */
    suspend fun loadAttachments(updateRequest: UpdateClaimAttachments, position: Int) {
        when(updateRequest) {
            is UpdateClaimAttachments.ForActiveClaim -> {
                val manualTaskAttachments = taskAttachmentsRepo.getManualTaskAttachments(updateRequest.claimServerId, false)
                val attachmentUpdate = ClaimAttachmentsUpdate(position, manualTaskAttachments, Result.Loading)
                _attachmentsLoadedEvent.postValue(attachmentUpdate.toEvent())
            }

            is UpdateClaimAttachments.ForClosedClaim -> {
                val manualTaskAttachments = taskAttachmentsRepo.getManualTaskAttachments(updateRequest.claimServerId, false)
                val claimTaskAttachments = taskAttachmentsRepo.getChildTaskAttachments(updateRequest.claimChildId, false)

                val attachmentUpdate =
                    ClaimAttachmentsUpdate(position, manualTaskAttachments, claimTaskAttachments)
                _attachmentsLoadedEvent.postValue(attachmentUpdate.toEvent())
            }
        }
    }

    /**
     * Returns the union of matches per filter, in filter order. A claim has one status, so it
     * appears once unless the same filter value is passed twice. An empty filter list yields an
     * empty result, which is why callers skip this when there are no fast filters.
     */
    private fun filterByStatusForExecutor(
        all: List<ClaimWithAttachmetns>, filters: List<ClaimsFilterItem>
    ): MutableList<ClaimWithAttachmetns> {
        val result = mutableListOf<ClaimWithAttachmetns>()
        for (filter in filters) {
            val filtered = all.filter { c ->
                val claimStatus = c.manualTask.childStatus
                claimStatus == TaskState.fromString(filter.value)
            }
            result += filtered
        }
        return result
    }

    private fun filterByCategories(
        all: List<ClaimWithAttachmetns>, filters: List<ClaimsFilterItem>
    ): List<ClaimWithAttachmetns> {
        // all values related to CATEGORIES ONLY
        val filterValues = filters.map { it.value }.toSet()
        // Matching is by category name, not id, mirroring how the author chips are built. When any
        // category filter is active, claims without a category are dropped.
        val filtered = all.filter {
            val claimCategoryId = it.manualTask.claimFromCategoryId
            val claimCategory = claimCategoryId?.let { categoryId ->
                taskCategoryRepo.getCategory(categoryId.toInt())?.name
            }
            claimCategoryId != null && claimCategory in filterValues
        }
        return filtered
    }
}
