/*
 * Uploads locally stored quick-survey data in two phases: first the attachment files, in multipart
 * batches of four, then the surveys, in batches of four. The file phase records in the shared
 * uploadedFiles list each local file the server acknowledged, and only those local files are
 * deleted. After each survey batch, signatures are sent for surveys that have one, the local
 * records are either deleted or given server ids depending on application type, and then they are
 * marked synced. Analytics are reported only for QUICK_SURVEY, but any error is rethrown to the
 * caller.
 */
package com.lorrelix.checklist.sync.synccontrollers.quicksurveys

import android.content.Context
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.TempQuickSurveyFile
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.utils.SyncAnalyticsHelper
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyRemoteMapper
import com.lorrelix.checklist.ui.survey.CompressionImageInteractor
import com.lorrelix.checklist.util.FileUtil
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

class QuickSurveysSyncController(
    private val context: Context,
    private val applicationType: ApplicationType,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val compressionImageInteractor: CompressionImageInteractor,
) : SyncController<Any> {

    override var isSyncRunning = false

    /**
     * Cleared at the start of each uploadSurveys run and filled by uploadLocalFiles, so it holds
     * only files confirmed during the current sync.
     */
    private val uploadedFiles = mutableListOf<TempQuickSurveyFile>()

    override suspend fun syncModule(arg: Any?) {
        val syncHelper = SyncAnalyticsHelper(
            event = Analytics.Event.quickSurveysUploadWorker_sync_result,
        )
        syncHelper.startStopwatch()
        // The failure is captured rather than thrown so the stopwatch and analytics can still be
        // handled; it is rethrown at the end of syncModule.
        val error = runCatching { uploadSurveys() }.exceptionOrNull()

        if (applicationType == ApplicationType.QUICK_SURVEY) {
            syncHelper.stopStopwatch()

            if (error == null) {
                syncHelper.eventSuccess()
            } else {
                log(error, SentryLog.Message.QuickSurveysSyncLog)
                syncHelper.eventError(error ?: Exception("Unexpected situation"))
            }
            syncHelper.sendLogs()
        }
        error?.run { throw this }
    }

    private suspend fun uploadSurveys() {
        val attachments = tempQuickSurveyRepo.getAttachmentsForUpload(applicationType)
        uploadedFiles.clear()
        // With 10 attachments this makes chunks of 4, 4 and 2, so three upload requests. A failure
        // in any chunk aborts the run before any survey is uploaded.
        attachments.chunked(FILE_POOL_SIZE).forEach { chunk ->
            uploadLocalFiles(chunk)
        }
        // Local attachment files are removed once they have been uploaded
        attachments.filter { it in uploadedFiles }.forEach { file ->
            deleteFiles(listOf(file))
        }
        val localSurveys = tempQuickSurveyRepo.getSurveysForUpload(applicationType)

        QuickSurveyRemoteMapper
            .mapToUpload(localSurveys)
            .chunked(SURVEY_POOL_SIZE)
            .forEach { surveys ->
                val responses = tempQuickSurveyRepo.uploadQuickSurvey(surveys)
                // Each response is matched back to its local survey through originalId, and the
                // signature is sent under the server id. Surveys without a signaturePath are
                // skipped.
                responses.forEach { item ->
                    localSurveys
                        .entries
                        .firstOrNull { item.originalId == it.key.id && it.key.signaturePath != null }
                        ?.let { survey ->
                            uploadSignatures(item.id, survey.key.signaturePath)
                        }
                }
                // QUICK_SURVEY removes finished local surveys by their original ids, while
                // CHECKLIST and every other type keep them and store the returned server ids.
                when (applicationType) {
                    ApplicationType.QUICK_SURVEY -> {
                        tempQuickSurveyRepo.deleteFinishedSurvey(responses.map { it.originalId }, applicationType)
                    }

                    ApplicationType.CHECKLIST -> {
                        tempQuickSurveyRepo.updateServerId(responses, applicationType)
                    }

                    else -> {
                        tempQuickSurveyRepo.updateServerId(responses, applicationType)
                    }
                }
                // Uses the server ids from the responses, not the local original ids.
                tempQuickSurveyRepo.setSurveySynced(responses.map { it.id }, applicationType)
            }
    }

    private suspend fun uploadLocalFiles(localFileList: List<TempQuickSurveyFile>) {
        val partList = arrayListOf<MultipartBody.Part>()
        localFileList.forEach {
            var file = File(it.path)
            // Compression may return a different file, and that file's name is the one sent in the
            // part.
            file = compressionImageInteractor.getCompressedImage(context, file)
            // Files whose media type cannot be resolved are skipped without error. They are never
            // added to uploadedFiles, so they are not deleted.
            val type = FileUtil.getMediaType(context, file) ?: return@forEach

            partList.add(
                MultipartBody.Part.createFormData(
                    "files",
                    file.name,
                    RequestBody.create(type, file),
                ),
            )
        }
        // Avoids an empty multipart request when no file in the chunk had a media type.
        if (partList.isEmpty()) return
        val responseFileList = tempQuickSurveyRepo.uploadSurveyFile(partList)
        // Response entries are paired with local files by the last segment of the local path.
        // Entries with no matching local file are dropped.
        val updateFileList = responseFileList.mapNotNull { responseFile ->
            val file = localFileList.firstOrNull { localFile ->
                File(localFile.path).name == responseFile.name
            } ?: return@mapNotNull null
            file to responseFile
        }
        updateFileList.forEach { (file, responseFile) ->
            tempQuickSurveyRepo.updateFile(file, responseFile)
            uploadedFiles.add(file)
        }
    }

    private fun deleteFiles(fileList: List<TempQuickSurveyFile>) {
        fileList.forEach { file ->
            try {
                // Each deletion is wrapped separately, so one failure is logged and the remaining
                // files are still deleted.
                PhotoUtil.deleteFile(File(file.path))
            } catch (e: Exception) {
                log(e, SentryLog.Message.QuickSurveysSyncLog)
            }
        }
    }

    private suspend fun uploadSignatures(id: String, pathToSignature: String?) {
        if (pathToSignature != null) {
            val file = File(pathToSignature)
            // A signature with an unknown media type, or a file that does not exist, is skipped
            // silently.
            val type = FileUtil.getMediaType(context, file) ?: return

            if (file.exists()) {
                val body = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    RequestBody.create(type, file),
                )
                tempQuickSurveyRepo.sendQuickSurveySignature(id, body)
            }
        }
    }

    companion object {
        private const val FILE_POOL_SIZE = 4
        private const val SURVEY_POOL_SIZE = 4
    }
}
