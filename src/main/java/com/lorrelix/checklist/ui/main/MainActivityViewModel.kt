/*
 * Gives the main activity its background operations: marking the account as authorized or not,
 * clearing the selected store location, closing the server session and handing a question's ids to
 * the attachments interactor for the camera. The account and store calls run on Dispatchers.IO
 * inside viewModelScope, so they are cancelled if the view model is cleared first. logout runs in
 * its own scope instead. Missed checklist sync notifications are exposed straight from the
 * interactor as events carrying a Long.
 */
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val accountRepo: AccountRepo,
    private val checklistQuestionAttachmentsInteractor: ChecklistQuestionAttachmentsInteractor,
    private val api: IRestApi,
    checklistSyncNotificationsInteractor: IChecklistSyncNotificationsContract,
    private val db: WrsDB
) : ViewModel() {

    /**
     * Taken once at construction, and the interactor is not kept as a field, so this is its only
     * use.
     */
    val observeMissedChecklistsSyncNotifications: LiveData<Event<Long>> =
        checklistSyncNotificationsInteractor.observeMissedChecklistsNotifications()

    fun setUserAuthorized() {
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
            // No result is reported back, and a failure is not surfaced to the screen.
            db.shopAllDao.unselectStoresLocation()
        }
    }

    /**
     * Closes the session of [token] on the server. Fire-and-forget, outside viewModelScope so the
     * request outlives the activity that finishes right after.
     */
    fun logout(token: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { // failures (e.g. when offline) are ignored
                api.logout(token)
            }
        }
    }

    fun setChecklistQuestionInfoForCamera(checklistId: Long, questionId: Long) {
        checklistQuestionAttachmentsInteractor.setChecklistQuestionInfoForCamera(
            checklistId,
            questionId
        )
    }
}
