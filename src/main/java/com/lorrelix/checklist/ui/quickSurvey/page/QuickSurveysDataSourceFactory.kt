/*
 * Supplies the paging library with data sources for the quick-survey list. Each call to create()
 * builds a fresh QuickSurveysDataSource from the same context, scope, API, settings and request.
 * That new source is also published through sourceLiveData, so code holding the factory can reach
 * whichever source is current.
 */
package com.lorrelix.checklist.ui.quickSurvey.page

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveysRequest
import kotlinx.coroutines.CoroutineScope

/**
 * For producing DataSources backed by LiveData to pass into the PagedList
 */
class QuickSurveysDataSourceFactory(private val context: Context,
                                    private val scope: CoroutineScope,
                                    private val api: IRestApi,
                                    private val appSettings: AppSettings,
                                    private val quickSurveysRequest: QuickSurveysRequest) : DataSource.Factory<Int, QuickSurveyDto>() {

    // Holds the most recently created DataSource
    val sourceLiveData = MutableLiveData<QuickSurveysDataSource>()

    /**
     * postValue delivers asynchronously on the main thread, so observers see the new source only
     * after create has returned; it can be called from a background thread.
     */
    override fun create(): QuickSurveysDataSource {
        val source = QuickSurveysDataSource(context, scope, api, appSettings, quickSurveysRequest)
        sourceLiveData.postValue(source)
        return source
    }
}
