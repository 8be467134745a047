/*
 * Drives the process-grade screen. It reloads the chart pages whenever the sort flag or the shared
 * shop-and-date selection changes, and it exposes one-shot events for the process panel's
 * visibility, the rating screen and the information dialog. Loading runs through
 * ProcessGradeInteractor and arrives as Loading followed by Success or Error. Chart taps come back
 * through showProcessRating, which rebuilds the rating screen's input from the chart's extra map.
 */
package com.lorrelix.checklist.ui.processGrade

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.model.ChartData
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.processRating.ProcessRatingFragment
import com.lorrelix.checklist.util.Result

class ProcessGradeViewModel(
    sharedViewModel: ShopDateSharedViewModel,
    private val interactor: ProcessGradeInteractor
) : ViewModel() {

    /**
     * Holds the last posted visibility, so openCloseProcess can toggle it without reading the
     * Event back.
     */
    private var isVisibility = true

    private val _visibilityProcess: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val visibilityProcess: LiveData<Event<Boolean>> = _visibilityProcess

    init {
        // Directors start with the process panel hidden, and everyone else starts with it shown.
        val visibility = !AppSettings.getInstance().isDirector
        _visibilityProcess.postValue(visibility.toEvent())
        isVisibility = visibility
    }

    private val sort = MutableLiveData<Boolean>(true)

    /**
     * Each new sort value rebinds to the shared selection, and each new shop and range starts a
     * fresh liveData block that replaces the previous load source.
     */
    val charts: LiveData<Result<List<List<ChartData>>>> = sort.switchMap {
            sortAsc -> sharedViewModel.getSelectedRequireShop().map { Triple(it.first, it.second, sortAsc) }
    }.switchMap { (shop, range, sortAsc) ->
        liveData {
            emit(Result.Loading)

            val result: Result<List<List<ChartData>>> = try {
                // The selected dates are parsed with the dd-MM-yyyy pattern and turned into ISO
                // strings for the repository query.
                val fromDate = DateUtil.convertDateToISO(range.dateFrom, "dd-MM-yyyy")
                val toDate = DateUtil.convertDateToISO(range.dateTo, "dd-MM-yyyy")
                Result.Success(interactor.getData(shop.id, shop.clusterId, fromDate, toDate, sortAsc))
            } catch (error: Throwable) {
                Log.e("Error", error.toString())
                Result.Error(error)
            }
            emit(result)
        }
    }

    private val _showProcessRatingScreen: MutableLiveData<Event<ProcessRatingFragment.ProcessRatingInput>>
            = MutableLiveData()
    val processRatingScreenEvent: LiveData<Event<ProcessRatingFragment.ProcessRatingInput>>
            = _showProcessRatingScreen

    private val _informationEvent = MutableLiveData<Event<Unit>>()
    val informationEvent: LiveData<Event<Unit>> = _informationEvent

    fun openCloseProcess() {
        _visibilityProcess.postValue((!isVisibility).toEvent())
        isVisibility = !isVisibility
    }

    fun showProcessRating(chartData: ChartData) {
        val dateFrom = chartData.extra?.get(ProcessGradeInteractor.EXTRA_DATE_FROM)
        val dateTo = chartData.extra?.get(ProcessGradeInteractor.EXTRA_DATE_TO)
        val region = chartData.extra?.get(ProcessGradeInteractor.EXTRA_REGION)?.toInt()
        val templateId = chartData.extra?.get(ProcessGradeInteractor.EXTRA_TEMPLATE_ID)?.toLong()
        val templateName = chartData.extra?.get(ProcessGradeInteractor.EXTRA_TEMPLATE_NAME)
        val shop = chartData.extra?.get(ProcessGradeInteractor.EXTRA_SHOP_ID)?.toLong()

        // The click is logged even when the input below cannot be built.
        Analytics.log(
            Analytics.Event.storeScreen_templateEvaluation_click,
            mapOf(
                Analytics.Attribute.templateId to templateId.toString(),
                Analytics.Attribute.templateName to templateName
            )
        )

        // The rating screen opens only when all five values are present, so a chart with no extra
        // map or with a missing key does nothing further.
        if (dateFrom != null && dateTo != null && region != null && templateId != null && shop != null) {
            _showProcessRatingScreen.value = ProcessRatingFragment.ProcessRatingInput(
                dateFrom,
                dateTo,
                region,
                templateId,
                shop
            ).toEvent()
        }
    }

    fun showInformationDialog() {
        _informationEvent.value = Unit.toEvent()
    }
}
