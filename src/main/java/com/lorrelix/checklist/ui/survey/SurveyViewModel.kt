/*
 * Runs a survey screen: it loads the form's questions through the interactor, saves answers while
 * the user works, and completes the survey by closing the screen, posting a close event on the
 * EventBus and saving the final answers. State goes to the screen as LiveData, and one-shot
 * actions such as messages, camera launches and added files are wrapped in Event so each is
 * handled once. completeSurvey and saveTempAnswers share the isSurveyFinishingNow flag. Both
 * register the form with surveySavingProgressHelper and run on its scope rather than
 * viewModelScope. Photos take two steps: openCamera makes a temp file and Uri, then addPhoto
 * reports that file.
 */
package com.lorrelix.checklist.ui.survey

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.QuestionsWithGrades
import com.lorrelix.checklist.core.model.SurveyResultInfo
import com.lorrelix.checklist.core.net.model.TaskUpdateBody
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.manualTasks.event.CloseSurveyTaskEvent
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.sync.synccontrollers.tasks.SurveySavingProgressHelper
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.logAny

import de.greenrobot.event.EventBus

import java.io.File
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurveyViewModel(
    private val context: Context,
    private val interactor: SurveyContract.Interactor,
    private val surveySavingProgressHelper: SurveySavingProgressHelper,
    private val isSurveyActive: Boolean,
    private val formInstanceId: String,
    private val childTaskId: Long,
    private val parentManualTaskId: Long,
    private val position: Int,
    private val userRole: String,
    val isSignatureRequired: Boolean = false,
    private val surveyRepository: ISurveyRepository,
    private val systemPropertyRepo: SystemPropertyRepo,
) : ViewModel(), SurveyContract.ViewModel {

    val systemCameraEnabled = interactor.systemCameraEnabledLiveData
    /**
     * Emits isSurveyActive once, when first observed, so the screen can switch between editable
     * and read-only.
     */
    val editPermissionLiveData = liveData { emit(isSurveyActive) }

    private val _dateTimeFormat = MutableLiveData<String>()
    val dateTimeFormat: LiveData<String> = _dateTimeFormat

    private val _messageLiveData: MutableLiveData<Event<String>> = MutableLiveData()
    val messageLiveData: LiveData<Event<String>> = _messageLiveData
    private val _videoIntentLiveData: MutableLiveData<Intent?> = MutableLiveData(null)
    val videoIntentLiveData: LiveData<Intent?> = _videoIntentLiveData
    private val _completeSurveyLiveData: MutableLiveData<Unit?> = MutableLiveData(null)
    val completeSurveyLiveData: LiveData<Unit?> = _completeSurveyLiveData
    /**
     * completeSurvey and saveTempAnswers read the current value of this LiveData, so they only go
     * ahead once it holds a Result.Success.
     */
    val surveyListLiveData: LiveData<Result<QuestionsWithGrades>> =
        interactor.getSurveyQuestions(formInstanceId, userRole)

    private val _addFileEvent: MutableLiveData<Event<FilesWithQuestionId>> = MutableLiveData()
    val addFileEvent: LiveData<Event<FilesWithQuestionId>> = _addFileEvent

    private val _openCameraEvent: MutableLiveData<Event<Uri>> = MutableLiveData()
    val openCameraEvent: LiveData<Event<Uri>> = _openCameraEvent

    /**
     * Starts enabled. completeSurvey disables it while it works and enables it again on any
     * failure.
     */
    private val _isCompleteSurveyButtonEnabled = MutableLiveData<Boolean>(true)
    val isCompleteSurveyButtonEnabled: LiveData<Boolean> = _isCompleteSurveyButtonEnabled

    /**
     * Set by openCamera. addPhoto and addImagesFromGallery read it, so openCamera must run before
     * them.
     */
    lateinit var photoFileQuestionId: String
    /**
     * Holds the file and content Uri from the latest openCamera call until addPhoto reports the
     * file.
     */
    private var _tempFileAndUri: Pair<File, Uri>? = null
    /**
     * Once true, saveTempAnswers and repeat completeSurvey calls return at once. It is cleared
     * only on a failed completion.
     */
    private var isSurveyFinishingNow = false

    init {
        viewModelScope.launch {
            // Maps the stored setting to a pattern. "dd.mm.yyyy" or no value gives "dd.MM.yyyy
            // HH:mm:ss", and any other value, for example "mm/dd/yyyy", gives the month-first
            // pattern.
            systemPropertyRepo.getBooleanPropertyString("system.dateTimeFormat")
                .let {
                    _dateTimeFormat.postValue(
                        when {
                            it == "dd.mm.yyyy" -> {
                                "dd.MM.yyyy HH:mm:ss"
                            }
                            it == null -> "dd.MM.yyyy HH:mm:ss"
                            else -> {
                                "MM/dd/yyyy HH:mm:ss"
                            }
                        }
                    )
                }
        }
    }

    fun completeSurvey(
        answers: Map<String, UserAnswer>,
        surveyResultInfo: SurveyResultInfo?,
        signature: Bitmap? = null
    ) {
        // Drops repeat taps while a completion is running or after one has succeeded.
        if (isSurveyFinishingNow) {
            return
        }
        // This is set before anything else so that saveTempAnswers ignores every call from here
        // on. It is reset when the steps below fail.
        isSurveyFinishingNow = true

        surveySavingProgressHelper.putSurveyInSavingList(formInstanceId)

        surveySavingProgressHelper.scope.launch {
            // The button is disabled only after this pause, so it still looks enabled for the
            // first 300 ms.
            delay(300)
            _isCompleteSurveyButtonEnabled.postValue(false)

            // If the questions never loaded, there is nothing to map the answers to, so the flag
            // and the button are reset and the user can try again.
            val surveyResult = surveyListLiveData.value
            if (surveyResult !is Result.Success) {
                sendMessage(R.string.survey_data_error)
                _isCompleteSurveyButtonEnabled.postValue(true)
                isSurveyFinishingNow = false
                return@launch
            }

            // Fetches the task record that supplies the ids, version and comment placed in the
            // close event.
            val manualTaskInfoResult = interactor.getManualTaskViewModel(
                childTaskId,
                parentManualTaskId,
                position
            )
            if (manualTaskInfoResult.isSuccess) {
                val taskViewModel = manualTaskInfoResult.getOrNull()!!
                // These locals shadow the constructor parameters. A null field becomes -1 in the
                // event.
                val childTaskId = taskViewModel.childTaskId ?: -1
                val serverTaskId = taskViewModel.serverId?.toLong() ?: -1
                val position = taskViewModel.position ?: -1
                // The screen is closed on the main thread before the close event is posted, so
                // Back does not remove a result screen that the event opens.
                withContext(Dispatchers.Main) { closeTask() }
                // finishDate is the time the event is posted, not the time the answers are saved.
                EventBus.getDefault().post(
                    CloseSurveyTaskEvent(
                        TaskUpdateBody().apply {
                            this.version = taskViewModel.childVersion
                            this.comment = taskViewModel.childComment
                            this.finishDate = Date()
                        },
                        childTaskId,
                        serverTaskId,
                        position,
                        surveyResultInfo,
                        signature
                    )
                )

                // The answers are saved after the event is posted. On this path
                // isSurveyFinishingNow stays true, so later temp saves from the closing screen are
                // ignored.
                interactor.saveAnswersAndCloseSurvey(
                    surveyResult.data.questions,
                    answers,
                    formInstanceId
                )
            } else {
                // Only a failure that carries a throwable is logged. The user sees the same data
                // error message either way.
                manualTaskInfoResult.exceptionOrNull()?.let { t ->
                    logAny(
                        throwable = t,
                        message = SentryLog.Message.SurveyCompletionsNulls,
                        "SurveyViewModel" + " manualTaskInfoResult exception"
                    )
                }
                // Clearing the flag lets the user press Complete again and lets temp saves resume.
                isSurveyFinishingNow = false
                sendMessage(R.string.survey_data_error)
                _isCompleteSurveyButtonEnabled.postValue(true)
            }
        }
    }

    /*
        Summary:
        * Save user answers in DB only if user not pressed on 'Complete Survey' button
     */
    fun saveTempAnswers(answers: Map<String, UserAnswer>) {
        // Inactive surveys are read-only, so their answers are never written.
        if (!isSurveyActive || isSurveyFinishingNow) {
            return
        }

        surveySavingProgressHelper.putSurveyInSavingList(formInstanceId)

        surveySavingProgressHelper.scope.launch {
            val surveyResult = surveyListLiveData.value
            // Shows the same data error as completeSurvey, but it does not touch
            // isSurveyFinishingNow.
            if (surveyResult !is Result.Success) {
                sendMessage(R.string.survey_data_error)
                _isCompleteSurveyButtonEnabled.postValue(true)
                return@launch
            }

            interactor.saveTempAnswers(
                questions = surveyResult.data.questions,
                answers = answers,
                formInstanceId = formInstanceId,
            )
        }
    }

    /**
     * Uses postValue so it can be called from the helper's background scope.
     */
    private fun sendMessage(stringRes: Int) {
        _messageLiveData.postValue(Event(context.getString(stringRes)))
    }

    private fun closeTask() {
        // Sets the value directly, so it must run on the main thread. completeSurvey calls it
        // inside withContext(Dispatchers.Main) for this reason.
        _completeSurveyLiveData.value = Unit
    }

    /**
     * Turns each path into a File and sends them as one event. Two gallery paths give one event
     * holding two files under photoFileQuestionId.
     */
    fun addImagesFromGallery(images: Array<String>) {
        val files = arrayListOf<File>()
        viewModelScope.launch {
            images.forEach {
                files += File(it)
            }
            this@SurveyViewModel._addFileEvent.value =
                FilesWithQuestionId(files, photoFileQuestionId).toEvent()
        }
    }

    fun openCamera(questionId: String) {
        // The question id is stored before the Uri is posted, so the later addPhoto call files the
        // photo under this question.
        viewModelScope.launch(Dispatchers.IO) {
            photoFileQuestionId = questionId
            _tempFileAndUri = createTempPhotoFile(context)
            _tempFileAndUri?.second?.let { _openCameraEvent.postValue(Event(it)) }
        }
    }

    /**
     * Used after the camera returns. It does nothing if openCamera never produced a temp file.
     */
    fun addPhoto() {
        _tempFileAndUri?.let {
            _addFileEvent.value =
                FilesWithQuestionId(
                    listOf(it.first),
                    photoFileQuestionId
                ).toEvent()
        }
    }

    /**
     * Each path becomes a File under the last question id that openCamera stored.
     */
    fun addPhoto(vararg uri: String) {
        _addFileEvent.value = FilesWithQuestionId(
            uri.map { File(it) },
            photoFileQuestionId
        ).toEvent()
    }

    /**
     * Only names the file in filesDir with a random UUID and a .png extension. Nothing is written
     * here, because the camera writes through the returned content Uri.
     */
    private fun createTempPhotoFile(context: Context): Pair<File, Uri> {
        val uuid = UUID.randomUUID().toString()
        val fileName = "$uuid.png"
        val photoFile = File("${context.filesDir}/$fileName")
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        return photoFile to FileProvider.getUriForFile(
            context,
            "com.lorrelix.qvalon.md.fileprovider",
            photoFile
        )
    }

    fun playVideo(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // setDataAndType sets the same Uri again and forces the type to video/mp4, whatever the
        // url's extension.
        intent.setDataAndType(Uri.parse(url), "video/mp4")
        _videoIntentLiveData.postValue(intent)
    }

    fun downloadFile(url: String) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The url's last segment is used as the file name under the app's external Downloads
        // folder and as the title, so "x/y/report.pdf" is saved and shown as "report.pdf".
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, File(url).name)
            .setTitle(File(url).name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The download id that enqueue returns is not kept, so this class cannot track or cancel
        // the download.
        downloadManager.enqueue(request)
    }

    fun deleteLabelsByQuestionId(questionId: Long) {
        // Runs and is not awaited. Nothing is reported back to the screen when the delete
        // finishes.
        viewModelScope.launch(Dispatchers.Default) {
            surveyRepository.deleteAllByQuestionId(questionId)
        }
    }

    /**
     * Bundles the picked or captured files with the id of the question they belong to.
     */
    data class FilesWithQuestionId(
        val files: List<File>,
        val photoFileQuestionId: String,
    )

    /**
     * Holds the per-screen constructor values, without the repositories, context and helpers.
     */
    data class Args(
        val isSurveyActive: Boolean,
        val formInstanceId: String,
        val childTaskId: Long,
        val parentManualTaskId: Long,
        val position: Int,
        val userRole: String,
        val isSignatureRequired: Boolean,
    )
}
