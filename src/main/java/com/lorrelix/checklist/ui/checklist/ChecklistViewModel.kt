/*
 * Drives a checklist's categories screen by turning one observed checklist into screen state and
 * turning screen inputs into one-shot events. The checklist flows from the interactor into
 * inspectionAsState, then goes through the mapper together with the supervisors' photos, then
 * through a debounce into state. Each input goes to a typed processInput overload, which usually
 * launches a coroutine, asks ChecklistCategoriesInteractor for a FinishInspectionResult and sends
 * a matching event on the channel. A held comment lives in two lock-guarded fields until
 * SaveComment or onCleared writes it out.
 */
package com.lorrelix.checklist.ui.checklist

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.InspectionCategoryQuestion
import com.lorrelix.checklist.core.mvi.MviViewModel
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.data.QuestionRepo
import com.lorrelix.checklist.locationConfirmation.domain.interactors.ConfirmLocationInteractor
import com.lorrelix.checklist.ui.category.CategoriesScreenEvent
import com.lorrelix.checklist.ui.category.CategoriesScreenInput
import com.lorrelix.checklist.ui.category.CategoriesState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.interactor.InspectionCategoryQuestionsInteractor
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChecklistViewModel(
    private val checklistId: Long,
    private val locationInteractor: ConfirmLocationInteractor,
    private val checklistCategoriesInteractor: ChecklistCategoriesInteractor,
    private val interactor: InspectionCategoryQuestionsInteractor
) : MviViewModel<CategoriesState, CategoriesScreenInput, CategoriesScreenEvent>() {

    /**
     * Capacity is unlimited and trySend never suspends, so an event sent while no collector is
     * waiting is kept until one receives it. receiveAsFlow hands each event to one collector
     * only.
     */
    private val _event = Channel<CategoriesScreenEvent>(Channel.UNLIMITED)

    /**
     * Shared checklist snapshot, null until the first emission. Only state collects it, so it
     * stays null until the UI subscribes to state, and the handlers that read value quit early
     * while it is null. The upstream stops 5 s after the last subscriber leaves, but the last
     * value is kept.
     */
    private val inspectionAsState = checklistCategoriesInteractor
        .observeChecklist(checklistId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Pending comment state, read and written only under this object's monitor, because
     * saveComment resets it from an IO coroutine.
     */
    private var shouldCommentBeSaved = false
    private var userComment: String? = null

    /**
     * The photo lookup runs again on every checklist emission. With debounce, emissions at 0, 100
     * and 200 ms yield a single state at about 500 ms, built from the last one. Loading shows
     * until that first debounced value.
     */
    override val state: StateFlow<CategoriesState> = inspectionAsState.map { checklist ->
        ChecklistToCategoriesStateMapper.map(
            checklist,
            QuestionRepo.getSupervisorsPhotosForHistory(checklistId)
        )
    }
        .debounce(300)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CategoriesState.Loading)

    /**
     * Each access wraps the same channel, so if there are several collectors, each event reaches
     * only one of them.
     */
    override val event: Flow<CategoriesScreenEvent>
        get() = _event.receiveAsFlow()

    /**
     * The smart cast picks the matching private overload. GetLocationDialogExecutor is matched by
     * equality as a single object, not by type.
     */
    override fun processInput(input: CategoriesScreenInput) = when (input) {
        is CategoriesScreenInput.OpenQuestionsListClick -> processInput(input)
        is CategoriesScreenInput.HoldUserComment -> processInput(input)
        is CategoriesScreenInput.SaveComment -> processInput(input)
        is CategoriesScreenInput.FinishInspection -> processInput(input)
        is CategoriesScreenInput.GetIntervalDialogExecutor -> processInput(input)
        is CategoriesScreenInput.OpenPhotoFragment -> processInput(input)
        CategoriesScreenInput.GetLocationDialogExecutor -> processInput(CategoriesScreenInput.GetLocationDialogExecutor)
        is CategoriesScreenInput.GetFinishChecklistExecutor -> processInput(input)
        is CategoriesScreenInput.CheckCategoryNecessaryInfo -> processInput(input)
    }

    /**
     * Either reports which questions still lack data or lets the category open, based on the
     * cached checklist.
     */
    private fun processInput(input: CategoriesScreenInput.CheckCategoryNecessaryInfo) {
        viewModelScope.launch {
            val checklist = inspectionAsState.value ?: return@launch
            val result = checklistCategoriesInteractor
                .checkForAttachmentsAndComments(checklist, input.categoryId)

            if (result is FinishInspectionResult.OnDataRequiredEvent) {
                // If both lists are empty, nothing is sent: neither the data-required event nor
                // OpenCategoryEvent, so the category does not open.
                result.noAtts.firstOrNull() ?: result.noComms.firstOrNull() ?: return@launch

                _event.trySend(
                    CategoriesScreenEvent.OnDataRequiredEvent(
                        result.message,
                        result.noAtts,
                        result.noComms,
                        input.openImmediately
                    )
                )
            } else {
                _event.trySend(CategoriesScreenEvent.OpenCategoryEvent(input.categoryId))
            }
        }
    }

    /**
     * Only Success is handled, and openChecklistCriteria chooses the results screen or going back.
     * Every other result sends no event.
     */
    private fun processInput(input: CategoriesScreenInput.GetFinishChecklistExecutor) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = checklistCategoriesInteractor.getFinishChecklistExecutor(
                input.currentLocation,
                checklistId
            )

            if (result is FinishInspectionResult.Success) {
                if (result.openChecklistCriteria) {
                    _event.trySend(CategoriesScreenEvent.OpenResultsFragment(checklistId))
                } else {
                    _event.trySend(CategoriesScreenEvent.GoBack)
                }
            }
        }
    }

    private fun processInput(input: CategoriesScreenInput.HoldUserComment) {
        synchronized(this) {
            userComment = input.comment
            shouldCommentBeSaved = true
        }
    }

    /**
     * The input carries nothing that is used; the gallery is keyed by the UUID that the interactor
     * returns.
     */
    private fun processInput(input: CategoriesScreenInput.OpenPhotoFragment) {
        viewModelScope.launch(Dispatchers.IO) {
            val uuid = checklistCategoriesInteractor.openPhotoGalleryFragment(checklistId)
            _event.trySend(CategoriesScreenEvent.OpenPhotoFragment(uuid))
        }
    }

    /**
     * Either warns, blocks, or moves straight on to the location check. Results of any other type
     * are dropped without an event.
     */
    private fun processInput(input: CategoriesScreenInput.GetIntervalDialogExecutor) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = checklistCategoriesInteractor.getIntervalDialogExecutor(checklistId)
            if (result is FinishInspectionResult.ShowBlockingAlert) {
                _event.trySend(CategoriesScreenEvent.ShowBlockingAlert(result.message))
            } else if (result is FinishInspectionResult.ShowWarningDialog) {
                _event.trySend(CategoriesScreenEvent.ShowWarningDialog(result.message))
            } else if (result is FinishInspectionResult.GetLocationDialogExecutor) {
                // Calls the location flow directly from this IO coroutine rather than through the
                // public processInput.
                processInput(CategoriesScreenInput.GetLocationDialogExecutor)
            }
        }
    }

    /**
     * Maps three failure or closing results to events; any other result, success included, sends
     * nothing here.
     */
    private fun processInput(input: CategoriesScreenInput.FinishInspection) {
        viewModelScope.launch(Dispatchers.IO) {
            val checklist = inspectionAsState.value ?: return@launch
            val result = checklistCategoriesInteractor.finishInspection(checklist)

            if (result is FinishInspectionResult.ErrorSyncEvent) {
                _event.trySend(CategoriesScreenEvent.ErrorSyncEvent)
            } else if (result is FinishInspectionResult.ErrorAttestingEvent) {
                _event.trySend(CategoriesScreenEvent.ErrorAttestingEvent)
            } else if (result is FinishInspectionResult.CloseTaskEvent) {
                _event.trySend(CategoriesScreenEvent.CloseTaskEvent)
            }
        }
    }

    /**
     * Needs no coroutine, because the id is already known and trySend does not suspend.
     */
    private fun processInput(input: CategoriesScreenInput.OpenQuestionsListClick) {
        _event.trySend(CategoriesScreenEvent.OpenQuestionsList(checklistId))
    }

    private fun processInput(input: CategoriesScreenInput.SaveComment) {
        saveComment()
    }

    /**
     * Writes the held comment once, and only if HoldUserComment has set a pending value since the
     * last completed save.
     */
    private fun saveComment() {
        val comment = synchronized(this) {
            if (!shouldCommentBeSaved) {
                // Returns from saveComment itself, so no coroutine is started when there is
                // nothing to save.
                return
            }
            userComment
        }

        // A standalone scope rather than viewModelScope, so the write can still run when
        // saveComment is called from onCleared, after viewModelScope has been cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            // A null comment is stored as an empty string.
            checklistCategoriesInteractor.updateComment(comment.orEmpty(), checklistId)

            // Clears only if no newer comment arrived during the write. For example, if "a" is
            // being saved and the user holds "ab", then "ab" != "a", so the flag stays set and the
            // next save writes "ab".
            synchronized(this@ChecklistViewModel) {
                if (userComment == comment) {
                    shouldCommentBeSaved = false
                    userComment = null
                }
            }
        }
    }

    /**
     * currentLocation may be null, either from the location callback or after a resolvable API
     * exception, and the interactor decides what that means.
     */
    private fun checkFinishLocation(currentLocation: Location?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = checklistCategoriesInteractor.checkFinishLocation(
                currentLocation,
                checklistId
            )
            // A location warning carries the interactor's cl and mode values through to the event
            // unchanged.
            if (result is FinishInspectionResult.ShowLocationWarningDialogEvent) {
                _event.trySend(
                    CategoriesScreenEvent.ShowLocationWarningDialogEvent(
                        result.cl,
                        result.mode
                    )
                )
            } else if (result is FinishInspectionResult.Success) {
                if (result.openChecklistCriteria) {
                    _event.trySend(CategoriesScreenEvent.OpenResultsFragment(checklistId))
                } else {
                    _event.trySend(CategoriesScreenEvent.GoBack)
                }
            }
        }
    }

    /**
     * Callback-driven, so the listener methods may run outside any coroutine. trySend does not
     * suspend, so they can emit events directly.
     */
    private fun processInput(input: CategoriesScreenInput.GetLocationDialogExecutor) {
        locationInteractor.updateLocation(object : LocationManager.UpdateLocationListener {
            override fun updateLocation(newLocation: Location?) {
                checkFinishLocation(newLocation)
            }

            override fun needPermissions(permissions: Array<String>) {
                _event.trySend(CategoriesScreenEvent.RequestPermissionEvent(permissions))
            }

            override fun needServicesPermissions(servicesPackageName: String, message: Int) {
                _event.trySend(
                    CategoriesScreenEvent.ShowServicesSettingsEvent(
                        servicesPackageName to message
                    )
                )
            }

            // The resolvable exception is not surfaced to the UI. The finish check goes ahead with
            // no location.
            override fun needResolveApiException(rae: CustomResolvableApiException) {
                checkFinishLocation(null)
            }
        })
    }

    /**
     * Persists any comment still held when the screen's ViewModel is destroyed.
     */
    override fun onCleared() {
        saveComment()
    }

    /**
     * Applies "not actual" to every question of a category as a toggle. answer.isSelected means
     * the option is currently on, so pressing it clears it. The questions are updated one by one
     * in a single coroutine, so a failure partway through leaves the earlier questions changed.
     */
    fun onAllNotActualPressed(
        categoryId: Long,
        allQuestions: List<InspectionCategoryQuestion>,
        answer: QuestionAnswerUI
    ) {
        viewModelScopeIO.launch {
            allQuestions.forEach {
                val questionId = it.question.id

                // Undoing: each question goes back to unanswered.
                if (answer.isSelected) {
                    interactor.setQuestionUnanswered(checklistId, categoryId, questionId)

                    // change is nullable, and null counts as false, so need-fix is toggled only
                    // for questions explicitly marked as changed.
                    if (it.question.change == true) {
                        interactor.toggleQuestionNeedFix(checklistId, categoryId, questionId)
                    }

                } else {
                    // Marking: each question is set not actual and its need-fix flag is cleared,
                    // in that order.
                    interactor.setQuestionNotActual(checklistId, categoryId, questionId)
                    interactor.notQuestionNeedFix(checklistId, categoryId, questionId)
                }
            }
        }
    }
}
