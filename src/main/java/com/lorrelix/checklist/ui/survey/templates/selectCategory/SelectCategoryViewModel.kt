/*
 * Keeps the category list given at construction as observable state. Each tapped category is
 * published as an Event on a separate LiveData, and the sheet observes that LiveData to return the
 * choice.
 */
package com.lorrelix.checklist.ui.survey.templates.selectCategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.util.call

class SelectCategoryViewModel(categoryList: List<Survey.Category>) : ViewModel() {

    private val _categories = MutableLiveData(categoryList)
    val categories: LiveData<List<Survey.Category>> = _categories

    private val _selectCategoryEvent = MutableLiveData<Event<Survey.Category>>()
    val selectCategoryEvent: LiveData<Event<Survey.Category>> = _selectCategoryEvent

    fun selectCategory(category: Survey.Category) {
        _selectCategoryEvent.call(category)
    }
}
