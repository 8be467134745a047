/*
 * Synchronizes survey instances between the local repository and the server in both directions.
 * getSurveys deletes local instances that no unfinished task still refers to, then passes the task
 * list and this helper to SurveyRequestCollector inside a coroutine scope. downloadSurveys creates
 * or updates instances from server data. sendSurveys compresses images, uploads pending files,
 * posts each answer and marks instances synced once nothing is left to send.
 * surveySavingProgressHelper is shared state: it tracks instances being synced and blocks server
 * updates while a local save is active.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import android.content.Context
import android.util.Log

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.QuestionConditionType
import com.lorrelix.checklist.core.model.SurveyAnswer
import com.lorrelix.checklist.core.model.SurveyCondition
import com.lorrelix.checklist.core.model.SurveyFile
import com.lorrelix.checklist.core.model.SurveyInstance
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.repository.surveyRepository.model.SurveyIdWithTaskInfo
import com.lorrelix.checklist.ui.survey.CompressionImageInteractor
import com.lorrelix.checklist.util.FileUtil
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.logAny
import com.lorrelix.checklist.util.logger.log

import de.greenrobot.event.EventBus

import java.io.File
import java.util.Date

import kotlinx.coroutines.coroutineScope

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

/**
 * Has no state of its own: all reads and writes go through surveyRepository, and per-instance sync
 * and saving state lives in surveySavingProgressHelper.
 */
class SurveySyncHelper(
    internal val surveyRepository: ISurveyRepository,
    private val compressionImageInteractor: CompressionImageInteractor,
    private val surveySavingProgressHelper: SurveySavingProgressHelper
) {
    /**
     * Removal keeps only local ids that match a task whose response is not finished. Example:
     * local [a, b, c], tasks a unfinished and b finished, so b and c are removed and a is kept.
     */
    suspend fun getSurveys() {
        val surveyIdsWithTaskState: List<SurveyIdWithTaskInfo> = surveyRepository.getSurveyIdsWithTaskState()

        Log.d(TAG, "Start checking surveyIds")
        // get ids for remove
        val localIds = surveyRepository.getSurveyInstances().map { it.instanceId }
        val removeSurveyIds = ArrayList(localIds).apply {
            surveyIdsWithTaskState.forEach { task ->
                find { it == task.formInstanceId }?.let { instanceId ->
                    if (!task.isResponseFinished) {
                        remove(instanceId)
                    }
                }
            }
        }
        Log.d(TAG, "Removing surveys: ${removeSurveyIds.joinToString { it }}")

        // remove old
        removeSurveyIds.forEach {
            surveyRepository.removeSurvey(it)
        }

        Log.d(TAG, "Starting download surveys")
        // coroutineScope only returns after every child coroutine started in it has completed, so
        // passing this scope lets the collector launch work that getSurveys waits for.
        coroutineScope {
            SurveyRequestCollector(surveyIdsWithTaskState.toList(), this@SurveySyncHelper).collect(this)
        }
    }

    /**
     * The whole batch comes from one repository call; an HttpException shows a snackbar and
     * returns before anything is saved, while other exceptions propagate to the caller.
     */
    internal suspend fun downloadSurveys(requests: List<Survey.InstanceRequest>) {
        Log.d(TAG, "download pool instances")
        Log.d(TAG, requests.joinToString("\n", prefix = "\n") { "${it.instanceId}: ${it.lastModified}" })
        val surveys = try {
            surveyRepository.getSurveys(requests)
        } catch (e: HttpException) {
            Log.d("tag_tmp", e.toString())
            EventBus.getDefault().post(ShowSnack(R.string.survey_sync_error))
            return
        }

        // templateId: template
        val templates = HashMap<String, Survey.Template>()
        // The template id comes from the first question only, so a survey with no questions has a
        // null id; null is never stored as a key, so the template lookup repeats for every such
        // survey.
        surveys.forEach { survey ->
            val templateId = survey.questions.firstOrNull()?.question?.templateId
            if (!templates.containsKey(templateId)) {
                val template = surveyRepository.getTemplateById(templateId)
                // A template is cached only when both id and template are non-null; a template
                // equal to one already cached under another id is not stored, so templates[id]
                // stays null for that id.
                if (templateId != null && template != null && !templates.containsValue(template)) {
                    templates[templateId] = template
                }
            }

            Log.d(TAG, "Survey: ${survey.instanceId}")
            Log.d(TAG, survey.toString())
            // Positional destructuring relies on the first three components of Survey being
            // instanceId, questions and lastModified in this order.
            val (instanceId, questions, lastModified) = survey
            val surveyTemplate = templateId?.let { templates[it] }
            if (surveyRepository.getSurveyInstance(instanceId) == null) {
                createSurveyInstance(instanceId, lastModified, questions, surveyTemplate)
            } else {
                updateSurveyInstance(instanceId, lastModified, questions, surveyTemplate)
            }
        }
    }

    private suspend fun createSurveyInstance(
        formInstanceId: String,
        lastModified: Date,
        questions: List<Survey.QuestionAnswerWrapper>,
        template: Survey.Template?
    ) {
        surveyRepository.saveSurveyInstance(formInstanceId, lastModified, questions, template)
    }

    private suspend fun updateSurveyInstance(
        formInstanceId: String,
        lastModified: Date,
        questions: List<Survey.QuestionAnswerWrapper>,
        template: Survey.Template?
    ) {
        Log.d(TAG, "Update Survey Instance: $formInstanceId")
        // While a local save is in progress the server data is not applied at all, so in-progress
        // edits are not overwritten.
        if (surveySavingProgressHelper.isSavingProgressActive()) return

        val activeSurveyInstance = surveyRepository.getSurveyInstance(formInstanceId)
        // Instances in NEED_UPDATE or IN_PROGRESS keep their local data; a missing instance passes
        // this check because the safe call yields null.
        if (activeSurveyInstance?.state == SurveyInstance.State.NEED_UPDATE ||
            activeSurveyInstance?.state == SurveyInstance.State.IN_PROGRESS) return

        surveyRepository.updateSurveyInstance(
            formInstanceId,
            lastModified
        )

        val surveyInstanceId = formInstanceId

        // Without a template the grade flags are reset to false and the template name to an empty
        // string, whereas grade conditions below are only written when present.
        surveyRepository.updateSurveyInstanceGradeFlags(
            formInstanceId = surveyInstanceId,
            withGrades = template?.withGrades ?: false,
            showGrades = template?.showGrades ?: false
        )

        surveyRepository.updateSurveyInstanceTemplateName(
            formInstanceId = surveyInstanceId,
            templateName = template?.name.orEmpty()
        )

        template?.gradeConditions?.let {
            surveyRepository.saveTemplateGradeConditions(
                formInstanceId = surveyInstanceId,
                gradeConditions = it
            )
        }

        val surveyConditions = ArrayList<SurveyCondition>()
        val conditionIds = ArrayList<Long>()

        // updateQuestion returns the local question id, which keys every child row written in this
        // iteration.
        questions.forEach { questionWrapper ->
            val (questionResponse, answers) = questionWrapper

            val questionId: Long = surveyRepository.updateQuestion(
                formInstanceId = surveyInstanceId,
                questionId = questionResponse.id,
                mapper = SurveyQuestionBuilder(questionResponse, answers, surveyInstanceId)
            )

            surveyRepository.updatePossibleAnswers(
                questionId = questionId,
                possibleAnswers = questionResponse.typeInfo.possibleAnswers.filterNotNull(),
                mapper = PossibleAnswerMapper(questionId)
            )

            // When the server sent no answers for a question, its uploaded files and user answers
            // are left untouched.
            answers?.let { answer ->
                surveyRepository.updateUploadedFiles(
                    questionId = questionId,
                    uploadedFiles = answer.fileAnswers,
                    mapper = SurveyFileMapper(questionId)
                )

                Log.d(TAG, "Update answers")
                surveyRepository.updateUserAnswers(
                    questionId = questionId,
                    list = answer.answers.filterNotNull().map { SurveyAnswer(it, questionId) }
                )
            }

            // One condition row is produced per non-null expected answer value; a condition with
            // two values gives two rows, each owned by the local questionId and referring to
            // condition.questionId.
            val conditions: List<SurveyCondition> = questionResponse.conditions.flatMap { condition ->
                condition.hasAnswerValues.filterNotNull().map {
                    SurveyCondition(
                        0L,
                        questionId,
                        condition.questionId,
                        condition.number,
                        it.id,
                        it.value
                    )
                }
            }

            surveyConditions.addAll(conditions)

            // Labels are inserted even when the list is empty.
            val labels = answers?.labels.orEmpty()
            surveyRepository.insertSurveyLabels(questionId, labels)

            // Every question's local id is recorded, including questions without conditions, so
            // the final update covers all of them.
            conditionIds.add(questionId)
            val type = QuestionConditionType(
                questionId = questionId,
                type =
                if (questionResponse.conditionType == Survey.ConditionType.OR) QuestionConditionType.Type.OR
                else QuestionConditionType.Type.AND
            )
            surveyRepository.insertConditionType(type)
        }

        // Conditions are written in one call after the loop, once every question row and its id
        // exist.
        surveyRepository.updateSurveyConditions(
            questionId = conditionIds,
            surveyConditions = surveyConditions
        )
    }

    suspend fun sendSurveys(context: Context) {
        val surveyInstances: List<SurveyInstance> = surveyRepository.getSurveyInstanceForSync()
        syncSurveys(context, surveyInstances)
    }

    private suspend fun syncSurveys(context: Context, instances: List<SurveyInstance>) {
        // Compression runs first so the repository holds the new file paths before files are read
        // for upload.
        compressImages(context)

        // instanceIds: answers
        val instancesIdsAndAnswersPrepared = HashMap<String, List<Survey.AnswerWrapper>>()
        // answer: instanceId
        val instanceIdsWithAnswers = ArrayList<Pair<Survey.AnswerWrapper, String>>()

        instances.forEach { instance ->
            val instanceId = instance.instanceId
            // Each instance is marked as syncing before its answers are read; every instance is
            // unmarked after posting regardless of outcome.
            surveySavingProgressHelper.putSurveyInSyncList(instanceId)

            val instanceAnswers = ArrayList<Survey.AnswerWrapper>()

            val answers: List<SurveyQuestion.WithAnswers> = surveyRepository.getQuestionsForSync(instanceId)
            answers.forEach { questionAnswer ->
                val (question, _, answersDesc, files, _) = questionAnswer
                // FILE questions upload their local files first, then read the files back so the
                // answer carries the server-side file data.
                val surveyAnswer = if (question.type == SurveyQuestionType.FILE) {
                    // Отправляем файлы
                    files.filter {
                        // Only files with a path and no upload info are sent, in groups of
                        // FILE_POOL_SIZE: 9 files give requests of 4, 4 and 1.
                        it.mapToUploadedFile() == null &&
                        it.path != null
                    }.chunked(FILE_POOL_SIZE).forEach { localFileList ->
                        uploadLocalFiles(context, localFileList)
                    }

                    // Files are read again because uploadLocalFiles stores upload results through
                    // updateFile, which the earlier files list does not show.
                    val questionFiles = surveyRepository.getSurveyFiles(question.id)
                    val uploadedFiles = questionFiles.mapNotNull { it.mapToUploadedFile() }
                    // A sendable local file on disk still without upload info keeps the answer local
                    // until a later sync.
                    val hasPendingFiles = questionFiles.any {
                        it.mapToUploadedFile() == null &&
                        it.path != null &&
                        File(it.path).exists() &&
                        FileUtil.getMediaType(context, File(it.path)) != null
                    }

                    // A file answer has no plain answers; it is still added to the prepared list
                    // when held back, so prepared counts can exceed synced counts.
                    Survey.AnswerWrapper(
                        instanceId = instanceId,
                        questionId = question.questionId,
                        comment = questionAnswer.question.comment ?: "",
                        answers = ArrayList(),
                        customAnswer = question.customAnswer ?: "",
                        fileAnswers = uploadedFiles,
                        labels = questionAnswer.labels.associate { it.key to it.value }
                    ).also { if (!hasPendingFiles) instanceIdsWithAnswers.add(Pair(it, instanceId)) }
                } else {
                    Survey.AnswerWrapper(
                        instanceId = instanceId,
                        questionId = question.questionId,
                        comment = questionAnswer.question.comment ?: "",
                        answers = answersDesc.map { (value) -> value },
                        customAnswer = question.customAnswer ?: "",
                        labels = questionAnswer.labels.associate { it.key to it.value }
                    ).also { instanceIdsWithAnswers.add(Pair(it, instanceId)) }
                }

                instanceAnswers += surveyAnswer
            }

            instancesIdsAndAnswersPrepared[instanceId] = instanceAnswers
        }

        // instanceIds: answers
        val instancesIdsAndAnswersSynced = HashMap<String, List<Survey.AnswerWrapper>>()
        // instanceId: isSyncedSuccessfully
        val instancesIdsSyncedSuccessfully = HashMap<String, Boolean>()
        // answers returned by the server
        val syncedAnswers = ArrayList<Survey.AnswerWrapper>()

        // Answers are posted one at a time; a failure is logged and the loop goes on with the next
        // answer.
        if (instanceIdsWithAnswers.isNotEmpty()) {
            val successSyncedQuestionIds = ArrayList<String>()

            instanceIdsWithAnswers.forEach {
                val (answer, _) = it

                try {
                    val answerResponse: Survey.AnswerWrapper = surveyRepository.postSurveyAnswer(answer = answer)
                    // Success is recorded under the question id that was sent, not the one
                    // returned; a mismatch is only logged.
                    successSyncedQuestionIds.add(answer.questionId)
                    syncedAnswers.add(answerResponse)

                    if (answerResponse.questionId != answer.questionId) {
                        val comparing = Pair(answer, answerResponse)

                        logAny(
                            value = "answerResponse.questionId != answer.questionId",
                            message = SentryLog.Message.SurveyAnswerSync,
                            description = "local and online == $comparing"
                        )
                    }
                } catch (e: Throwable) {
                    log(
                        throwable = e,
                        message = SentryLog.Message.SurveyQuestionSyncError,
                        beforeAnything = "surveyRepository.postSurveyAnswer($answer) error"
                    )
                }
            }

            // Uploaded flags are set in one call for every answer that posted successfully.
            surveyRepository.setQuestionsIsUploaded(successSyncedQuestionIds)
            // Only instances with at least one queued answer are checked; an instance whose
            // answers were all held back gets no entry in the success map and stays unsynced.
            val updatedInstanceIds = instanceIdsWithAnswers.map { it.second }.toSet()
            updatedInstanceIds.forEach { instanceId ->
                val localAnswers: List<SurveyQuestion.WithAnswers> = surveyRepository.getQuestionsForSync(instanceId)
                // An empty list from getQuestionsForSync means nothing is left to send, which is
                // the condition for marking the instance synced.
                if (localAnswers.isEmpty()) {
                    surveyRepository.setSurveyInstanceSynced(instanceId)
                    surveySavingProgressHelper.removeSurveyFromProcessingList(instanceId)
                    instancesIdsSyncedSuccessfully[instanceId] = true
                } else {
                    logAny(
                        value = localAnswers,
                        description = "not synced questions exists, survey status not updated",
                        message = SentryLog.Message.SurveyQuestionsNotSynced
                    )
                    instancesIdsSyncedSuccessfully[instanceId] = false
                }
            }
        }

        instances.forEach {
            surveySavingProgressHelper.removeSurveyFromProcessingList(it.instanceId)
        }

        // Server responses are grouped by the instanceId the server returned.
        syncedAnswers.map { it.instanceId }.toSet().forEach { instanceId ->
            instancesIdsAndAnswersSynced[instanceId] = syncedAnswers.filter { it.instanceId == instanceId }
        }

        // Totals are compared across all instances, not per instance: 3 prepared answers with 2
        // successful posts give false.
        val answersListSizesEquals = instancesIdsAndAnswersPrepared.values.flatten().size ==
                instancesIdsAndAnswersSynced.values.flatten().size

        val logData = SurveyAnswersLogger(
            instancesIdsAndAnswersPrepared = instancesIdsAndAnswersPrepared,
            instancesIdsAndAnswersSynced = instancesIdsAndAnswersSynced,
            instancesIdsSyncedSuccessfully = instancesIdsSyncedSuccessfully,
            isAnswersListSizesEquals = answersListSizesEquals
        )

        // The comparison is logged whenever either side has answers; both branches send the same
        // data.
        if (instancesIdsAndAnswersPrepared.values.flatten().isNotEmpty()) {
            logAny(
                value = logData,
                description = "answers local and answers from server after sync, instances sync success status",
                message = SentryLog.Message.SurveyLocalAndSyncedAnswersComparison
            )

            Log.d(TAG, "sentry logged")
        } else if (instancesIdsAndAnswersSynced.values.flatten().isNotEmpty()) {
            logAny(
                value = logData,
                description = "answers local and answers from server after sync, instances sync success status",
                message = SentryLog.Message.SurveyLocalAndSyncedAnswersComparison
            )
            Log.d(TAG, "sentry logged")
        }

        Log.d(TAG, "instancesIdsAndAnswersPrepared = $instancesIdsAndAnswersPrepared")
        Log.d(TAG, "instancesIdsAndAnswersSynced = $instancesIdsAndAnswersSynced")
        Log.d(TAG, "instancesIdsSyncedSuccessfully = $instancesIdsSyncedSuccessfully")
        Log.d(TAG, "isAnswersListSizesEquals = ${logData.isAnswersListSizesEquals}")
    }

    /**
     * Paths are de-duplicated, so a file referenced by several records is compressed once and its
     * path replaced by the compressed file's path.
     */
    private suspend fun compressImages(context: Context) {
        val imageUris: List<String> = surveyRepository.getNotCompressedSurveyFiles().mapNotNull { it.path }
        imageUris.toSet().forEach { uri ->
            val image = File(uri)
            val newImage = compressionImageInteractor.getCompressedImage(context, image)
            surveyRepository.updateSurveyFilePath(uri, newImage.absolutePath)
        }
    }

    /**
     * The caller passes only files with a path; files whose media type cannot be determined are
     * dropped from the request.
     */
    private suspend fun uploadLocalFiles(context: Context, localFileList: List<SurveyFile>) {

        val imageBody: List<MultipartBody.Part> = localFileList.mapNotNull { localFile ->
            val file = File(localFile.path)

            FileUtil.getMediaType(context, file)?.let { mediaType ->
                MultipartBody.Part.createFormData(
                    "files",
                    file.name,
                    RequestBody.create(mediaType, file)
                )
            }
        }

        // No request is made when no file has a usable media type.
        if (imageBody.isEmpty()) return

        // On failure a snackbar is shown and the files keep no upload info, so the caller's
        // pending check holds their answer back.
        val uploadFileResponse = try {
            surveyRepository.postSurveyFile(files = imageBody)
        } catch (e: Throwable) {
            log(
                throwable = e,
                message = SentryLog.Message.SurveysFilesSyncLog
            )
            EventBus.getDefault().post(ShowSnack(R.string.survey_sync_error))
            return
        }

        // Server entries are matched to local files by file name; the first local file with that
        // name is used and unmatched entries are ignored.
        uploadFileResponse.mapNotNull {
            localFileList.find { localFile -> it.name == File(localFile.path).name }?.let { localFile ->
                localFile to it
            }
        }.forEach { (localFile, uploadedFile) ->
            surveyRepository.updateFile(localFile, uploadedFile)
        }
    }

    companion object {
        internal const val TAG = "SurveySyncHelper"
        /**
         * Maximum number of files sent in one upload request.
         */
        private const val FILE_POOL_SIZE = 4
        internal const val SURVEY_POOL_SIZE = 4
    }
}
