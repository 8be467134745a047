/*
 * Builds and drives the screen that lists the survey or checklist instances attached to one
 * application question. The state flow combines a seed state with the interactor's observed
 * application, templates and surveys. Each emission caches that data, may create or open a survey
 * on its own, and maps the surveys that are not deleted to UI rows. User input goes through
 * processUserInput to handlers that log analytics, create or remove instances via the interactor
 * and DAOs, and send one-shot navigation events through a Channel. Instance ids gathered while
 * mapping are removed locally when the view model is cleared, unless info.isLocal is set.
 */
package com.lorrelix.checklist.applications.ui.checklists

import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.applications.ui.AddApplicationInfo
import com.lorrelix.checklist.applications.ui.AddApplicationScreenEvent
import com.lorrelix.checklist.applications.ui.AddApplicationScreenState
import com.lorrelix.checklist.applications.ui.AddApplicationViewModel
import com.lorrelix.checklist.applications.ui.UserInput
import com.lorrelix.checklist.applications.ui.adapter.ApplicationModelUI
import com.lorrelix.checklist.applications.ui.adapter.SurveyRowInfo
import com.lorrelix.checklist.applications.ui.checklists.interactor.ChecklistsApplicationsInteractor
import com.lorrelix.checklist.applications.ui.checklists.interactor.model.ApplicationInfoWithSurveys
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.ApplicationViewSettingsItem
import com.lorrelix.checklist.core.model.ApplicationWithFormTemplates
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.data.QuestionRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.ui.category.UpdateCategoryQuestionsView
import com.lorrelix.checklist.ui.quickSurvey.execute.ApplicationTypeParcelable
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds no UI references. It talks to the screen only through the state flow and the events
 * channel, and reads every fixed parameter from info.
 */
class ChecklistsApplicationsViewModel(
    info: AddApplicationInfo.ChecklistAppInfo,
    private val interactor: ChecklistsApplicationsInteractor,
    private val formsInstance: FormsInstanceDao,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val catalogRepo: CatalogRepository,
    private val applicationsDao: ApplicationsDao,
    private val tempQuickSurveyDao: TempQuickSurveyDao,
    private val db: WrsDB
) : AddApplicationViewModel<AddApplicationInfo.ChecklistAppInfo>(info) {

    /**
     * Stays null until the first observed emission. observeAppInfo uses null to detect its first
     * run, and AddPressed does nothing while it is null.
     */
    private var applicationWithTemplates: ApplicationWithFormTemplates? = null

    /**
     * Read through receiveAsFlow, so each sent event is delivered to a single collector only once.
     */
    private val _events = Channel<AddApplicationScreenEvent>()

    /**
     * Assigned in init from observeAppInfo, so it only emits after the interactor flow produces
     * its first value.
     */
    override val state: Flow<AddApplicationScreenState>

    override val events = _events.receiveAsFlow()

    /**
     * Latest observed value; input handlers read its maxInstanceCount, surveys and flags to choose
     * what to do.
     */
    private var instance: ApplicationInfoWithSurveys? = null

    /**
     * Set by PopBackStack once it has sent GoBack, and never reset here; while true,
     * observeAppInfo skips all automatic opening or creating of surveys.
     */
    private var isBack = false

    /**
     * Filled on every emission while info.isLocal is false, so the same id can be added several
     * times; onCleared removes each listed id.
     */
    private val surveyInstancesForClear = mutableListOf<String>()

    /**
     * Remembered by createSurvey so RecreatePrevious can create another instance of the same
     * template when the referenced survey is not found.
     */
    private var lastCreatedTemplateId: String? = null

    init {
        // Seed state with empty title and list; combine emits once this value and the interactor's
        // first value are both present.
        state = MutableStateFlow(
            AddApplicationScreenState(
                toolbarTitle = "",
                applications = emptyList(),
                isEditingAllowed = false,
                progressFill = null,
                minInstanceCount = null,
                maxInstanceCount = null,
                isVisibleNewSurvey = false,
                isApplicationSurvey = false,
                isVisibleMinMax = true,
                isDtoSurvey = false
            )
        ).observeAppInfo()
    }

    /**
     * Routes each handled input type to its own overload; every other UserInput is ignored.
     */
    override fun processUserInput(input: UserInput) {
        when (input) {
            is UserInput.AddPressed -> processInput(input)
            is UserInput.SavePressed -> processInput(input)
            is UserInput.AppPressed -> processInput(input)
            is UserInput.RemoveApp -> processInput(input)
            is UserInput.RecreatePrevious -> processInput(input)
            is UserInput.BackPressed -> processInput(input)
            is UserInput.TemplateSelected -> processInput(input)
            is UserInput.PopBackStack -> processInput(input)
            else -> Unit
        }
    }

    /**
     * Only when at most one instance is allowed does this go back and block later auto-open; for
     * other limits it does nothing.
     */
    private fun processInput(input: UserInput.PopBackStack) {
        viewModelScopeIO.launch {
            if (instance?.maxInstanceCount == 1L) {
                _events.trySend(AddApplicationScreenEvent.GoBack)
                isBack = true
            }
        }
    }

    /**
     * The removal runs in a new IO scope rather than viewModelScope, because viewModelScope is
     * cancelled when the view model is cleared.
     */
    override fun onCleared() {
        // Remove the survey instances collected while this screen was shown
        CoroutineScope(Dispatchers.IO).launch {
            // Local applications keep their instances; otherwise each collected id is removed
            // locally only (removeFromServer = false) as a CHECKLIST.
            if (info.isLocal) return@launch
            surveyInstancesForClear.forEach { quickSurveyId ->
                interactor.removeSurveyInstance(
                    surveyInstanceId = quickSurveyId,
                    type = ApplicationType.CHECKLIST,
                    removeFromServer = false
                )
            }
        }
        // Called after the cleanup is launched, so the cleanup does not wait for it.
        super.onCleared()
    }

    /**
     * Analytics is logged only when childTaskResponseId is not -1.
     */
    private fun processInput(quickSurveyIdInput: UserInput.AddPressed) {
        viewModelScopeIO.launch {
            if (info.childTaskResponseId != -1L) {Analytics.log(
                Analytics.Event.tasksInfoScreen_applicationAddSurveyInstanse_click, mapOf(
                    Analytics.Attribute.responseId to info.childTaskResponseId.toString(),
                    Analytics.Attribute.templateId to info.templateId,
                )
            )
            }
            // With no cached application yet, nothing happens; with an empty template list,
            // nothing is created.
            applicationWithTemplates?.let {
                if (it.formTemplates.isEmpty()) {
                    return@launch
                }
                // One template is used directly. With several templates, info.templateId is used,
                // so two templates still create one survey, from info.templateId.
                if (it.formTemplates.size == 1) {
                    val templateId = it.formTemplates.first()
                    createSurvey(templateId)
                } else {
                    processInput(UserInput.TemplateSelected(templateId = info.templateId))
                }
            }
        }
    }

    /**
     * When only one instance is allowed, the screen is closed instead of creating another.
     */
    private fun processInput(quickSurveyIdInput: UserInput.RecreatePrevious) {
        viewModelScopeIO.launch {
            if (instance?.maxInstanceCount == 1L) {
                _events.trySend(AddApplicationScreenEvent.GoBack)
                return@launch
            }
            // Looks up the survey by tempQuickSurveyId. If it was added manually (false), a new
            // survey is made from info.templateId. If it was added automatically (true), nothing
            // happens. If it is not found or the flag is null, the last created template is reused
            // when one is known and not empty.
            when (instance?.surveys?.find { it.id == quickSurveyIdInput.tempQuickSurveyId }?.addedAutomatically) {
                false -> createSurvey(templateId = info.templateId)
                true -> return@launch
                else -> {
                    lastCreatedTemplateId?.takeIf { it.isNotEmpty() }?.let {
                        createSurvey(it)
                    }
                }
            }
        }
    }

    /**
     * Same steps as BackPressed: close the screen, then post UpdateCategoryQuestionsView with
     * info.questionId on the default EventBus so its subscribers refresh.
     */
    private fun processInput(quickSurveyIdInput: UserInput.SavePressed) {
        viewModelScope.launch {
            _events.trySend(AddApplicationScreenEvent.GoBack)
            EventBus.getDefault().post(
                UpdateCategoryQuestionsView(
                    info.questionId
                )
            )
        }
    }

    /**
     * Same as SavePressed: GoBack first, then the EventBus refresh for info.questionId.
     */
    private fun processInput(quickSurveyIdInput: UserInput.BackPressed) {
        viewModelScope.launch {
            _events.trySend(AddApplicationScreenEvent.GoBack)
            EventBus.getDefault().post(
                UpdateCategoryQuestionsView(
                    info.questionId
                )
            )
        }
    }

    /**
     * Returns the launched Job. Editing in the opened survey needs both isOpenTaskOrChecklist and
     * isExecutor. A TASK opens as SURVEY, any other type as CHECKLIST. isFinishSurvey is true only
     * when the stored temp survey exists and is finished.
     */
    private fun processInput(quickSurveyIdInput: UserInput.AppPressed, isPopBackStack: Boolean = false) =
        viewModelScope.launch {
            val tempQuickSurveyView =
                tempQuickSurveyDao.getTempQuickSurveyById(quickSurveyIdInput.application.id)
            _events.trySend(
                AddApplicationScreenEvent.OpenSurveyEvent(
                    quickSurveyIdInput.application.id,
                    info.isOpenTaskOrChecklist && info.isExecutor,
                    applicationWithTemplates?.name ?: "",
                    if (info.type == "TASK") ApplicationTypeParcelable.SURVEY else ApplicationTypeParcelable.CHECKLIST,
                    isPopBackStack = isPopBackStack,
                    applicationInstanceId = info.applicationInstanceId,
                    templateId = info.templateId,
                    responseId = info.childTaskResponseId,
                    applicationId = info.applicationId,
                    buttonName = info.buttonName,
                    type = info.type,
                    isFinishSurvey = tempQuickSurveyView?.isFinished == true,
                    questionAnswerId = info.questionAnswerId
                )
            )
        }

    /**
     * Unlike onCleared, this removal also goes to the server and passes the row's serverId
     * together with the instance context from info.
     */
    private fun processInput(quickSurveyIdInput: UserInput.RemoveApp) =
        viewModelScopeIO.launch {
            // Logged only when a child task response id other than -1 is present.
            if (info.childTaskResponseId != -1L) {Analytics.log(
                Analytics.Event.tasksInfoScreen_applicationDeleteSurveyInstanse_click, mapOf(
                    Analytics.Attribute.responseId to info.childTaskResponseId.toString(),
                    Analytics.Attribute.formInstanceId to info.applicationInstanceId
                )
            )
            }
            interactor.removeSurveyInstance(
                surveyInstanceId = quickSurveyIdInput.application.id,
                type = if (info.type == "TASK") ApplicationType.SURVEY else ApplicationType.CHECKLIST,
                removeFromServer = true,
                applicationInstanceId = info.applicationInstanceId,
                templateId = info.templateId,
                questionAnswerId = info.questionAnswerId,
                applicationId = info.applicationId,
                serverId = quickSurveyIdInput.application.serverId
            )
        }

    /**
     * Creates a survey from the chosen template id as given.
     */
    private fun processInput(quickSurveyIdInput: UserInput.TemplateSelected) = viewModelScopeIO.launch {
        createSurvey(quickSurveyIdInput.templateId)
    }

    /**
     * Order matters: record the template, create the survey, refresh the forms-instance total,
     * refresh the checklist closed and total counters, then open the new survey.
     */
    private suspend fun createSurvey(templateId: String) {
        lastCreatedTemplateId = templateId
        // A questionAnswerId of -1 is passed as null.
        val quickSurveyId = interactor.createQuickSurvey(
            templateId = templateId,
            questionAnswerId = info.questionAnswerId.takeIf { it != -1L },
            applicationId = info.applicationId,
            type = if (info.type == "TASK") ApplicationType.SURVEY else ApplicationType.CHECKLIST,
            applicationInstanceId = info.applicationInstanceId
        )

        // Counted by info.templateId and info.applicationInstanceId, while the stored total is
        // written under the templateId argument.
        val listQuickSurveyForChecklistCountInstance = tempQuickSurveyRepo.quickSurveysForSurveyTaskCount(
                applicationInstanceId = info.applicationInstanceId,
                templateId = info.templateId
            )

        // Stores the size of that list as the total instance count.
        formsInstance.setTotalInstanceCount(info.applicationInstanceId, templateId, listQuickSurveyForChecklistCountInstance.size)
        setCloseInstanceChecklist(
            applicationId = info.applicationInstanceId,
            checklistId = templateId,
            questionAnswerId = info.questionAnswerId,
            applicationsMobileId = info.applicationId
        )
        // Opens the new survey for any TASK. For other types it is skipped only when
        // maxInstanceCount is exactly 1, in which case the next emission of observeAppInfo opens
        // the first row.
        if ((info.type == "TASK" || instance?.maxInstanceCount != 1L)) {
            // Read after creation so isFinishSurvey reflects the stored survey.
            val tempQuickSurveyView = tempQuickSurveyDao.getTempQuickSurveyById(quickSurveyId)
            _events.trySend(
                AddApplicationScreenEvent.OpenSurveyEvent(
                    quickSurveyId,
                    true,
                    applicationWithTemplates?.name ?: "",
                    if (info.type == "TASK") ApplicationTypeParcelable.SURVEY else ApplicationTypeParcelable.CHECKLIST,
                    isPopBackStack = false,
                    applicationInstanceId = info.applicationInstanceId,
                    templateId = info.templateId,
                    responseId = info.childTaskResponseId,
                    applicationId = info.applicationId,
                    buttonName = info.buttonName,
                    type = info.type,
                    isFinishSurvey = tempQuickSurveyView?.isFinished == true,
                    questionAnswerId = info.questionAnswerId
                )
            )
        }
    }

    /**
     * Writes the closed and total counters for one checklist on one application instance. Callers
     * pass info.applicationInstanceId as applicationId.
     */
    private suspend fun setCloseInstanceChecklist(
        applicationId: String,
        checklistId: String,
        questionAnswerId: Long,
        applicationsMobileId: Long
    ) {
        // Loads CHECKLIST-type temp surveys for the template, question answer and application.
        val listQuickSurveyForChecklistInstance = tempQuickSurveyDao.quickSurveysForSurveyChecklistCount(checklistId, ApplicationType.CHECKLIST, questionAnswerId, applicationsMobileId)

        // The closed count is the number of finished surveys; for example, 3 surveys with 2
        // finished store closed 2 and total 3.
        db.applicationChecklistFormsDao.updateCloseInstanceCountApplication(checklistId, applicationId,  listQuickSurveyForChecklistInstance.count { it.isFinished })
        db.applicationChecklistFormsDao.setTotalInstanceCount(checklistId, applicationId,  listQuickSurveyForChecklistInstance.size)
    }

    /**
     * Every emission from the interactor goes through this block, which updates the cached fields,
     * may trigger automatic input, and returns a new state copy.
     */
    private fun MutableStateFlow<AddApplicationScreenState>.observeAppInfo() =
        combine(
            this,
            interactor.observeApplicationWithFormTemplates(
                questionAnswerId = info.questionAnswerId,
                applicationId = info.applicationId,
                isLocal = info.isLocal,
                applicationInstanceId = info.applicationInstanceId,
                templateId = info.templateId,
                parentTaskId = info.parentTaskId,
                childTaskResponseId = info.childTaskResponseId,
                type = info.type
            )
        ) { state, formInstanceWithSurveys ->
            val firstRun = applicationWithTemplates == null
            // Cached before any processInput call below, because those handlers read
            // applicationWithTemplates and instance.
            applicationWithTemplates = formInstanceWithSurveys.applicationWithFormTemplates
            instance = formInstanceWithSurveys
            // On the first emission, an empty and unfinished CHECKLIST gets its first survey
            // created automatically.
            if (firstRun
                && formInstanceWithSurveys.surveys.isEmpty()
                && !formInstanceWithSurveys.isChecklistFinished
                && info.type == "CHECKLIST"
            ) {
                    processInput(UserInput.AddPressed)
            }

            // No rows when the application is null. For a TASK, a row can be edited only if it was
            // not added automatically and the checklist is not finished; for other types, only
            // while the checklist is not finished.
            val apps = formInstanceWithSurveys.applicationWithFormTemplates?.let { app ->
                formInstanceWithSurveys.surveys.filter { !it.deleted }.mapIndexed { _, survey ->
                    if (!info.isLocal) {
                        surveyInstancesForClear += survey.id
                    }
                    toApplicationModelUI(
                        survey = survey,
                        app = app,
                        isEditingAllowed = when (info.type) {
                            "TASK" -> survey.addedAutomatically != true && !formInstanceWithSurveys.isChecklistFinished
                            else -> !formInstanceWithSurveys.isChecklistFinished
                        }
                    )
                }
            }.orEmpty()
            // Skipped once PopBackStack has closed the screen, so a late emission cannot reopen a
            // survey.
            if (!isBack) {
                if (info.type == "TASK") {
                    if (info.isExecutor) {
                        // For a TASK executor with a limit of one, this runs on every emission,
                        // not only the first. It opens the first row with pop-back-stack, or
                        // creates a survey when there are no rows.
                        if (instance?.maxInstanceCount == 1L) {
                            if (info.childTaskResponseId != -1L) {
                                Analytics.log(
                                    Analytics.Event.tasksInfoScreen_applicationOpenSurveyInstanse_click, mapOf(
                                        Analytics.Attribute.responseId to info.childTaskResponseId.toString(),
                                        Analytics.Attribute.formInstanceId to info.applicationInstanceId
                                    )
                                )
                            }
                            when (apps.isNotEmpty()) {
                            true -> processInput(UserInput.AppPressed(apps.first()), true)
                            false -> processInput(UserInput.AddPressed)
                            }
                        } else {
                            when {
                                // Only on the first emission: no surveys leads to creating one,
                                // and exactly one visible row leads to opening it.
                                firstRun && formInstanceWithSurveys.surveys.isEmpty() -> {
                                    processInput(UserInput.AddPressed)
                                }
                                firstRun && apps.isNotEmpty() && apps.size == 1 -> {
                                    // Pop-back-stack is true when an executor has reached
                                    // maxInstanceCount; for example, max 3 with 3 surveys gives
                                    // true. Otherwise it is true when an executor may not add
                                    // manually or linked catalogs are set, and the same rule
                                    // applies when there is no maximum.
                                    processInput(
                                        UserInput.AppPressed(apps.first()),
                                        instance?.maxInstanceCount?.let { maxInstanceCount  ->
                                            if ((instance?.surveys?.size ?: 0) >= maxInstanceCount && info.isExecutor) {
                                                true
                                            }else (
                                                (instance?.allowAddManually == false && info.isExecutor) ||
                                                    (instance?.isLinkedCatalogsNotNull == true && info.isExecutor)
                                        )}?: (
                                            (instance?.allowAddManually == false && info.isExecutor) ||
                                                (instance?.isLinkedCatalogsNotNull == true && info.isExecutor))
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                    }
                } else {
                    // For non-TASK types with a limit of one, the first row is opened with
                    // pop-back-stack on every emission that has rows.
                    if (instance?.maxInstanceCount == 1L) {
                        if (apps.isNotEmpty()) {
                            processInput(
                                UserInput.AppPressed(apps.first()),
                                isPopBackStack = true
                            )
                        }
                    }
                }
            }
            when {
                else -> {
                    // Deleted surveys are left out of the progress count.
                    val list = formInstanceWithSurveys.surveys.filter { !it.deleted }
                    // An empty buttonName falls back to the application name, or to "" when that
                    // is missing.
                    val buttonName =
                        if (info.buttonName == "") {
                            formInstanceWithSurveys.applicationWithFormTemplates?.name ?: ""
                        } else {
                            info.buttonName
                        }
                    val isOpenTaskOrChecklist = info.isOpenTaskOrChecklist && info.isExecutor
                    // Finished over total with two spaces before the slash; for example, 2 of 5
                    // finished gives "2  / 5".
                    val cellValue = "${list.count { it.isFinished }}  / ${list.size}"
                    // A null limit is kept as null rather than turned into text.
                    val minInstanceCount = formInstanceWithSurveys.minInstanceCount?.toString()
                    val maxInstanceCount = formInstanceWithSurveys.maxInstanceCount?.toString()
                    // True when an executor's visible list has reached maxInstanceCount; for
                    // example, max 2 with 2 rows gives true. Otherwise, for a TASK it is true when
                    // an executor may not add manually or linked catalogs are set; for other
                    // types, only when an executor may not add manually.
                    val isAddButtonVisible =
                        if (instance?.maxInstanceCount != null && list.size >= instance?.maxInstanceCount!! && info.isExecutor){
                            true
                        } else
                            if (info.type == "TASK") (
                                    (instance?.allowAddManually == false && info.isExecutor) ||
                                        (instance?.isLinkedCatalogsNotNull == true && info.isExecutor)
                                ) else (
                                    (instance?.allowAddManually == false && info.isExecutor)
                                )

                    // True whenever info.buttonName is not empty.
                    val taskDescriptionUserCohort = info.buttonName != ""
                    // Min and max are shown only when the maximum is exactly 1.
                    val isBackView = formInstanceWithSurveys.maxInstanceCount == 1L
                    // Checks all surveys, deleted ones included, for a detMirDTOId.
                    val isButtonTapped = formInstanceWithSurveys.surveys.any { it.detMirDTOId != null }
                    // Keeps any fields of the previous state that are not listed here.
                    state.copy(
                        toolbarTitle = buttonName,
                        applications = apps,
                        isEditingAllowed = isOpenTaskOrChecklist,
                        progressFill = cellValue,
                        minInstanceCount = minInstanceCount,
                        maxInstanceCount = maxInstanceCount,
                        isVisibleNewSurvey = isAddButtonVisible,
                        isApplicationSurvey = taskDescriptionUserCohort,
                        isVisibleMinMax = isBackView,
                        isDtoSurvey = isButtonTapped
                    )
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        ).filterNotNull()

    /**
     * Builds one UI row map from the template's LIST view settings, ordered by rowNumber. Each
     * setting reads either a catalog attribute, the catalog value name, or a question's answers,
     * and row keys count up from 1.
     */
    private suspend fun toApplicationModelUI(
        survey: TempQuickSurvey,
        app: ApplicationWithFormTemplates?,
        isEditingAllowed: Boolean,
    ): ApplicationModelUI {
        // Running row key. It advances differently per source type, so keys can have gaps.
        var index = 1L
        val rowMap = mutableMapOf<Long, SurveyRowInfo>()
        val displaySetting =
            applicationsDao.getApplicationViewSettingsById(survey.templateId, info.applicationId)
        displaySetting.filter { it.ruleType == "LIST" }.sortedBy { it.rowNumber }.let { displaySettings ->
            val catalogValues = QuestionRepo.getCatalogValues(survey.catalogValues ?: -1L)

            val catalogValueAttributes =
                catalogRepo.getCatalogAttributeValue(catalogValues?.id ?: -1L)

            val baseCatalogAttributes =
                catalogRepo.getCatalogAttributeBySchemaId(catalogValues?.schemaId ?: -1L)

            // Questions are loaded once per survey and then searched for each setting.
            val surveyQuestions = interactor.getSurveyQuestions(survey.id, info.isLocal)
            displaySettings.forEach { item ->
                when (item.sourceType) {
                    "CATALOG_VALUE_ATTRIBUTE" -> {
                        // Matches the setting's sourceId against attribute ids as text. The row is
                        // added only when both the value and its schema attribute name are found.
                        val attributeValue =
                            catalogValueAttributes.find { it.attributeId.toString() == item.sourceId }
                        baseCatalogAttributes.find {
                            attributeValue != null && it.id == attributeValue.attributeId
                        }?.name?.let { name ->
                            rowMap.put(
                                key = index,
                                value = SurveyRowInfo(
                                    value = attributeValue?.attributeValue ?: "",
                                    key = name,
                                    font = item.fontStyle,
                                    isValueOnly = !item.showLabel
                                )
                            )
                        }
                        // Advanced even when no row was added. For example, a missing attribute
                        // setting followed by a CATALOG_VALUE setting leaves key 1 empty and puts
                        // the catalog row at 2.
                        ++index
                    }

                    "CATALOG_VALUE" -> {
                        // Shows the catalog value name as the label with an empty value; it is
                        // always added, even when the name is missing.
                        rowMap.put(
                            key = index,
                            value = SurveyRowInfo(
                                value = "",
                                key = catalogValues?.name ?: "",
                                font = item.fontStyle,
                                isValueOnly = !item.showLabel
                            )
                        )
                        ++index
                    }

                    else -> {
                        // Matches questionId to sourceId and skips questions without answers. Here
                        // the key advances only when a row is added.
                        surveyQuestions.find { it.question.questionId == item.sourceId }
                            ?.takeIf { it.answers.isNotEmpty() }?.let {
                                rowMap.put(
                                    key = index,
                                    value = Triple(it.question, it.answers, item).toSurveyRowInfo(
                                        !item.showLabel
                                    )
                                )
                                ++index
                            }
                    }
                }
            }
        }
        // toSortedMap orders rows by key. A missing serverId becomes "", and an unfinished survey
        // is marked as a draft.
        return ApplicationModelUI(
            id = survey.id,
            serverId = survey.serverId ?: "",
            isDraft = !survey.isFinished,
            isEditingAllowed = isEditingAllowed,
            listRow = rowMap.toSortedMap()
        )
    }

    // A single answer ending with "Z" is shown without that last character
    private fun Triple<TempQuickSurveyQuestion, List<TempQuickSurveyAnswer>, ApplicationViewSettingsItem>.toSurveyRowInfo(
            isFirst: Boolean
        ) =
            SurveyRowInfo(
                key = this.first.name,
                value = if (this.second.size > 1) this.second.joinToString(separator = ", ") { it.value.orEmpty() }
                else if (this.second.maxByOrNull { it.id }?.value?.orEmpty()?.endsWith("Z") == true) this.second.maxByOrNull { it.id }?.value.orEmpty().substring(0, this.second.maxByOrNull { it.id }?.value.orEmpty().length - 1) else this.second.maxByOrNull { it.id }?.value ?: "" ,
                font = this.third.fontStyle,
                isValueOnly = isFirst
            )
}
