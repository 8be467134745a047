/*
 * Holds the screen state for one response under a parent task. It observes the response's
 * categories and a closed-to-total claims count, and sends one-shot navigation events. It also
 * checks for stored attachments while online. Before the task is closed, it validates the latest
 * categories and posts the first failing category as an error event.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenAttachmentsDetailsModel
import com.lorrelix.checklist.manualTasks.OpenClaimExtendedListModel
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepository
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.exceptions.task.CategoryAttachmentsException
import com.lorrelix.checklist.util.exceptions.task.CategoryCommentException

class ExtendedPhotoReportViewModel(
        private val parentTaskId: Long,
        private val responseId: Long,
        taskRepo: TaskRepo,
        taskCategoryRepo: TaskCategoryRepository,
        private val attachmentsDao: ChildTaskAttachmentDao,
        private val applicationContext: Application,
) : ViewModel() {

    val taskCategories = taskCategoryRepo.observeCategoriesByResponseId(responseId)
    /**
     * Maps the claims list to a pair of (closed, total); for example, five claims with two CLOSED
     * give (2, 5).
     */
    val claimsCounterLiveData = taskRepo
        .getClaimsByParentIdResponseIdLiveData(parentTaskId, responseId)
        .map { claimsList ->
            val closedClaimCount = claimsList.filter {
                // Only claims whose status maps to TaskState.CLOSED are counted; every other
                // status adds only to the total.
                TaskState.fromString(it.status) == TaskState.CLOSED
            }.size
            val questionsCount = claimsList.size
            closedClaimCount to questionsCount
        }

    private val _toClaimListEvent = MutableLiveData<Event<OpenClaimExtendedListModel>>()
    val toClaimListEvent: LiveData<Event<OpenClaimExtendedListModel>>
        get() = _toClaimListEvent

    private val _moveToAuthorAttachmentsEvent =
            MutableLiveData<Event<OpenAttachmentsDetailsModel>>()
    val moveToAuthorAttachmentsEvent: LiveData<Event<OpenAttachmentsDetailsModel>>
        get() = _moveToAuthorAttachmentsEvent

    fun toClaimListFragment() {
        // Each call sets a fresh Event, so repeated taps produce a new navigation event each time.
        _toClaimListEvent.value = OpenClaimExtendedListModel(parentTaskId, responseId).toEvent()
    }

    private fun isNetworkAvailable(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any non-null active network counts as available; reachability is not checked.
        return cm.activeNetworkInfo != null
    }

    /**
     * Returns false when offline without touching the DAO. When online, it returns true when the
     * DAO's count for responseId is nonzero, and it queries on the calling thread.
     */
    fun isVideoNotSend(): Boolean {
        if (!isNetworkAvailable()) {
            return false
        }

        return attachmentsDao.getAllByChildId(responseId) != 0
    }

    fun toAuthorAttachments() {
        // Opens attachments for the parent task, not the response, with deletion turned off.
        _moveToAuthorAttachmentsEvent.value = OpenAttachmentsDetailsModel(parentTaskId, canDeleteAttachments = false).toEvent()
    }

    private val _categoriesValidationResultEvent =
            MutableLiveData<Event<Result<Unit>>>()
    val categoriesValidationResultEvent: LiveData<Event<Result<Unit>>>
        get() = _categoriesValidationResultEvent

    fun validateCategoriesBeforeCloseTask(): Boolean {
        // If categories have not loaded yet (the value is null), validation passes.
        val categories = taskCategories.value ?: return true

        if (categories.isEmpty()) return true

        // all stops at the first invalid category, so at most one error is posted per call.
        return categories.all {
            validateCategory(it)
        }
    }

    /**
     * The checks run in the order skipped, comment, attachments, so a category missing both a
     * comment and attachments reports only the comment error. For example, minAttachmentsCount 3
     * with 2 attachments fails.
     */
    private fun validateCategory(category: TaskCategory): Boolean {
        // if category is skipped, no additional validations required
        if (category.isSkipped) return true

        // check that comment was added for needs to add comment category
        if (category.needComment && category.comment.isNullOrBlank()) {
            postCategoryValidationError(CategoryCommentException(category.id))
            return false
        }

        // check that required count of attachments was added to the category
        if (category.attachmentsCount < category.minAttachmentsCount) {
            postCategoryValidationError(CategoryAttachmentsException(category.id))
            return false
        }

        return true
    }

    private fun postCategoryValidationError(error: Exception) {
        // postValue allows the call from any thread, and the value reaches observers later on the
        // main thread.
        _categoriesValidationResultEvent.postValue(
                Result.Error(error).toEvent()
        )
    }
}
