/*
 * ViewModel for the store screen's quick-action tiles. Lazy LiveData flags decide which tiles
 * show, built from system and tenant properties, the stored permission list and account roles.
 * Each flag starts its lookup in viewModelScope only on first read. A tile press logs an analytics
 * click with its element name, then emits a one-shot Event into openScreen for the screen to
 * navigate. getReprimand loads the open-reprimand count for the selected store, and that count is
 * paired with the reprimand role flag.
 */
package com.lorrelix.checklist.ui.fastactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.net.model.reprimands.ReprimandsRequest
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.ui.fastactions.event.FastActionsScreenOpenEvents
import com.lorrelix.checklist.util.zipLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FastActionsViewModel(
    systemPropertyRepo: SystemPropertyRepo,
    tenantPropertyRepo: TenantPropertyRepo,
    appSettings: AppSettings,
    private val shopAllDao: ShopAllDao,
    private val taskRepo: TaskRepo,
    internal val accountRepo: AccountRepo,
    private val diskUrlsDao: DiskUrlsDao
) : ViewModel() {
    /**
     * Null means no navigation is pending. Each press replaces the value with a newly wrapped
     * Event.
     */
    private val _openScreen = MutableStateFlow<Event<FastActionsScreenOpenEvents>?>(null)
    val openScreen: StateFlow<Event<FastActionsScreenOpenEvents>?> = _openScreen

    /**
     * The LiveData has no value until both property reads finish. A null from either read counts
     * as false, so the tile shows only when both are explicitly true.
     */
    val isQuickSurveysEnabled by lazy {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val isMobileAppQuickSurvey = systemPropertyRepo.getBooleanProperty("mobile.mainScreen.quickSurvey.enabled")
            val isQuickSurveyModuleEnable = systemPropertyRepo.getBooleanProperty("modules.quicksurvey.enable")
            liveData.value = (isMobileAppQuickSurvey == true) && (isQuickSurveyModuleEnable == true)
        }
        liveData
    }
    /**
     * True only when the tenant flag is true and the permission list contains "disk.view". A null
     * permission list yields false.
     */
    val isModulesDiskEnable by lazy {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val isMobileAppQuickSurvey = tenantPropertyRepo.getBoolean("modules.disk.enabled")
            val perm = appSettings.permissions?.contains("disk.view")
            liveData.value = (isMobileAppQuickSurvey == true) && (perm == true)
        }
        liveData
    }
    /**
     * The result of the role check is posted unchanged.
     */
    val isReportsEnable by lazy {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val isRoleExist = accountRepo.isRoleExist("REPORT_MBI")
            liveData.value = isRoleExist
        }
        liveData
    }
    /**
     * Holds -1 when the reprimand role check has already come back false. Otherwise it holds the
     * number of open reprimands, or 0 when loading fails.
     */
    private val reprimandsCount = MutableLiveData<Int>()
    private val isReprimandsEnable by lazy {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val isRoleExist = accountRepo.isRoleExist("CREATE_REPRIMAND")
            liveData.value = isRoleExist
        }
        liveData
    }
    /**
     * The role flag and the count are given to zipLiveData together, so the reprimand tile can
     * depend on both.
     */
    val isReprimandEnable = zipLiveData(a = isReprimandsEnable, b = reprimandsCount)

    /**
     * Unlike the lazy flags, this is read as soon as the ViewModel is built and is exposed as a
     * Flow.
     */
    val isLentaReplaceNameReprimands = systemPropertyRepo.getBooleanPropertyAsLiveData("tasks.manual.reprimands.lentaReplaceName")
        .asFlow()

    val isPromoEnable by lazy {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val isRoleExist = accountRepo.isRoleExist("DETMIR_DTO_VIEWER")
            liveData.value = isRoleExist
        }
        liveData
    }

    /**
     * Asks the backend for reprimands that are not closed, for the selected store only. If no
     * store is selected, shop id -1 is sent.
     */
    fun getReprimand() {
        viewModelScope.launch {
            val currentStore = shopAllDao.getSelectedStore()
            val reprimandRequest =
                ReprimandsRequest(
                    shopIds = listOf(currentStore?.id ?: -1L),
                    onlyNotClosed = true
                )
            // The value is null until the role check completes. So -1 is posted only if that check
            // already resolved false, and reading the lazy property here also starts the check.
            if (isReprimandsEnable.value == false) reprimandsCount.postValue(-1)
            // runCatching turns a thrown network or parsing exception into the onFailure branch
            // instead of crashing the coroutine.
            kotlin.runCatching {
                taskRepo.getReprimandsFromBack(null, null, requestBody = reprimandRequest)
            }
                .onSuccess {
                    // A successful body of 3 items posts 3. A null or empty body, an unsuccessful
                    // HTTP code and an exception all post 0.
                    if (it.isSuccessful) {
                        val list = it.body()
                        if (!list.isNullOrEmpty()) {
                            reprimandsCount.postValue(list.size)
                        } else {
                            reprimandsCount.postValue(0)
                        }
                    } else {
                        reprimandsCount.postValue(0)
                    }
                }
                .onFailure {
                    reprimandsCount.postValue(0)
                }
        }
    }

    fun myDiskPressed() {
        Analytics.log(
            Analytics.Event.storeScreen_QuickTabs_click,
            mapOf(Analytics.Attribute.element to clickToDisk)
        )
        viewModelScope.launch {
            _openScreen.emit(FastActionsScreenOpenEvents.OPEN_MY_DISK.toEvent())
        }
    }

    fun reprimandsPressed() {
        Analytics.log(
            Analytics.Event.storeScreen_QuickTabs_click,
            mapOf(Analytics.Attribute.element to clickToReprimands)
        )
        viewModelScope.launch {
            _openScreen.emit(FastActionsScreenOpenEvents.REPRIMANDS.toEvent())
        }
    }

    fun quickSurveysPressed() {
        Analytics.log(
            Analytics.Event.storeScreen_QuickTabs_click,
            mapOf(Analytics.Attribute.element to clickToQuickSurveys)
        )
        viewModelScope.launch {
            _openScreen.emit(FastActionsScreenOpenEvents.OPEN_QUICK_SURVEYS.toEvent())
        }
    }

    fun reportsPressed() {
        Analytics.log(
            Analytics.Event.storeScreen_QuickTabs_click,
            mapOf(Analytics.Attribute.element to clickToReports)
        )
        // Uses the IO scope because it queries the DAO. If a URL stored under "REPORTS" exists,
        // the dashboards screen opens; otherwise the plain reports screen opens.
        viewModelScopeIO.launch {
            diskUrlsDao.getDiskUrl("REPORTS")?.let {
                _openScreen.emit(FastActionsScreenOpenEvents.OPEN_DASHBOARDS.toEvent())
            } ?: _openScreen.emit(FastActionsScreenOpenEvents.OPEN_REPORTS.toEvent())
        }
    }

    fun promoPressed() {
        Analytics.log(
            Analytics.Event.storeScreen_QuickTabs_click,
            mapOf(Analytics.Attribute.element to clickToPromo)
        )
        viewModelScope.launch {
            _openScreen.emit(FastActionsScreenOpenEvents.OPEN_PROMO.toEvent())
        }
    }

    /**
     * Values sent as the analytics element attribute, one per tile.
     */
    companion object {
        private const val clickToDisk = "fileHub"
        private const val clickToReprimands = "reprimands"
        private const val clickToQuickSurveys = "quickSurveys"
        private const val clickToReports = "reports"
        private const val clickToPromo = "promo"
    }
}
