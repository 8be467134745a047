/*
 * Backs the screen for picking a template and creating a quick survey from it. The templates
 * LiveData is rebuilt whenever the search query or the selected template changes. It queries the
 * repository by name and application type, narrows the result to one application's form templates
 * when needed, and marks the current selection. templateClick sets that selection and createClick
 * reads it. createClick then reports Loading followed by Success with the new survey id, or Error,
 * through a one-shot event.
 */
package com.lorrelix.checklist.ui.quickSurvey.create

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.quickSurvey.create.model.TemplateTypeParcelable
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.exceptions.quickSurvey.NoTemplateChosenException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CreateQuickSurveyViewModel(
    private val templateType: TemplateTypeParcelable,
    private val quickSurveyRepo: QuickSurveyRepo,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val applicationsDao: ApplicationsDao,
) :
    ViewModel() {
    /**
     * Null until templateClick is called; createClick reports NoTemplateChosenException while it
     * stays null.
     */
    val selectedTemplate = MutableLiveData<QuickSurveyTemplateDto?>(null)

    private val _searchQuery = MutableLiveData("")
    /**
     * Nested switchMap: a new query or selection drops the previous repository LiveData and
     * subscribes to a fresh one, so the selected flag is recomputed on every click.
     */
    val templates = _searchQuery.switchMap { searchText ->
        selectedTemplate.switchMap { selectedTemplate ->
            quickSurveyRepo.getTemplatesByName(
                searchText,
                when (templateType) {
                    is TemplateTypeParcelable.QuickSurvey -> ApplicationType.QUICK_SURVEY
                    is TemplateTypeParcelable.Application -> ApplicationType.CHECKLIST
                }
            ).map { templates ->
                QuickSurveyTemplateDto.Mapper.fromList(
                    when (templateType) {
                        is TemplateTypeParcelable.QuickSurvey -> templates
                        is TemplateTypeParcelable.Application -> {
                            // runBlocking waits for the DAO call inside the synchronous map
                            // transform, so the filtered list exists before the mapped value is
                            // emitted.
                            val applicationWithFormTemplates = runBlocking { applicationsDao.getApplicationWithTemplatesById(templateType.id) }
                            // If the application is not found, the list is empty and the filter
                            // below yields no templates at all. Entries are compared against
                            // template ids.
                            val formTemplatesNames = applicationWithFormTemplates?.formTemplates.orEmpty()
                            templates.filter { formTemplatesNames.contains(it.id) }
                        }
                    },
                    selectedTemplate?.id.orEmpty()
                )
            }
        }
    }

    /**
     * Each result is wrapped in Event so the observer handles it once, not again after a
     * configuration change.
     */
    private val _createQuickSurveyEvent = MutableLiveData<Event<Result<String>>>()
    val createQuickSurveyEvent: LiveData<Event<Result<String>>> = _createQuickSurveyEvent

    fun searchQuery(query: String) {
        _searchQuery.value = query
    }

    fun refreshTemplates() {
        // For the Application type, refreshing does nothing.
        if (templateType is TemplateTypeParcelable.QuickSurvey)
            SyncManager.enqueue(BaseSyncManager.SyncRequest.QuickSurveys)
    }

    fun templateClick(item: QuickSurveyTemplateDto) {
        selectedTemplate.value = item
    }

    fun createClick(shop: Shop) {
        val template = selectedTemplate.value ?: run {
            // Set synchronously with .value, then return, so no coroutine starts and no Loading is
            // emitted.
            _createQuickSurveyEvent.value = Event(Result.Error(NoTemplateChosenException()))
            return
        }

        viewModelScope.launch {
            _createQuickSurveyEvent.postValue(Event(Result.Loading))

            val createQuickSurveyResult = try {
                val quickSurveyId = tempQuickSurveyRepo.createQuickSurvey(shop, template.id, ApplicationType.QUICK_SURVEY)
                Result.Success(quickSurveyId)

            } catch (e: Throwable) {
                Log.e("Error", e.toString())
                Result.Error(e)
            }

            _createQuickSurveyEvent.postValue(Event(createQuickSurveyResult))
        }
    }
}
