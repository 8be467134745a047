/*
 * Turns a finished form's earned and maximum points into screen state: score figures, a result
 * message and a background choice, each published through LiveData. Construction sets the points
 * synchronously, then, given a form instance id, loads grade conditions in a coroutine, either
 * from the survey instance or from the quick survey's template depending on type. Those conditions
 * pick the message by percentage range and decide the background. createAnotherOne is separate: it
 * starts a new quick survey from an existing one's template and shop and emits the new id as a
 * navigation event.
 */
package com.lorrelix.checklist.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.TemplateGradeCondition
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.ShopRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import kotlinx.coroutines.launch

class SurveyResultViewModel(
    private val type: SurveyType,
    private val earnedPoints: Int,
    private val maxPoints: Int,
    private val formInstanceId: String?,
    private val repository: ISurveyRepository,
    private val shopRepo: ShopRepo,
    private val quickSurveyRepo: TempQuickSurveyRepo
) : ViewModel() {

    private val _backgroundImageLiveData = MutableLiveData<SurveyResultBackgroundImage>()
    val backgroundImage: LiveData<SurveyResultBackgroundImage> = _backgroundImageLiveData

    private val _pointsLiveData = MutableLiveData<SurveyResultPoints>()
    val pointsLiveData: LiveData<SurveyResultPoints> = _pointsLiveData

    private val _resultText = MutableLiveData<String>()
    val resultText: LiveData<String> = _resultText

    private val _navigateToCreatedQuickSurvey = MutableLiveData<Event<String>>()
    val navigateToCreateQuickSurvey: LiveData<Event<String>> = _navigateToCreatedQuickSurvey

    fun createAnotherOne(tempQuickSurveyId: String?) {
        viewModelScope.launch {
            // A null id ends the coroutine before any repository call, so no event is emitted.
            tempQuickSurveyId ?: return@launch

            val quickSurvey = repository.getTempQuickSurveyById(tempQuickSurveyId, ApplicationType.QUICK_SURVEY)

            val shopId = quickSurvey?.shopId
            // When the survey or its shopId is missing, -1L is passed as the shop id, but a survey
            // is only created when the lookup below found one.
            val shop = shopRepo.getShopById(shopId ?: -1L)

            quickSurvey?.let {
                val createdQuickSurveyId = quickSurveyRepo.createQuickSurvey(
                    shop = shop,
                    templateId = it.templateId,
                    type = ApplicationType.QUICK_SURVEY
                )
                _navigateToCreatedQuickSurvey.postValue(createdQuickSurveyId.toEvent())
            }
        }
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs property
     * initializers and init blocks in source order, and the LiveData fields would still be null if
     * it ran first.
     */
    init {
        processPoints()
        processConditions()
    }

    private fun processPoints() {
        // For example, 7 of 10 gives 70.0. A maxPoints of 0 gives NaN or infinity rather than an
        // exception, because this is float division.
        val scoreRatio = earnedPoints.toFloat() / maxPoints.toFloat()
        val percentage: Float = scoreRatio * 100

        val earned = earnedPoints.toString()
        val max = maxPoints.toString()

        _pointsLiveData.value = SurveyResultPoints(
            earned,
            max,
            percentage
        )
    }

    private fun processConditions() {
        // Without an instance id, only the text is cleared. The background stays unset, since
        // processBackground is reached only through processResultText.
        if (formInstanceId == null) {
            _resultText.value = ""
            return
        }

        viewModelScope.launch {
            when (type) {
                SurveyType.SURVEY -> {
                    val conditions = repository.getSurveyInstanceWithConditions(formInstanceId)
                        ?.conditions

                    // Missing instance data or null conditions leave both the text and the
                    // background unset.
                    conditions?.let { processResultText(it) }
                }
                SurveyType.QUICK_SURVEY -> {
                    val quickSurvey =
                        repository.getTempQuickSurveyById(formInstanceId, ApplicationType.QUICK_SURVEY)
                            ?: return@launch

                    val conditions =
                        repository.getQuickSurveyTemplateWithConditions(quickSurvey.templateId)

                    processResultText(conditions)
                }
            }
        }
    }

    private fun processResultText(conditions: List<TemplateGradeCondition>) {
        val percentage = earnedPoints.toFloat() / maxPoints.toFloat() * 100
        processBackground(percentage, conditions)

        // Ranges include both ends and every condition is checked, so with overlapping ranges the
        // last match wins. With no match, the text keeps its previous value.
        conditions.forEach { condition ->
            if (percentage >= condition.gradeFrom && percentage <= condition.gradeTo)
                _resultText.value = condition.resultText
        }
    }

    // The background is chosen by the condition whose range ends at 100 percent
    private fun processBackground(
        earnedPercent: Float,
        conditions: List<TemplateGradeCondition>
    ) {
        // Only the first condition ending at 100 counts. With a 90–100 condition, 95% yields
        // SUCCESS and 85% yields ORDINARY, and having no such condition also yields ORDINARY.
        val lastCondition = conditions.find { it.gradeTo == 100 }

        lastCondition?.let {
            _backgroundImageLiveData.value =
                if (earnedPercent >= it.gradeFrom && earnedPercent <= it.gradeTo) SurveyResultBackgroundImage.SUCCESS
                else SurveyResultBackgroundImage.ORDINARY
        } ?: run { _backgroundImageLiveData.value = SurveyResultBackgroundImage.ORDINARY }
    }
}
