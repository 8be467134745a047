/*
 * Loads a survey's questions with grade visibility and saves user answers, either as an
 * in-progress draft or as a finished survey queued for sync. Both save paths delete the instance's
 * stored answers and then rebuild them through prepareAnswers. That step also writes each
 * question's comment, custom answer, files and labels. A finished save marks the answered
 * questions and the instance for upload, registers the instance with the progress helper and
 * enqueues a sync for all tasks. A draft save marks them in progress and removes the instance from
 * the helper's processing list.
 */
package com.lorrelix.checklist.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.lorrelix.checklist.core.model.QuestionsWithGrades
import com.lorrelix.checklist.core.model.SurveyAnswer
import com.lorrelix.checklist.core.model.SurveyLabel
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.manualTasks.ManualTaskViewModel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.tasks.SurveySavingProgressHelper
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SurveyInteractor(
    val repository: ISurveyRepository,
    private val surveySavingProgressHelper: SurveySavingProgressHelper
) : SurveyContract.Interactor {

    /**
     * The getter calls the repository on each access rather than caching one LiveData.
     */
    override val systemCameraEnabledLiveData
        get() = repository.getSystemCameraEnabled()

    override fun getSurveyQuestions(
        formInstanceId: String,
        userRole: String
    ): LiveData<Result<QuestionsWithGrades>> =
        liveData {
            // Loading is emitted before the IO work starts, so observers can show progress while
            // the survey is read.
            emit(Result.Loading)
            val result = withContext(Dispatchers.IO) {
                try {
                    val surveyWithQuestions = repository.getSurveyWithQuestions(formInstanceId)
                    if (surveyWithQuestions != null) {
                        val areGradesEnabled = surveyWithQuestions.instance.withGrades
                        // Authors and observers always see grades. Any other role follows the
                        // instance's showGrades flag, so a role outside those two with showGrades
                        // false gets false.
                        val isShowGradeAllowed =
                            if (userRole == RoleE.AUTHOR.toString() || userRole == RoleE.OBSERVER.toString()) {
                                true
                            } else {
                                surveyWithQuestions.instance.showGrades
                            }
                        val questionsWithGrades = QuestionsWithGrades(
                            surveyWithQuestions.questions,
                            areGradesEnabled,
                            isShowGradeAllowed,
                            formInstanceId,
                            null
                        )
                        Result.Success(questionsWithGrades)
                    } else {
                        // A missing survey becomes an Error value rather than a thrown exception.
                        Result.Error(IllegalStateException("Survey doesn't exist"))
                    }
                } catch (e: Exception) {
                    // Any failure is caught here, so the LiveData always emits a final non-loading
                    // value after Loading.
                    Result.Error(e)
                }
            }
            emit(result)
        }

    override suspend fun getManualTaskViewModel(
        childTaskId: Long,
        parentManualTaskId: Long,
        position: Int
    ) = withContext(Dispatchers.IO) {
        // Failures are wrapped in a Kotlin Result. On success, the given position is set on the
        // returned view model before it is returned.
        runCatching {
            repository.getManualTaskViewModel(childTaskId, parentManualTaskId)
                .apply {
                    this.position = position
                }
        }
    }

    override suspend fun saveAnswersAndCloseSurvey(
        questions: List<SurveyQuestion.WithAnswers>,
        answers: Map<String, UserAnswer>,
        formInstanceId: String
    ) {
        // Stored answers are cleared first, so values the user removed do not remain next to the
        // rebuilt list.
        repository.removeAnswers(formInstanceId)
        val listOfAnswers = prepareAnswers(questions, answers, formInstanceId)
        repository.saveUserAnswers(listOfAnswers)
        // Only questions with an entry in the answers map are marked for upload.
        repository.setQuestionsNeedUpload(answers.keys.toList())
        repository.setSurveyInstanceForSync(formInstanceId)
        surveySavingProgressHelper.putSurveyInSyncList(formInstanceId)
        // The sync request is enqueued on the Main dispatcher.
        withContext(Dispatchers.Main) {
            SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
        }
    }

    override suspend fun saveTempAnswers(
        questions: List<SurveyQuestion.WithAnswers>,
        answers: Map<String, UserAnswer>,
        formInstanceId: String
    ) {
        repository.removeAnswers(formInstanceId)
        val listOfAnswers = prepareAnswers(questions, answers, formInstanceId)
        repository.saveUserAnswers(listOfAnswers)
        repository.setQuestionsInProgress(answers.keys.toList())
        repository.setSurveyInstanceInProgress(formInstanceId)
        surveySavingProgressHelper.removeSurveyFromProcessingList(formInstanceId)
    }

    private suspend fun prepareAnswers(
        questions: List<SurveyQuestion.WithAnswers>,
        answers: Map<String, UserAnswer>,
        formInstanceId: String
    ) = withContext(Dispatchers.IO) {
        val listOfAnswers = mutableListOf<SurveyAnswer>()

        questions.forEach { question ->
            val questionId = question.question.questionId
            val id = question.question.id
            // A question with no entry in the map gets an empty list and a null comment and custom
            // answer, and those nulls are still written below.
            val answer = answers[questionId]
            val list = answer?.answers.orEmpty()
            val comment = answers[questionId]?.comment
            val customAnswer = answers[questionId]?.customAnswer
            repository.updateSurveyQuestionCommentById(id, comment)
            repository.updateSurveyQuestionCustomAnswerById(id, customAnswer)

            when (question.question.type) {
                // File answers are not added to listOfAnswers. Each value is matched against the
                // question's known files, by URL first and then by path, and an unmatched value is
                // saved as a new file.
                SurveyQuestionType.FILE -> {
                    list.forEach { filePathOrUrl ->
                        val url = question.files
                            .firstOrNull { file -> file.url == filePathOrUrl }
                        val path = question.files
                            .firstOrNull { file -> file.path == filePathOrUrl }
                        if (url == null) {
                            if (path == null) {
                                repository.saveFile(formInstanceId, questionId, id, filePathOrUrl)
                            } else {
                                repository.addSurveyFile(path)
                            }
                        } else {
                            repository.addSurveyFile(url)
                        }
                    }
                }
                SurveyQuestionType.REF -> {
                    val refsList = arrayListOf<SurveyLabel>()
                    // A reference answer needs exactly two values, a name and a nickname. For
                    // example, ["a","b"] stores the label (a, b, id) and the answer "b". Any other
                    // size stores an empty label list.
                    if (list.isNotEmpty() && list.size == 2) {
                        val name = list[0]
                        val nickname = list[1]
                        val ref = SurveyLabel(name, nickname, id)
                        refsList.add(ref)
                        listOfAnswers.add(SurveyAnswer(nickname, id))
                    }
                    repository.updateSurveyQuestionLabelsById(id, refsList)
                }
                else -> {
                    // Each answer value becomes its own SurveyAnswer, keyed by the question's row
                    // id rather than its questionId.
                    listOfAnswers.addAll(
                        list.map { answerValue ->
                            SurveyAnswer(answerValue, id)
                        }
                    )
                }
            }
        }
        listOfAnswers
    }


}
