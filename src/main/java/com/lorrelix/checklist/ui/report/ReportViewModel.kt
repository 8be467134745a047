/*
 * Holds the filter state for building a report and turns user actions into one-shot events that
 * the screen observes. Each open...Screen method only emits an Event to open a picker. The picked
 * selections live in the shared ReportSharedViewModel, and this class reads them back when the
 * report is built. The date range starts as the last seven days and is replaced through
 * selectDates. openReportResultScreen combines the dates and shared selections, logs them to
 * Analytics and emits ReportResultParams.
 */
package com.lorrelix.checklist.ui.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.ShopRepo
import com.lorrelix.checklist.model.DateRange
import com.lorrelix.checklist.model.ReportResultParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReportViewModel(private val sharedViewModel: ReportSharedViewModel) : ViewModel() {

    /**
     * Formats as day-month-four-digit-year with a fixed English locale, so the output does not
     * depend on the device language.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

    /**
     * Emits true only while the shared division list is non-empty, because a report cannot be
     * built without at least one division.
     */
    val buildEnabledEvent: LiveData<Boolean> = sharedViewModel.divisions.switchMap { MutableLiveData<Boolean>().apply { value = it.isNotEmpty() } }

    // The last seven days up to now
    private val defaultDateRange by lazy {
        // Moves back seven calendar days but keeps the current time of day.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, -7)
        }
        // Both ends are epoch milliseconds. The lazy value is first read when currentDates is
        // initialised, so the range is fixed when the view model is created.
        DateRange(calendar.timeInMillis, System.currentTimeMillis())
    }
    private val currentDates = MutableLiveData<DateRange>().apply { value = defaultDateRange }

    /**
     * Each navigation target gets its own private mutable stream, which is exposed below as
     * read-only LiveData.
     */
    private val _shopEvent = MutableLiveData<Event<Unit>>()
    private val _auditorEvent = MutableLiveData<Event<Unit>>()
    private val _divisionEvent = MutableLiveData<Event<Unit>>()
    private val _regionEvent = MutableLiveData<Event<Unit>>()
    private val _businessDirEvent = MutableLiveData<Event<Unit>>()
    private val _templateEvent = MutableLiveData<Event<Unit>>()
    private val _reportResultEvent = MutableLiveData<Event<ReportResultParams>>()

    val shopEvent: LiveData<Event<Unit>>
        get() = _shopEvent

    fun openShopScreen() {
        _shopEvent.value = Unit.toEvent()
    }

    val auditorEvent: LiveData<Event<Unit>>
        get() = _auditorEvent

    fun openAuditorScreen() {
        _auditorEvent.value = Unit.toEvent()
    }

    val divisionEvent: LiveData<Event<Unit>>
        get() = _divisionEvent

    fun openDivisionScreen() {
        _divisionEvent.value = Unit.toEvent()
    }

    val regionEvent: LiveData<Event<Unit>>
        get() = _regionEvent

    fun openRegionScreen() {
        _regionEvent.value = Unit.toEvent()
    }

    val businessDirEvent: LiveData<Event<Unit>>
        get() = _businessDirEvent

    fun openBusinessDirScreen() {
        _businessDirEvent.value = Unit.toEvent()
    }

    val templateEvent: LiveData<Event<Unit>>
        get() = _templateEvent

    fun openTemplateScreen() {
        _templateEvent.value = Unit.toEvent()
    }

    val selected: LiveData<DateRange>
        get() = currentDates

    fun selectDates(dates: DateRange) {
        // postValue is safe to call from any thread, but it applies the value later on the main
        // thread, so currentDates.value still holds the old range right after this call.
        currentDates.postValue(dates)
    }

    /**
     * Builds the report request from the current dates and the shared filters.
     */
    fun openReportResultScreen() {
        val dateFrom = currentDates.value?.dateFrom
        val dateTo = currentDates.value?.dateTo

        val divisionIds = sharedViewModel.divisions.value?.map { it.first }
        val divisionNames = sharedViewModel.divisions.value?.map { it.second }

        // Dates and divisions are required. If any is unset, the method returns without logging or
        // emitting. Other filters stay null when unset and are passed on as null.
        if (dateFrom == null || dateTo == null || divisionIds == null) return

        val formattedDateFrom = dateFormat.format(Date(dateFrom))
        val formattedDateTo = dateFormat.format(Date(dateTo))

        val shopIds = sharedViewModel.shops.value?.map { it.first }
        val auditIds = sharedViewModel.auditors.value?.map { it.first }
        val regionIds = sharedViewModel.regions.value?.map { it.first }
        val regionNames = sharedViewModel.regions.value?.map { it.second }
        val businessDirIds = sharedViewModel.businessDirs.value?.map { it.first }
        val templateIds = sharedViewModel.templates.value?.map { it.first }
        val templateNames = sharedViewModel.templates.value?.map { it.second }

        // Shop ids are used only to look up each shop's sap code for analytics. An unknown shop
        // gives a null entry, which joinToString writes as "null".
        val storeIds = shopIds?.map { ShopRepo.INSTANCE.getShopById(it.toLong())?.sap }

        Analytics.log(
            Analytics.Event.reportInspectionsFilters_build_success,
            mapOf(
                Analytics.Attribute.storeId to storeIds?.joinToString(","),
                Analytics.Attribute.auditor to auditIds?.joinToString(","),
                Analytics.Attribute.division to divisionNames?.joinToString(","),
                Analytics.Attribute.region to regionNames?.joinToString(","),
                Analytics.Attribute.businessDirId to businessDirIds?.joinToString(","),
                Analytics.Attribute.templateId to templateIds?.joinToString(","),
                Analytics.Attribute.templateName to templateNames?.joinToString(","),
                Analytics.Attribute.dateFrom to formattedDateFrom,
                Analytics.Attribute.dateTo to formattedDateTo
            )
        )

        _reportResultEvent.value = ReportResultParams(
            formattedDateFrom,
            formattedDateTo,
            "FACT",
            "ru_RU",
            shopIds,
            auditIds,
            divisionIds,
            regionIds,
            businessDirIds,
            templateIds,
            ReportResultParams.DEFAULT_SORT,
        ).toEvent()
    }

    /**
     * Observed by the screen to open the result view with the built parameters.
     */
    val reportResultEvent: LiveData<Event<ReportResultParams>>
        get() = _reportResultEvent
}
