/*
 * Groups the survey screen's interfaces; Interactor loads a form instance's questions as
 * observable LiveData and persists answers through suspend calls.
 */
package com.lorrelix.checklist.ui.survey

import androidx.lifecycle.LiveData
import com.lorrelix.checklist.core.model.QuestionsWithGrades
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.manualTasks.ManualTaskViewModel

interface SurveyContract {

    interface Interactor {
        /**
         * Returns LiveData, so callers observe the loading result rather than wait for it.
         */
        fun getSurveyQuestions(
            formInstanceId: String,
            userRole: String
        ): LiveData<com.lorrelix.checklist.util.Result<QuestionsWithGrades>>

        /**
         * Takes the same inputs as saveAnswersAndCloseSurvey; both are suspend functions and must
         * be called from a coroutine.
         */
        suspend fun saveTempAnswers(
            questions: List<SurveyQuestion.WithAnswers>,
            answers: Map<String, UserAnswer>,
            formInstanceId: String
        )

        suspend fun saveAnswersAndCloseSurvey(
            questions: List<SurveyQuestion.WithAnswers>,
            answers: Map<String, UserAnswer>,
            formInstanceId: String
        )

        suspend fun getManualTaskViewModel(
            childTaskId: Long,
            parentManualTaskId: Long,
            position: Int
        ): Result<ManualTaskViewModel>

        val systemCameraEnabledLiveData: Boolean
    }

    interface ViewModel {

    }

    interface View {

    }
}
