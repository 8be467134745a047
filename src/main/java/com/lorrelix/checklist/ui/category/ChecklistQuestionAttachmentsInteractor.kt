/*
 * Attaches camera photos and videos, recorded audio and picked files to checklist questions. The
 * camera path needs setChecklistQuestionInfoForCamera to be called first, because
 * putMediaContentToChecklistQuestion reads the saved ids and returns quietly without them. Photos
 * go to PhotoService, started as a foreground service on the main thread, and videos go to
 * TaskAttachmentsRepo. Audio and picked files are stored as Photo rows through PhotoDao. Picked
 * files are copied first, then inserted on the IO dispatcher and announced with a sticky
 * PhotoConverted event.
 */
package com.lorrelix.checklist.ui.category

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.documentfile.provider.DocumentFile

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.core.model.Photo
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.event.PhotoConverted
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.util.PhotoService
import com.lorrelix.checklist.util.StartServiceUtil
import com.lorrelix.toastcompat.ToastCompat

import de.greenrobot.event.EventBus

import java.io.File
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ChecklistQuestionAttachmentsInteractor(
    private val taskAttachmentsRepository: TaskAttachmentsRepo,
    private val photoDao: PhotoDao
) {

    /**
     * Both ids stay null until set and are never cleared here, so a later camera result reuses the
     * last question.
     */
    private var savedChecklistId: Long? = null
    private var savedQuestionId: Long? = null
    fun setChecklistQuestionInfoForCamera(checklistId: Long, questionId: Long) {
        savedChecklistId = checklistId
        savedQuestionId = questionId
    }

    /**
     * The call blocks the thread it runs on until the suspend version finishes. That version
     * switches to Dispatchers.Main, so calling this from the main thread would leave it waiting on
     * itself.
     */
    @Throws(InterruptedException::class)
    fun putMediaContentToChecklistQuestionBlocking(
        context: Context,
        photos: List<String>,
        videos: List<String>
    ) {
        runBlocking {
            putMediaContentToChecklistQuestion(
                context,
                photos,
                videos
            )
        }
    }

    suspend fun putMediaContentToChecklistQuestion(
        context: Context,
        photos: List<String>,
        videos: List<String>
    ) {
            // If either id is missing, nothing is sent, not even the videos.
            val checklistId = savedChecklistId ?: return
            val questionId = savedQuestionId ?: return

            // With an empty photo list, PhotoService is not started at all.
            if (photos.isNotEmpty()) {
                val intent = Intent(context, PhotoService::class.java).apply {
                    putExtra("method", PhotoService.EXTRA_METHOD_PICTURE)
                    putExtra(
                        "images_array",
                        photos.toTypedArray()
                    )
                    putExtra(
                        "checklistServerId",
                        checklistId
                    )
                    putExtra("questionServerId", questionId)
                    putExtra("fromCamera", true)
                }

                withContext(Dispatchers.Main) {
                    StartServiceUtil.startForegroundService(context, intent)
                }
            }

            // This runs whether or not photos were sent, and the list is spread into the vararg.
            taskAttachmentsRepository.addVideoForChecklist(
                context,
                checklistId,
                questionId,
                TaskAttachmentsRepo.VideoSourceType.QVALON_CAMERA,
                *videos.toTypedArray()
            )
    }

    /**
     * Only audio.name is stored, not the full path, and the MIME type is fixed at audio/mp4.
     */
    suspend fun attachAudioToInspectionQuestion(checklistId: Long, categoryId: Long, questionId: Long, audio: File) {
        photoDao.insert(
            Photo(
                checklistId,
                questionId,
                Date().time,
                audio.name,
                false,
                null,
                "audio/mp4",
                false,
                null
            )
        )
    }

    suspend fun attachFilesToInspectionQuestion(context: Context, checklistId: Long, categoryId: Long, questionId: Long, files: List<DocumentFile>) {
        FileUtils.copyFilesToExternalDir(context, files, {
            // The new scope is not tied to the caller, so this function can return before the rows
            // are inserted.
            CoroutineScope(Dispatchers.IO).launch {
                val photos = it.map { filePath ->
                    val file = File(filePath)
                    Photo(checklistId, questionId, Date().time, file.absolutePath, false, null, "*/${file.extension}", false, null)
                }
                photoDao.insert(photos)
                // A sticky post lets a subscriber that registers later still receive it.
                EventBus.getDefault().postSticky(PhotoConverted(questionId))
            }
        }, {
            // The failure callback switches to the main dispatcher before showing the toast.
            CoroutineScope(Dispatchers.Main).launch {
                ToastCompat.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
