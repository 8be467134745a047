/*
 * Drives the screen listing one category's questions inside one checklist. The state flow is built
 * from the interactor's observed category data, so it follows the database. Each user action
 * launches a coroutine on viewModelScopeIO that writes through an interactor, DAO or attachment
 * helper. Writes never change state directly: their effect reaches the UI only when the observed
 * data emits again and passes through the mapping, 300 ms debounce, focus, microphone and
 * unsolved-scroll stages. One-off results such as a finished inspection travel separately through
 * the event channel. Two mutable fields carry context between calls: questionWaitingForFiles must
 * be set before attachFiles, and currentAnsweredQuestionIndex feeds the scroll-to-unanswered
 * calculation.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.HistoryQuestionLiteDb
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.PermissionUtils
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.data.PhotoHintRepo
import com.lorrelix.checklist.event.PhotoConverted
import com.lorrelix.checklist.ui.category.ChecklistQuestionAttachmentsInteractor
import com.lorrelix.checklist.ui.checklist.ChecklistCategoriesInteractor
import com.lorrelix.checklist.ui.checklists.categoryQuestions.interactor.InspectionCategoryQuestionsInteractor
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryEvent
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.PreviousInspectionState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.VideoUtil
import de.greenrobot.event.EventBus
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class InspectionCategoryQuestionsViewModel(
    private val context: Application,
    internal val checklistId: Long,
    internal val categoryId: Long,
    questionToFocusOn: Long?,
    internal val interactor: InspectionCategoryQuestionsInteractor,
    private val attachmentInteractor: ChecklistQuestionAttachmentsInteractor,
    private val inspectionFinishInteractor: ChecklistCategoriesInteractor,
    internal val api: IRestApi,
    internal val checklistDao: ChecklistsDao,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val photoHintRepo: PhotoHintRepo,
    private val questionDao: QuestionDao,
    internal val appSetting: AppSettings,
    internal val applicationsDao: ApplicationsDao,
) : ViewModel() {

    /**
     * Rendezvous channel: send suspends until the screen collects the event, and receiveAsFlow
     * hands each event to a single collector.
     */
    private val _event = Channel<InspectionCategoryEvent>()
    /**
     * Seeded from questionToFocusOn and kept until focusedSuccessfully clears it, so every new
     * state emission keeps asking the UI to focus that question until then.
     */
    private val _focusOnQuestionIdState = MutableStateFlow(questionToFocusOn)
    /**
     * Read once at creation; in this class it changes only through micPermissionsGranted, which
     * sets it to true.
     */
    private val _isMicPermissionGrantedState =
        MutableStateFlow(PermissionUtils.isMicPermissionsGranted(context))
    /**
     * Question that picked files will be attached to; attachFiles reads it when its coroutine runs
     * and does nothing while it is null.
     */
    var questionWaitingForFiles: InspectionQuestionUI? = null
    /**
     * Index of the question the user last answered; while null,
     * observeScrollPositionToUnsolvedQuestionState passes the screen state through unchanged.
     */
    var currentAnsweredQuestionIndex: Int? = null

    /**
     * Stage order matters: debounce lets only the latest value of a 300 ms burst through before
     * the per-question lookups in observeMicPermissions run, and flowOn(IO) moves all upstream
     * stages, including their DAO calls, off the main thread. WhileSubscribed(5000) keeps the
     * pipeline alive for 5 s after the last collector leaves, so a quick resubscribe reuses it;
     * Loading is shown until the first value arrives.
     */
    val state: StateFlow<InspectionCategoryScreenState> =
        MappedInspectionCategoryFlow(interactor.observeInspectionCategory(checklistId, categoryId), this)
            .debounce(300)
            .observeFocusOnQuestionIdState()
            .observeMicPermissions()
            .let { UnsolvedScrollFlow(it, this) }
            .flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                InspectionCategoryScreenState.Loading
            )
    val event: Flow<InspectionCategoryEvent>
        get() = _event.receiveAsFlow()

    fun onAnswerVariantPressed(
        question: InspectionQuestionUI,
        answer: QuestionAnswerUI
    ) {
        // saveToAmplitude launches its own coroutine and returns at once, so logging runs
        // alongside the answer action instead of finishing before it.
        viewModelScopeIO.launch {
            saveToAmplitude(
                question = question,
                answer = answer,
                isClickAnswer = true
            )
            AnswerVariantPressedAction(answer, this@InspectionCategoryQuestionsViewModel, question).execute()
        }
    }

    fun onAllNotActualPressed(
        allQuestions: List<InspectionQuestionUI>,
        answer: QuestionAnswerUI
    ) {
        viewModelScopeIO.launch {
            AllNotActualPressedAction(allQuestions, answer, this@InspectionCategoryQuestionsViewModel).execute()
        }
    }


    /**
     * Called once the UI has scrolled to the question; clearing the id to null stops the focus
     * stage from applying it to later emissions.
     */
    fun focusedSuccessfully() {
        _focusOnQuestionIdState.value = null
    }

    fun saveToAmplitude(question: InspectionQuestionUI, answer: QuestionAnswerUI, isClickAnswer: Boolean) {
        viewModelScopeIO.launch {
            saveToAmplitudeLog(isClickAnswer, this@InspectionCategoryQuestionsViewModel, question, answer)
        }
    }

    /**
     * Flips the flag for this question; the new value shows up only when the observed category
     * flow emits again.
     */
    fun onNeedFixPressed(question: InspectionQuestionUI) {
        viewModelScopeIO.launch {
            interactor.toggleQuestionNeedFix(
                checklistId = checklistId,
                categoryId = categoryId,
                questionId = question.id,
            )
        }
    }

    /**
     * A null daysToFix is passed to the interactor as is.
     */
    fun setQuestionDaysToFix(question: InspectionQuestionUI, daysToFix: Int?) {
        viewModelScopeIO.launch {
            interactor.setQuestionDaysToFix(
                checklistId = checklistId,
                categoryId = categoryId,
                questionId = question.id,
                daysToFix = daysToFix
            )
        }
    }

    fun setQuestionComment(question: InspectionQuestionUI, comment: String?) {
        viewModelScopeIO.launch {
            interactor.setQuestionComment(
                checklistId = checklistId,
                categoryId = categoryId,
                questionId = question.id,
                comment = comment
            )
        }
    }

    fun generateVideoUri(): Uri = VideoUtil.generateVideoUri(context)

    /**
     * Each call gives a new file named by a random UUID in the place PhotoUtil.getImageFile picks
     * for this checklist, so recordings do not overwrite each other.
     */
    fun generateAudioFile(): File =
        PhotoUtil.getImageFile(context, checklistId, UUID.randomUUID().toString())

    fun putMediaContentToChecklistQuestion(
        photos: List<String>,
        videos: List<String>
    ) {
        viewModelScopeIO.launch {
            // Only the context and the path lists are passed here; no checklist, category or
            // question id goes with them.
            attachmentInteractor.putMediaContentToChecklistQuestion(context, photos, videos)
        }
    }

    fun finishInspection() {
        viewModelScopeIO.launch {
            val executor = inspectionFinishInteractor.getFinishChecklistExecutor(
                currentLocation = null,
                checklistId = checklistId
            )

            // Sent after the executor lookup returns; the send suspends until the screen collects
            // it.
            _event.send(InspectionCategoryEvent.InspectionFinished)
        }
    }

    fun micPermissionsGranted() {
        _isMicPermissionGrantedState.value = true
    }

    fun attachRecordedAudio(question: InspectionQuestionUI, audio: File) {
        viewModelScopeIO.launch {
            attachmentInteractor.attachAudioToInspectionQuestion(
                checklistId = checklistId,
                categoryId = categoryId,
                questionId = question.id,
                audio = audio
            )
            // Posted only after the attach call returns, and sticky, so a subscriber that
            // registers later still receives the last PhotoConverted for this question.
            EventBus.getDefault().postSticky(PhotoConverted(question.id))
        }
    }

    fun attachFiles(files: List<DocumentFile>) {
        viewModelScopeIO.launch {
            // The field is read when the coroutine runs, not when attachFiles is called.
            questionWaitingForFiles?.let { question ->
                attachmentInteractor.attachFilesToInspectionQuestion(
                    context = context,
                    checklistId = checklistId,
                    categoryId = categoryId,
                    questionId = question.id,
                    files = files,
                )
            }
        }
    }

    fun requestPreviousInspection(question: InspectionQuestionUI) {
        viewModelScopeIO.launch {
            interactor.requestPreviousInspection(
                checklistId = checklistId,
                categoryId = categoryId,
                questionId = question.id
            )
        }
    }

    /**
     * combine re-emits on each new screen state and each focus change, using the latest of both;
     * Loading passes through untouched.
     */
    private fun Flow<InspectionCategoryScreenState>.observeFocusOnQuestionIdState(): Flow<InspectionCategoryScreenState> =
        combine(_focusOnQuestionIdState) { screenState, focusOnQuestionId ->
            if (screenState is InspectionCategoryScreenState.ScreenState) {
                FocusOnQuestionIdStateTransform(screenState, focusOnQuestionId)
            } else {
                screenState
            }
        }

    /**
     * Index of the first unanswered question after [currentIndex], or null when the current
     * question is not fully completed or every following question is answered.
     */
    internal fun getIndexToScrollOrNull(questions: List<InspectionQuestionUI>, currentIndex: Int): Int? {
        // currentIndex must be a valid index, or questions[currentIndex] throws. Example: five
        // questions, currentIndex 1, only index 3 unanswered after it: the sublist covers indices
        // 2..4, indexOfFirst gives 1, and 1 + 1 + 1 = 3.
        if (!conditionToScrollPositionCalculate(questions[currentIndex])) return null
        return questions.subList(currentIndex + 1, questions.size)
            .indexOfFirst { !it.isAnswerGiven }
            .takeIf { it != -1 }
            ?.let { it + 1 + currentIndex }
    }

    /**
     * All four checks must pass; an answered question that still needs a comment, or one that
     * requires applications, blocks the auto scroll.
     */
    private fun conditionToScrollPositionCalculate(question: InspectionQuestionUI): Boolean =
        question.isAnswerGiven && question.isCommentNeededOrIsCommentNotEmptyOrNull() &&
            question.isAttachmentNeededOrAttachmentCountMoreThenOne() && !question.isApplicationsRequired

    /**
     * On each emission of either input this reads the checklist and its history once, then runs a
     * history lookup and a photo hint query per question, so the cost grows with the question
     * count.
     */
    private fun Flow<InspectionCategoryScreenState>.observeMicPermissions(): Flow<InspectionCategoryScreenState> =
        combine(_isMicPermissionGrantedState) { screenState, micGranted ->
            if (screenState is InspectionCategoryScreenState.ScreenState) {
                val checklist = checklistDao.getChecklistAsync(checklistId)
                val lastChecklist = getHistoryQuestionLite(checklist)
                val lastChecklistId = lastChecklist?.checklistId

                screenState.copy(
                    questions = screenState.questions.map { question ->
                        val isLastPreviousInspectionExist = getLastChecklist(
                            lastChecklistId = lastChecklistId,
                            questionId = question.id
                        )
                        val photoHints = photoHintRepo.getPhotoHintsAsync(
                            questionId = question.id,
                            checklistId = checklistId
                        )

                        // Photo hints can only switch the hint flag on; a question that already
                        // had hints keeps it.
                        question.copy(
                            isHintAvailable = question.isHintAvailable || photoHints.isNotEmpty(),
                            isMicPermissionsGranted = micGranted,
                            previousInspection = isLastPreviousInspectionExist
                        )
                    },
                    checklistValidationPopupEnabled = isChecklistValidationPopupEnabled(),
                )
            } else {
                screenState
            }
        }

    /**
     * @param lastChecklistId id проверки, с которой можно перенасти проблему.
     * @param questionId id вопроса, для котоого ищется маркировка состояния.
     * @return Состояние возможности переноса проблемы по текущему вопросу.
     */
    private fun getLastChecklist(lastChecklistId: Long?, questionId: Long): PreviousInspectionState {
        // With no earlier checklist to compare against, nothing can be carried.
        if (lastChecklistId == null) return PreviousInspectionState.NOT_CARRIED
        val lastViewHistoryQuestionEntity = DbsHolder.historyQuestionLite.getByChecklistAndQuestion(
            questionId = questionId,
            checklistId = lastChecklistId
        ) ?: return PreviousInspectionState.NOT_CARRIED

        // Once a history record exists, the result is NOT_FIXED unless the flags below match.
        // Examples: acceptedByDirector 2 with change true gives FIXED; 0 with change true, or
        // either value null, stays NOT_FIXED.
        var state = PreviousInspectionState.NOT_FIXED
        if (lastViewHistoryQuestionEntity.acceptedByDirector != null && lastViewHistoryQuestionEntity.change != null) {
            // acceptedByDirector 0 together with change false leads to NOT_EXIST.
            if (lastViewHistoryQuestionEntity.acceptedByDirector == 0 && !lastViewHistoryQuestionEntity.change!!) {
                if (lastViewHistoryQuestionEntity.answer != null &&
                    lastViewHistoryQuestionEntity.answer == 100.0 &&
                    !lastViewHistoryQuestionEntity.isNotActualValue!!
                ) {
                    return PreviousInspectionState.NOT_EXIST
                }
                return PreviousInspectionState.NOT_EXIST
            }
            if (lastViewHistoryQuestionEntity.acceptedByDirector!! > 0 && lastViewHistoryQuestionEntity.change!!) {
                state = PreviousInspectionState.FIXED
            }
        }
        return state
    }

    /**
     * A property that is missing (null) counts as disabled.
     */
    private fun isChecklistValidationPopupEnabled(): Boolean =
        systemPropertyRepo.getBooleanProperty("checklist.validationPopupEnabled")
            ?: false

    private fun getHistoryQuestionLite(checklist: Checklist?): HistoryQuestionLiteDb? {
        // A missing checklist, shopId or templateId means no history lookup, so every question
        // ends up NOT_CARRIED.
        return if ((checklist?.shopId == null) || (checklist.templateId == null)) {
            null
        } else {
            // The checklistId of the record found here is the one getLastChecklist compares each
            // question against.
            DbsHolder.historyQuestionLite.getByTemplateAndShop(
                templateId = checklist.templateId!!,
                shopId = checklist.shopId!!
            )
        }
    }
    private fun Flow<InspectionCategoryScreenState>.observeScrollPositionToUnsolvedQuestionState(): Flow<InspectionCategoryScreenState> {
        // The field is copied to a local so that the null check and its use see the same value,
        // even if another thread changes it in between.
        return map { screenState ->
            val answeredIndex = currentAnsweredQuestionIndex
            if (screenState is InspectionCategoryScreenState.ScreenState && answeredIndex != null) {
                screenState.copy(scrollPositionToUnsolvedQuestion = getIndexToScrollOrNull(screenState.questions, answeredIndex))
            } else {
                screenState
            }
        }
    }

    fun setIsClickScroll() {
        // Unlike the other actions, this is not launched in a coroutine, so the DAO call runs on
        // the caller's thread.
        questionDao.setIsClickScroll(checklistId = checklistId, categoryId = categoryId)
    }

}
