/*
 * Loads the survey template categories, and then the templates of whichever category is selected,
 * as Result streams that go from Loading to Success or Error. Calling selectCategory restarts the
 * template load through switchMap. The search text is combined with the loaded list, so templates
 * is filtered again whenever either one changes. Two one-shot Event streams carry a chosen
 * template and the current category list to the UI.
 */
package com.lorrelix.checklist.ui.survey.templates

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.zipLiveDataWithNulls
import java.util.Locale

class SurveyTemplatesViewModel(interactor: SurveyTemplatesContract.Interactor) :
    ViewModel(),
    SurveyTemplatesContract.ViewModel {
    private val _sendDataToTargetFragmentEvent = MutableLiveData<Event<Survey.Template>>()
    val sendDataToTargetFragmentEvent: LiveData<Event<Survey.Template>> =
        _sendDataToTargetFragmentEvent

    private val _openSelectCategoryDialogEvent = MutableLiveData<Event<List<Survey.Category>>>()
    val openSelectCategoryDialogEvent: LiveData<Event<List<Survey.Category>>> =
        _openSelectCategoryDialogEvent

    /**
     * The block runs once this is observed, and any Throwable becomes Result.Error, so a failure
     * still replaces the Loading state.
     */
    val categoryLiveData: LiveData<Result<List<Survey.Category>>> = liveData {
        emit(Result.Loading)
        val result = try {
            Result.Success(interactor.getSurveyTemplateCategories())
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }

        emit(result)
    }

    val category = MutableLiveData<Survey.Category>()

    /**
     * Each new category value drops the previous load and starts a fresh one, and every fetched
     * template is paired with the category that was selected, e.g. selecting id 3 yields category
     * 3's templates tagged with category 3.
     */
    private val templatesLiveData: LiveData<Result<List<Survey.TemplateWithCategory>>> = category.switchMap {
        liveData {
            emit(Result.Loading)
            val result = try {
                Result.Success(interactor.getSurveyTemplates(it.id).map { template ->
                    Survey.TemplateWithCategory(template, it)
                })
            } catch (e: Throwable) {
                Log.e("Error", e.toString())
                Result.Error(e)
            }

            emit(result)
        }
    }

    /**
     * Starts as null, which the filter turns into an empty query that every name contains, so all
     * templates pass until search is called.
     */
    private val _search = MutableLiveData<String>(null)

    // Filters loaded templates by a case-insensitive match of the search text in the template name
    val templates: LiveData<Result<List<Survey.TemplateWithCategory>>?> = zipLiveDataWithNulls(templatesLiveData, _search).map {

        if (it.first is Result.Success) {
            val list = (it.first as Result.Success<List<Survey.TemplateWithCategory>>).data.filter { item ->
                item.template.name.lowercase(Locale.getDefault())
                    .contains(it.second?.lowercase(Locale.getDefault()).orEmpty())
            }

            Result.Success(list)
        } else {
            // Loading and Error results pass through unfiltered.
            it.first
        }
    }

    override fun selectCategory(category: Survey.Category) {
        this.category.value = category
    }

    override fun search(text: String) {
        _search.value = text
    }

    override fun sendDataToTargetFragment(template: Survey.Template) {
        _sendDataToTargetFragmentEvent.call(template)
    }

    override fun openSelectCategoryDialog() {
        // If categories have not loaded successfully, because they are still loading or failed,
        // the dialog receives an empty list.
        _openSelectCategoryDialogEvent.call((categoryLiveData.value as? Result.Success)?.data.orEmpty())
    }

}
