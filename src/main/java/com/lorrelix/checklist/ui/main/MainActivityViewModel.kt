package com.lorrelix.checklist.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.IChecklistSyncNotificationsContract
import com.lorrelix.checklist.ui.category.ChecklistQuestionAttachmentsInteractor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val accountRepo: AccountRepo,
    private val checklistQuestionAttachmentsInteractor: ChecklistQuestionAttachmentsInteractor,
    private val api: IRestApi,
    checklistSyncNotificationsInteractor: IChecklistSyncNotificationsContract,
    private val db: WrsDB
) : ViewModel() {

    val observeMissedChecklistsSyncNotifications: LiveData<Event<Long>> =
        checklistSyncNotificationsInteractor.observeMissedChecklistsNotifications()

    fun setUserAuthorized() {
        // Launched on IO in viewModelScope, so work stops if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            accountRepo.setUserAuthorized()
        }
    }

    fun setUserNotAuthorized() {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepo.setUserNotAuthorized()
        }
    }

    fun setNullShop() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears the selected store location in the database.
            db.shopAllDao.unselectStoresLocation()
        }
    }

    fun logout() {
        // Fire-and-forget: the caller cannot tell whether the server logout succeeded.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { // failures (e.g. when offline) are ignored
                api.logout()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other calls here.
     */
    fun setChecklistQuestionInfoForCamera(checklistId: Long, questionId: Long) {
        checklistQuestionAttachmentsInteractor.setChecklistQuestionInfoForCamera(
            checklistId,
            questionId
        )
    }
}
