/*
 * Combines the selected shop, system property flags, quick survey templates and account roles into
 * a ConfigFabMenu for the bottom navigation's action menu, and exposes checklist and task counts
 * from the interactor. User actions become Event values on LiveData that the screen observes.
 * Every action sets its event directly except createVisit, which first asks the interactor to
 * create a visit on an IO coroutine and then posts its event. Construction may also emit a prompt
 * to enable biometric login.
 */
package com.lorrelix.checklist.ui.bottomNavigation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.utils.BiometricUtils
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.model.ConfigFabMenu
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomNavigationViewModel(
    context: Context,
    appSettings: AppSettings,
    private val systemPropertyRepo: SystemPropertyRepo,
    quickSurveyRepo: QuickSurveyRepo,
    accountRepo: AccountRepo,
    private val sharedViewModel: ShopDateSharedViewModel,
    private val interactor: BottomNavigationInteractor,
) :
    ViewModel() {

    /**
     * True while a shop is selected in the shared view model and false while currentShop is null;
     * it feeds the visitEnable flag of the menu.
     */
    internal val visitEnabled: LiveData<Boolean> = liveData {
        emitSource(sharedViewModel.currentShop)
    }.map { it != null }
    /**
     * Holds whatever the property LiveData emits, which may be null; rightsLiveData turns null
     * into false.
     */
    internal val visitVisible = liveData {
        emitSource(systemPropertyRepo.getBooleanPropertyAsLiveData("modules.visits.enable"))
    }
    /**
     * Null while the property is null, false when it is disabled, otherwise whether any quick
     * survey template exists. For example, an enabled property with zero templates gives false.
     * Each new template list subscribes to the property again.
     */
    internal val quickSurveyVisible = quickSurveyRepo.getTemplatesByName("", ApplicationType.QUICK_SURVEY)
        .switchMap { templates ->
            systemPropertyRepo
                .getBooleanPropertyAsLiveData("modules.quicksurvey.enable").map { isEnable ->
                    isEnable?.let {
                        if (isEnable) templates.isNotEmpty()
                        else isEnable
                    }
                }
        }


    val countChecklistsLiveData = interactor.checklistsCount
    /**
     * The task count arrives as a Flow and is turned into LiveData, while isReprimandsEnable below
     * goes the other way, from LiveData to Flow.
     */
    val countTasksLiveData = interactor.tasksCount
        .asLiveData()
    val isReprimandsEnable = systemPropertyRepo.getBooleanPropertyAsLiveData("tasks.manual.reprimands.lentaReplaceName")
        .asFlow()

    /**
     * Each new rights pair builds a fresh mediator whose four flags start as false, so the screen
     * gets a complete config before any source reports. The initial value is required because
     * every source updates through value?.copy, which would leave the value null without it.
     */
    val rightsLiveData: LiveData<ConfigFabMenu> = interactor.rights.switchMap { (rights, rolesRights) ->
        MediatorLiveData<ConfigFabMenu>()
            .apply {
                value = ConfigFabMenu(rights, rolesRights, false, false, false, false)
                // The reprimand action shows only when the account has a role named
                // CREATE_REPRIMAND; a null account or null roles gives false.
                addSource(accountRepo.getAccountWithRolesLiveData()) {
                    value =
                        value?.copy(taskReprimandVisible = it?.roles?.find { it.role == "CREATE_REPRIMAND" } != null)
                }
                addSource(visitEnabled) {
                    value = value?.copy(visitEnable = it)
                }
                addSource(visitVisible) {
                    value = value?.copy(visitVisible = it ?: false)
                }
                addSource(quickSurveyVisible) {
                    value = value?.copy(quickSurveyVisible = it ?: false)
                }
            }
    }

    private val _createChecklistEvent = MutableLiveData<Event<Unit>>()
    val createChecklistEvent: LiveData<Event<Unit>> = _createChecklistEvent

    private val _createTaskEvent = MutableLiveData<Event<Unit>>()
    val createTaskEvent: LiveData<Event<Unit>> = _createTaskEvent

    private val _createQuickSurveyEvent = MutableLiveData<Event<Unit>>()
    val createQuickSurvey: LiveData<Event<Unit>> = _createQuickSurveyEvent

    private val _visitClickEvent = MutableLiveData<Event<Unit>>()
    val visitClickEvent: LiveData<Event<Unit>> = _visitClickEvent

    private val _createReprimandClickEvent = MutableLiveData<Event<Unit>>()
    val createReprimand: LiveData<Event<Unit>> = _createReprimandClickEvent

    private val _selectNavigationItemEvent = MutableLiveData<Event<Unit>>()
    val selectNavigationItemEvent = _selectNavigationItemEvent

    private val _enableBiometryEvent = MutableLiveData<Event<Unit>>()
    val enableBiometryEvent: LiveData<Event<Unit>> = _enableBiometryEvent

    init {
        // Offer biometric login only once, when no biometric login is set up yet
        if (!appSettings.isBiometricDialogShown && appSettings.touchUid == null && BiometricUtils.isBiometricFeaturePresent(
                context
            ) && appSettings.isBiometricEnabled
        ) {
            _enableBiometryEvent.value = Unit.toEvent()
            // The flag is stored as soon as the event is set, so a later instance of this view
            // model skips the prompt whether or not the screen acted on it.
            appSettings.isBiometricDialogShown = true
        }
    }

    fun refreshRights() {
        interactor.refreshRights()
    }

    fun createCheckList() {
        // These setters assign value directly, so they must be called on the main thread.
        _createChecklistEvent.value = Unit.toEvent()
    }

    fun createTask() {
        _createTaskEvent.value = Unit.toEvent()
    }

    fun createQuickSurvey() {
        _createQuickSurveyEvent.value = Unit.toEvent()
    }

    fun createReprimand() {
        _createReprimandClickEvent.value = Unit.toEvent()
    }

    fun createVisit() {
        // This runs on the IO dispatcher, so the event must be sent with postValue rather than
        // value. If no shop is selected, no visit is created but the click event is still posted.
        viewModelScope.launch(Dispatchers.IO) {
            sharedViewModel.currentShop.value?.let { interactor.createVisit(it) }
            _visitClickEvent.postValue(Unit.toEvent())
        }
    }

    fun selectNavigationItem() {
        // The event carries only Unit, so it tells the screen that a selection is needed but not
        // which item to select.
        _selectNavigationItemEvent.value = Unit.toEvent()
    }
}
