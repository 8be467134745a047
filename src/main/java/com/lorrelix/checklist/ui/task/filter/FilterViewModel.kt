/*
 * Exposes the filter entries for one FilterType, loaded through OrgstructRepo and converted from
 * ChooserItem to FilterItem, plus one-shot events for a loading indicator and for select-all
 * state. The items LiveData starts loading only once it is observed, and showLoading is fired from
 * inside that loading block.
 */
package com.lorrelix.checklist.ui.task.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.ChooserItem
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.util.call

class FilterViewModel(
    localizationManager: LocalizationManager,
    private val availableIds: List<Long>?,
    private val type: FilterType,
    private val repo: OrgstructRepo
) : ViewModel() {

    /**
     * The liveData block runs when items first gains an active observer; emitSource forwards every
     * list the repo emits, and map converts each one.
     */
    val items: LiveData<List<FilterItem>> = liveData() {
        showLoading(true)
        emitSource(repo.getItems(localizationManager, availableIds, type))
    }.map {
        it.map(ChooserItem::asFilterItem)
    }

    private val _showLoadingEvent = MutableLiveData<Event<Boolean>>()
    val showLoadingEvent: LiveData<Event<Boolean>> = _showLoadingEvent

    private val _selectAllItemsEvent = MutableLiveData<Event<Boolean>>()
    val selectAllItemsEvent: LiveData<Event<Boolean>> = _selectAllItemsEvent

    fun selectAll(isSelect: Boolean) = _selectAllItemsEvent.call(isSelect)

    fun showLoading(isLoading: Boolean) = _showLoadingEvent.call(isLoading)
}
