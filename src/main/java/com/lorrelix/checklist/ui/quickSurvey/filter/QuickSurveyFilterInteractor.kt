/*
 * Holds two quick-survey filters: a draft that the filter screen edits and an applied copy that is
 * published only when the user submits. Every editing method reads the draft from _tempFilter,
 * changes that object in place and re-posts it through postValue so observers are notified.
 * applyFilter logs the draft's settings to Analytics, then publishes a deep copy as the applied
 * filter. resetTempFilter goes the other way and copies the applied filter back into the draft.
 * The current user's id (from appSettings) is added to or removed from the executor set as the
 * "my" and "my subordinates" toggles change.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.data.ShopRepo

class QuickSurveyFilterInteractor(private val appSettings: AppSettings) {

    /**
     * Applied filter; it only changes through applyFilter and createNewFilter.
     */
    private val _filter = MutableLiveData(QuickSurveyFilter())
    val filter: LiveData<QuickSurveyFilter> = _filter
    /**
     * Draft filter; its object is mutated in place by the edit methods, so it must never share
     * sets with _filter.
     */
    private val _tempFilter = MutableLiveData(QuickSurveyFilter())
    val tempFilter: LiveData<QuickSurveyFilter> = _tempFilter

    fun applyFilter() {
        //Analytics
        _tempFilter.value?.let {
            // Today's midnight, compared with the draft dates to report whether the "today only"
            // range is set.
            val todayMidnight = DateUtil.setTimeToMidnight(System.currentTimeMillis())
            val dateFromStr = it.createdFrom?.let { createdFrom ->
                DateUtil.getStringDateAndTime(createdFrom)
            } ?: ""
            val dateToStr = it.createdTo?.let { createdTo ->
                DateUtil.getStringDateAndTime(createdTo)
            } ?: ""
            // Each shop id is resolved through ShopRepo; ids with no shop are skipped, and a shop
            // with a null sap adds an empty string.
            val shopSaps = mutableListOf<String>().apply {
                it.shopIds?.forEach { shopId ->
                    ShopRepo().getShopById(shopId)?.let { shop ->
                        add(shop.sap ?: "")
                    }
                }
            }
            Analytics.log(
                Analytics.Event.quickSurveysScreen_filter_submit,
                mapOf(
                    Analytics.Attribute.dateFrom to dateFromStr,
                    Analytics.Attribute.dateTo to dateToStr,
                    Analytics.Attribute.todayOnly to (it.createdFrom == todayMidnight && it.createdFrom == it.createdTo).toString(),
                    Analytics.Attribute.mine to it.isMyActive.toString(),
                    Analytics.Attribute.mySubordinates to it.isMySubordinatesActive.toString(),
                    Analytics.Attribute.storeId to shopSaps.joinToString(","),
                    Analytics.Attribute.templateId to it.templateIds?.joinToString(","),
                    Analytics.Attribute.executorId to it.executorIds?.joinToString(",")
                )
            )
        }

        // A copy is posted so that later in-place edits to the draft do not change the applied
        // filter; a null draft posts null.
        _filter.postValue(_tempFilter.value?.let { copyFilter(it) })
    }

    private fun updateTempFilter(filter: QuickSurveyFilter) {
        _tempFilter.postValue(filter)
    }

    /**
     * The id sets get new HashSet instances, so adding or removing an executor in the draft cannot
     * reach the copy.
     */
    private fun copyFilter(source: QuickSurveyFilter): QuickSurveyFilter =
        QuickSurveyFilter().apply {
            createdFrom = source.createdFrom
            createdTo = source.createdTo
            isMyActive = source.isMyActive
            isMySubordinatesActive = source.isMySubordinatesActive
            shopIds = source.shopIds?.let { HashSet(it) }
            templateIds = source.templateIds?.let { HashSet(it) }
            executorIds = source.executorIds?.let { HashSet(it) }
        }

    /**
     * Toggles the "my" flag. Turning it off removes the user's id from the executors, and turning
     * it on adds it.
     */
    fun selectMy() {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        if (value.isMyActive) {
            removeMyUserId()
            value.isMyActive = false
        } else {
            addMyUserId()
            value.isMyActive = true
        }
        updateTempFilter(value)
    }

    /**
     * With a null ids list, setSubordinates turns the flag back off and clears the executors.
     */
    fun selectMySubordinates(ids: List<Long>?) {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        value.isMySubordinatesActive = true
        setSubordinates(ids)
        updateTempFilter(value)
    }

    fun setExecutors(executors: HashSet<Long>?) {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        value.executorIds = executors
        updateTempFilter(value)
    }

    fun setTemplates(templates: HashSet<String>?) {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        value.templateIds = templates
        updateTempFilter(value)
    }

    fun setShops(shops: HashSet<Long>?) {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        value.shopIds = shops
        updateTempFilter(value)
    }

    /**
     * A null list clears the subordinate selection and keeps only the user's own id if "my" is
     * active. A non-null list replaces the executors with the subordinates, e.g. [5, 7] with "my"
     * active gives {5, 7, me}.
     */
    fun setSubordinates(subordinatesIds: List<Long>?) {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        if (subordinatesIds == null) {
            value.isMySubordinatesActive = false
            value.executorIds = null
            if (value.isMyActive) {
                addMyUserId()
            }
            updateTempFilter(value)
        } else {
            value.executorIds = HashSet(subordinatesIds)
            if (value.isMyActive) {
                addMyUserId()
            } else {
                removeMyUserId()
            }
            updateTempFilter(value)
        }
    }

    /**
     * Creates the executor set on first use; because the id goes into a set, adding it twice has
     * no effect.
     */
    private fun addMyUserId() {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        if (value.executorIds == null) {
            val set = HashSet<Long>()
            set.add(appSettings.userId.toLong())
            value.executorIds = set
        } else {
            value.executorIds?.add(appSettings.userId.toLong())
        }
        updateTempFilter(value)
    }

    /**
     * An emptied set is replaced by a new empty set rather than null. This method posts nothing,
     * so callers must call updateTempFilter afterwards.
     */
    private fun removeMyUserId() {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        value.executorIds?.let {
            it.remove(appSettings.userId.toLong())
            if (it.size == 0) {
                value.executorIds = HashSet()
            }
        }
    }

    /**
     * A missing end date makes a single-day range, e.g. (1000, null) gives from = to = 1000. A
     * null start clears both dates.
     */
    fun chooseDates(createdFrom: Long?, createdTo: Long?) {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        if (createdFrom != null) {
            value.createdFrom = createdFrom
            value.createdTo = createdTo ?: createdFrom
        } else {
            value.createdFrom = null
            value.createdTo = null
        }
        updateTempFilter(value)
    }

    fun setOnlyToday() {
        val value = _tempFilter.value ?: QuickSurveyFilter()
        val todayMidnight = DateUtil.setTimeToMidnight(System.currentTimeMillis())
        // Toggles the setting: any range other than exactly today sets today, and a range already
        // set to today clears both dates.
        if (value.createdFrom != todayMidnight || value.createdFrom != value.createdTo) {
            value.createdFrom = todayMidnight
            value.createdTo = todayMidnight
        } else {
            value.createdFrom = null
            value.createdTo = null
        }
        updateTempFilter(value)
    }

    /**
     * The two filters get separate instances so that they never share mutable state.
     */
    fun createNewFilter() {
        val newFilter = QuickSurveyFilter()
        _tempFilter.postValue(newFilter)
        _filter.postValue(QuickSurveyFilter())
    }

    fun clearTempFilter() {
        updateTempFilter(QuickSurveyFilter())
    }

    fun resetTempFilter() {
        // If no filter has been applied yet, the draft becomes null, and later edits fall back to
        // a new empty filter.
        _tempFilter.postValue(filter.value?.let { copyFilter(it) })
    }

    fun isMySubordinatesActive(): Boolean {
        // Reports false when the draft is null.
        return (_tempFilter.value ?: QuickSurveyFilter()).isMySubordinatesActive
    }
}
