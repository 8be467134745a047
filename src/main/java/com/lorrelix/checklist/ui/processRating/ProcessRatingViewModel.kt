/*
 * Loads chart data for the fixed date range, template, shop and region given in the input, and
 * exposes each load as a loading state followed by a success or an error. Calling refresh runs the
 * load again. A separate event stream asks the screen to show an information dialog.
 */
package com.lorrelix.checklist.ui.processRating

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.model.ChartData
import com.lorrelix.checklist.util.Resource

class ProcessRatingViewModel(
    interactor: ProcessRatingInteractor,
    input: ProcessRatingFragment.ProcessRatingInput
) : ViewModel() {

    companion object {
        private const val TAG = "ProcessRatingFragment"
    }

    /**
     * Starts with a value, so the first load runs as soon as data is observed; each later value
     * starts a new load.
     */
    private val forceRefresh = MutableLiveData(Unit)

    /**
     * switchMap stops following the previous load's LiveData, so only the newest load's states
     * reach observers.
     */
    val data: LiveData<Resource<List<ChartData>>> = forceRefresh.switchMap {
        liveData {
            emit(Resource.loading(null))
            // On success the items are sorted by name; any Throwable becomes an error carrying its
            // text and null data.
            val result: Resource<List<ChartData>> = try {
                Resource.success(
                    interactor.getData(
                        fromDate = input.fromDate,
                        toDate = input.toDate,
                        templateId = input.templateId,
                        shopId = input.shopId,
                        regionId = input.regionId
                    ).sortedBy { it.name }
                )
            } catch (e: Throwable) {
                Log.e("Error", e.toString())
                Resource.error(e.toString(), null)
            }
            emit(result)
        }
    }

    fun refresh() {
        // LiveData notifies on every set, even when the value is equal, so setting Unit again
        // still reloads; setValue must run on the main thread.
        forceRefresh.value = Unit
    }

    private val mutableInformationEvent = MutableLiveData<Event<Unit>>()
    val informationEvent: LiveData<Event<Unit>> = mutableInformationEvent

    fun showInformationDialog() {
        mutableInformationEvent.value = Unit.toEvent()
    }
}
