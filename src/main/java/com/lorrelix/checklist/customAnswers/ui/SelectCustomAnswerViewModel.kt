/*
 * Backs a dialog where the user picks one answer for a single checklist question. On creation it
 * loads that question's possible custom answers and publishes them through a state flow. It also
 * appends a "non actual" entry when the question allows it, and always appends a "non selected"
 * entry. Picking an answer either saves it at once or, when temporary quick surveys could be
 * affected, holds it as pending and asks the screen to confirm before deleting those surveys and
 * saving. Each click and each save is also sent to analytics when the matching setting is on.
 */
package com.lorrelix.checklist.customAnswers.ui

import android.app.Application

import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.customAnswers.ui.model.AvailableCustomAnswer
import com.lorrelix.checklist.customAnswers.ui.model.SelectCustomAnswerScreenEvent
import com.lorrelix.checklist.customAnswers.ui.repo.SelectCustomAnswerRepository
import com.lorrelix.checklist.data.CategoryRepo
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.ui.category.UpdateCategoryQuestionsView

import de.greenrobot.event.EventBus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCustomAnswerViewModel(
    context: Application,
    private val checklistId: Long,
    private val categoryId: Long,
    private val questionId: Long,
    private val selectCustomAnswerRepo: SelectCustomAnswerRepository,
    private val checklistRepo: ChecklistRepo,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val appSettings: AppSettings,
) : ViewModel() {
    /**
     * One-shot screen commands. send suspends until the screen receives the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _event = Channel<SelectCustomAnswerScreenEvent>()
    val event: Flow<SelectCustomAnswerScreenEvent> = _event.receiveAsFlow()

    private val _customAnswers = MutableStateFlow<List<AvailableCustomAnswer>>(emptyList())
    val customAnswers: StateFlow<List<AvailableCustomAnswer>> = _customAnswers

    /**
     * Set by selectAnswer just before the confirmation dialog is requested, and read by
     * confirmChangeAnswer. If confirmation runs without it being set, the !! there throws.
     */
    private var pendingSelectedCustomAnswer: AvailableCustomAnswer? = null

    init {
        viewModelScopeIO.launch {
            val possibleCustomAnswers =
                selectCustomAnswerRepo.getPossibleCustomAnswersById(questionId, categoryId, checklistId)
            val result = ArrayList<AvailableCustomAnswer>()
            // Sorting by orderNum makes the list follow the configured order, whatever order the
            // repository returns.
            for (customAnswer in possibleCustomAnswers.sortedBy { it.orderNum }) {
                result.add(customAnswer.toAvailableCustomAnswer())
            }
            val question = selectCustomAnswerRepo.getQuestion(checklistId, questionId)
            if (question != null && question.isNaAllowed) {
                // A null id with isNonActual true marks this entry, so setCustomAnswer stores it
                // with setAnswerNonActual.
                result += AvailableCustomAnswer(null, true, false,  context.getString(R.string.word_non_actual))
            }
            // This entry comes last. Saving it passes a null id to the repository's
            // setCustomAnswer.
            result += AvailableCustomAnswer(null, false, false,  context.getString(R.string.word_non_selected))
            _customAnswers.emit(result)
        }
    }

    fun selectAnswer(answer: AvailableCustomAnswer) {
        viewModelScopeIO.launch {
            val question = selectCustomAnswerRepo.getQuestion(checklistId, questionId)

            // The click is logged before any branch below, so it is logged even when confirmation
            // is then requested.
            saveToAmplitude(question, answer.answer, isClickAnswer = true)

            // Without a loaded question there is nothing to compare, so the choice is saved
            // directly.
            if (question == null) {
                setCustomAnswer(answer)
                return@launch
            }

            // With no current answer there is nothing to lose, so the choice is saved directly.
            if (question.possibleAnswerId == null) {
                setCustomAnswer(answer)
                return@launch
            }
            // Re-picking the current answer saves it again without a prompt.
            if (question.possibleAnswerId == answer.id) {
                setCustomAnswer(answer)
                return@launch
            }

            // Id-less entries (non actual or non selected) skip the survey check.
            if(answer.id == null){
                setCustomAnswer(answer)
                return@launch
            }

            // Here possibleAnswerId and answer.id are both non-null, but questionAnswerId is only
            // asserted and throws if absent.
            val tmpQuickSurveys = tempQuickSurveyRepo.getQuickSurveysForChecklistQuestion(question.questionAnswerId!!)

            val currentCustomAnswer = selectCustomAnswerRepo.getPossibleCustomAnswer(question.possibleAnswerId!!)
            val openedCustomAnswer =
                selectCustomAnswerRepo.getPossibleCustomAnswer(answer.id!!)

            // Confirmation is needed only when surveys exist and the old and new answers cannot be
            // shown to share an applicationId. For example, one survey with applicationIds 3 and 5
            // shows the dialog. With equal applicationIds the answer saves and the surveys stay.
            if (tmpQuickSurveys.isNotEmpty() && (currentCustomAnswer == null || openedCustomAnswer == null || currentCustomAnswer.applicationId != openedCustomAnswer.applicationId)) {
                pendingSelectedCustomAnswer = answer
                _event.send(SelectCustomAnswerScreenEvent.ShowConfirmationDialog)
            } else {
                setCustomAnswer(answer)
            }
        }
    }

    /**
     * Logs in its own coroutine so callers never wait for the category lookup. A missing category
     * becomes the text "null" through toString, while a missing question name stays null.
     */
    private fun saveToAmplitude(question: Question?, answer: String?, isClickAnswer:Boolean){
        viewModelScopeIO.launch {

            if(isClickAnswer && !appSettings.checklistAnswerClick) return@launch
            if(!isClickAnswer && !appSettings.checklistAnswerSave) return@launch

            val categoryName = CategoryRepo.getCategorySuspend(checklistId, categoryId)

            val processName = categoryName?.name
            val questionId =  question?.id
            val questionName =  question?.name

            val attributes = HashMap<Analytics.Attribute, String?>()

            attributes[Analytics.Attribute.inspectionId] = checklistId.toString()
            attributes[Analytics.Attribute.processId] = categoryId.toString()
            attributes[Analytics.Attribute.processName] = processName.toString()
            attributes[Analytics.Attribute.questionId] = questionId.toString()
            attributes[Analytics.Attribute.questionName] = questionName
            attributes[Analytics.Attribute.answer] = answer

            if(isClickAnswer)
                Analytics.log(Analytics.Event.inspectionInProgress_Answer_click, attributes)
            else
                Analytics.log(Analytics.Event.inspectionInProgress_LocalDB_save, attributes)
        }
    }

    fun confirmChangeAnswer() {
        viewModelScopeIO.launch {
            val question = selectCustomAnswerRepo.getQuestion(checklistId, questionId)
            // Surveys are removed before the pending answer is saved, matching what the user
            // confirmed.
            tempQuickSurveyRepo.deleteQuickSurveysForChecklistQuestion(question!!.questionAnswerId!!)

            val selectedCustomAnswer = pendingSelectedCustomAnswer!!
            setCustomAnswer(selectedCustomAnswer)
        }
    }

    private fun setCustomAnswer(selectedCustomAnswer: AvailableCustomAnswer) {
        // Runs in a scope not tied to the ViewModel, so the save continues even if the ViewModel
        // is cleared mid-write.
        CoroutineScope(Dispatchers.IO).launch {
            val question = selectCustomAnswerRepo.getQuestion(checklistId, questionId)

            saveToAmplitude(question, selectedCustomAnswer.answer, isClickAnswer = false)

            // Non actual and a custom id are stored through separate repository calls.
            if (selectedCustomAnswer.isNonActual) {
                selectCustomAnswerRepo.setAnswerNonActual(checklistId, questionId)
            } else {
                selectCustomAnswerRepo.setCustomAnswer(checklistId, questionId, selectedCustomAnswer.id)
            }
            // The repair flag follows isNegative on every save, so switching to a non-negative
            // answer clears it.
            if (selectedCustomAnswer.isNegative) {
                selectCustomAnswerRepo.setAnswerRepairState(checklistId, questionId, true)
            } else {
                selectCustomAnswerRepo.setAnswerRepairState(checklistId, questionId, false)
            }
            checklistRepo.refreshLastModifiedDate(checklistId)
            _event.trySend(SelectCustomAnswerScreenEvent.DismissBottomDialog)

            // Оповещаем экран категории об изменении вопроса в главном потоке
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(UpdateCategoryQuestionsView(questionId, true))
            }
        }
    }

    /**
     * Maps a stored option into a list entry. Stored options are never the non actual entry, so
     * that flag is always false here.
     */
    private fun QuestionPossibleCustomAnswer.toAvailableCustomAnswer() = AvailableCustomAnswer(
        id = this.id,
        isNonActual = false,
        isNegative = this.isNegative,
        answer = this.name,
    )

}
