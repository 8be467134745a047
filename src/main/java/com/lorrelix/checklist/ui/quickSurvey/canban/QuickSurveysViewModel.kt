/*
 * Drives the quick-survey board: it watches the quick-survey templates, holds the search text, and
 * decides what a create request does. On construction it creates a new filter and queues a
 * quick-survey sync. A create request reads the current template list. With no templates it
 * reports an error. With one template it creates the survey in a coroutine and reports the new id
 * or the failure. With more it asks the screen to open the creation screen.
 */
package com.lorrelix.checklist.ui.quickSurvey.canban

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.QuickSurveyTemplate
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.exceptions.quickSurvey.NoTemplatesException
import kotlinx.coroutines.launch

class QuickSurveysViewModel(
        quickSurveyRepo: QuickSurveyRepo,
        private val tempQuickSurveyRepo: TempQuickSurveyRepo,
        filterInteractor: QuickSurveyFilterInteractor,
) : ViewModel() {

    /**
     * createQuickSurvey reads this value directly; while it is null, creating reports
     * NoTemplatesException.
     */
    val templates: LiveData<List<QuickSurveyTemplate>> =
            quickSurveyRepo.getTemplatesByName("", ApplicationType.QUICK_SURVEY)

    /**
     * The init block runs before the properties declared below it are set; sync reads none of
     * them, but code added here that reads them would see null.
     */
    init {
        filterInteractor.createNewFilter()
        sync()
    }

    private val internalSearchQuery = MutableLiveData("")
    val searchQuery: LiveData<String> = internalSearchQuery

    fun searchQuery(query: String) {
        // Skipping an equal query avoids waking observers for no change.
        if (internalSearchQuery.value != query) {
            internalSearchQuery.value = query
        }
    }

    private val internalCreateQuickSurveyClickEvent = MutableLiveData<Event<Result<String>>>()
    val createQuickSurveyClickEvent: LiveData<Event<Result<String>>> = internalCreateQuickSurveyClickEvent

    private val internalNavigateToCreateQuickSurveyScreenEvent = MutableLiveData<Event<Unit>>()
    val navigateToCreateQuickSurveyScreenEvent: LiveData<Event<Unit>> = internalNavigateToCreateQuickSurveyScreenEvent

    fun sync() {
        SyncManager.enqueue(BaseSyncManager.SyncRequest.QuickSurveys)
    }

    fun createQuickSurvey(currentShop: Shop) {
        val allTemplates = templates.value
        // A null list, such as one with no value loaded yet, counts as empty here.
        if (allTemplates.isNullOrEmpty()) {
            internalCreateQuickSurveyClickEvent.value =
                    Event(Result.Error(NoTemplatesException()))
            return
        }

        // A single template needs no choice, so the survey is created right away
        if (allTemplates.size == 1) {
            // The launch is bound to the ViewModel, so it is cancelled once the ViewModel is
            // cleared.
            viewModelScope.launch {
                val newQuickSurveyId = try {
                    Result.Success(
                            tempQuickSurveyRepo.createQuickSurvey(
                                    shop = currentShop,
                                    templateId = allTemplates.first().id,
                                    type = ApplicationType.QUICK_SURVEY
                            )
                    )
                } catch (e: Throwable) {
                    Log.e("Error", e.toString())
                    Result.Error(e)
                }
                // A success carries the new survey's id; a failure carries the caught exception,
                // which is logged first.
                internalCreateQuickSurveyClickEvent.postValue(Event(newQuickSurveyId))
            }
        } else {
            // With two or more templates the user has to choose, so only navigation is requested.
            internalNavigateToCreateQuickSurveyScreenEvent.postValue(Event(Unit))
        }
    }
}
