/*
 * Holds the state of the quick survey template picker: a search query and a set of checked
 * template ids, seeded from the interactor's temporary filter. Both feed templates, which reloads
 * from the repository and marks each row checked. The count pair is then derived from that list
 * and the set. Toggle calls change the set and reassign it so observers update, and
 * confirmSelected hands the set to the interactor.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.templates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import com.lorrelix.checklist.util.Result

class SelectTemplatesViewModel(
    private val quickSurveyRepo: QuickSurveyRepo,
    private val filterInteractor: QuickSurveyFilterInteractor
) : ViewModel() {

    /**
     * Copies the temporary filter's ids into a new set, so edits here leave the filter alone until
     * confirmed; starts empty when there is no filter.
     */
    private val _checkedTemplatesIds =
        MutableLiveData<HashSet<String>>(
            HashSet((filterInteractor.tempFilter.value)?.templateIds ?: HashSet())
        )

    private val _searchQuery: MutableLiveData<String> = MutableLiveData("")

    // Reloads the templates whenever the search query or the checked ids change
    val templates: LiveData<List<TemplateDto>> =
        _searchQuery.switchMap { query ->
            _checkedTemplatesIds.switchMap { ids ->
                quickSurveyRepo
                    .getTemplatesByName(query, ApplicationType.QUICK_SURVEY)
                    .map { TemplateDto.Mapper.listFrom(it, ids) }
            }
        }

    /**
     * First is the checked count; second is true only when the counts match and the list is
     * non-empty, e.g. 3 shown and 3 checked gives (3, true), while 0 and 0 gives (0, false).
     */
    val checkedTemplatesCount: LiveData<Pair<Int, Boolean>> =
        templates.switchMap { templates ->
            _checkedTemplatesIds.switchMap { mutableCheckedTemplatesIds ->
                MutableLiveData(
                    Pair(
                        mutableCheckedTemplatesIds.size,
                        templates.size == mutableCheckedTemplatesIds.size && templates.isNotEmpty()
                    )
                )
            }
        }

    private val _selectedTemplatesConfirmed = MutableLiveData<Result<Unit>>()
    val selectedTemplatesConfirmed: LiveData<Result<Unit>> = _selectedTemplatesConfirmed

    fun selectTemplate(template: TemplateDto) {
        _checkedTemplatesIds.value?.let { set ->
            if (set.contains(template.id)) {
                set -= template.id
            } else {
                set += template.id
            }
            // Reassigning the same set instance is what makes templates and the count recompute.
            _checkedTemplatesIds.value = set
        }
    }

    // Toggles between selecting all shown templates and none
    fun selectAll() {
        val checkedTemplatesIds = _checkedTemplatesIds.value ?: return
        val templates = templates.value ?: return

        // Compares sizes only: with 2 shown and 2 checked the set is cleared; otherwise it becomes
        // exactly the shown ids, dropping ids outside the current search.
        if (checkedTemplatesIds.size == templates.size) {
            _checkedTemplatesIds.value = HashSet()
        } else {
            _checkedTemplatesIds.value = HashSet(templates.map { it.id })
        }
    }

    fun search(query: String){
        _searchQuery.value = query
    }

    fun confirmSelected() {
        filterInteractor.setTemplates(_checkedTemplatesIds.value)
        _selectedTemplatesConfirmed.postValue(Result.Success(Unit))
    }
}
