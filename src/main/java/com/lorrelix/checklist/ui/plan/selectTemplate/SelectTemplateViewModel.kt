/*
 * Keeps the search text for choosing a template to plan. Each change to it re-queries the
 * repository and wraps the result with a flag that says whether several categories are present. A
 * chosen template goes out through selectTemplateEvent.
 */
package com.lorrelix.checklist.ui.plan.selectTemplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.model.TemplateWithCategory
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.TemplateRepo
import com.lorrelix.checklist.util.call

class SelectTemplateViewModel : ViewModel() {

    private val _selectTemplateEvent = MutableLiveData<Event<Template>>()
    val selectTemplateEvent: LiveData<Event<Template>> = _selectTemplateEvent
    private val _search = MutableLiveData<String?>(null)

    /**
     * Each new search value drops the previous repository source. isCollapsed is true only when
     * the results hold more than one distinct category id, with null counting as one id. For
     * example, categories 1, 1 and null give 2 ids, so true.
     */
    val templates: LiveData<DataTemplates> = _search.switchMap { search ->
        liveData {
            emitSource(TemplateRepo.getTemplatesForPlanning(search))
        }.map { templates ->
            DataTemplates(
                templateWithCategory = templates,
                isCollapsed = templates.map { it.category?.id }.distinct().size > 1
            )
        }
    }

    /**
     * A null text is also stored and passed on to the repository as the search.
     */
    fun search(text: String?) {
        _search.value = text
    }

    /**
     * The template is wrapped in an Event, so observers can tell whether it was already handled.
     */
    fun selectTemplate(template: Template) {
        _selectTemplateEvent.call(template)
    }

    data class DataTemplates(
        val templateWithCategory: List<TemplateWithCategory>,
        val isCollapsed: Boolean
    )
}
