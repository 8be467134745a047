/*
 * Holds the screen state for one question's attachments in an inspection and turns the user's
 * actions on them into work. On creation it publishes the count of locally stored photos. It then
 * builds the full list by merging the server's attachments with local ones. Actions enter through
 * processAttachmentInput and go to a processInput overload. Delete and reload both rewrite the
 * shared _screenState, while viewer requests go out once each through the event channel and
 * failures appear as ShowSnack posts on EventBus.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

import android.app.DownloadManager
import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.data.PhotoRepo
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.util.PhotoUtil
import de.greenrobot.event.EventBus
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class InspectionQuestionAttachmentsViewModel(
    private val inspectionId: Long,
    private val categoryId: Long,
    private val questionId: Long,
    private val checklistRepo: IChecklistSyncRepository,
    internal val context: Context,
    private val api: IRestApi,
    private val accountRepo: AccountRepo
) : ViewModel() {

    /**
     * A Channel() with no arguments is a rendezvous channel, so send suspends until a collector
     * takes the event, and receiveAsFlow hands each event to only one collector.
     */
    private val _event = Channel<AttachmentEvents>()
    val event: Flow<AttachmentEvents> = _event.receiveAsFlow()

    /**
     * The state starts as an empty list with count 0, and every update replaces it through copy.
     */
    private val _screenState: MutableStateFlow<AttachmentsScreenState> =
        MutableStateFlow(AttachmentsScreenState(emptyList(), 0))
    val screenState: StateFlow<AttachmentsScreenState> = _screenState


    /**
     * The count is set first from local photos, and updateDataQuestion then overwrites it with the
     * merged size. For example, 3 local photos and 5 server photos sharing 2 uuids show 3, then 6.
     */
    init {
        viewModelScopeIO.launch {
            val totalPhotos = PhotoRepo.getQuestionPhotosAsync(
                inspectionId,
                questionId = this@InspectionQuestionAttachmentsViewModel.questionId
            )?.size ?: 0

            // Only the count changes here; the attachments list keeps its current value.
            _screenState.emit(_screenState.value.copy(countAttachments = totalPhotos))

            updateDataQuestion()
        }
    }

    fun processAttachmentInput(input: AttachmentActions) {
        // The smart cast in each branch selects the matching processInput overload; any other
        // action subtype is ignored.
        when (input) {
            is AttachmentActions.DeleteAttachment -> {
                processInput(input)
            }

            is AttachmentActions.ViewAttachmentEvent -> {
                processInput(input)
            }

            is AttachmentActions.DownloadFile -> {
                processInput(input)
            }

            else -> {
                // Other actions are not handled here
            }
        }
    }

    private fun processInput(input: AttachmentActions.DownloadFile) {
        // Use coroutines to handle asynchronous operations
        viewModelScope.launch(Dispatchers.IO) {
            // imageUrl serves both as the download URI and, through File(string).name, as the
            // saved file name, meaning the text after the last '/'. For example ".../files/b.jpg"
            // is saved as "b.jpg".
            val string = input.item.imageUrl

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(string)
            // The file goes to the app's own external Downloads directory, with a system
            // notification shown during the download and after it completes.
            val downloadRequest = DownloadManager.Request(downloadUri)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, File(string).name)
                .setTitle(File(string).name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // The download id that enqueue returns is not kept, so no completion or failure
            // reaches the UI.
            downloadManager.enqueue(downloadRequest)
        }
    }

    private fun processInput(input: AttachmentActions.ViewAttachmentEvent) {
        // Sends the viewer event that matches the attachment type
        viewModelScopeIO.launch {
            // The shop is fetched for every view action but is used only for images, with null
            // passed as an empty string.
            val shop = accountRepo.getShop()
            // Any type not listed produces null, and then no event is sent.
            val gallery = when (input.application.type) {
                AttachmentType.AUDIO -> AttachmentEvents.PlayAudio(input.application)
                AttachmentType.VIDEO -> AttachmentEvents.ViewingVideos(input.application)
                AttachmentType.IMAGE -> AttachmentEvents.ViewingPhotos(input.application, shop ?: "")
                AttachmentType.FILE -> AttachmentEvents.ViewingFile(input.application)
                else -> null
            }

            if (gallery != null) {
                _event.send(gallery)
            }
        }
    }

    private fun processInput(input: AttachmentActions.DeleteAttachment) {
        try {
            viewModelScopeIO.launch {
                // Without an active network no request is made and the same server-error snack is
                // shown.
                if (isNetworkAvailable()) {
                    val call = api.deletePhotoCall(
                        inspectionId,
                        questionId = questionId,
                        photoUid = input.application.uuid
                    )
                    // execute() blocks the coroutine's thread until the server responds.
                    val execute = call.execute()

                    if (execute.isSuccessful) {
                        // The deleted item is removed from the shown list before the reload. Null
                        // entries are kept because null never equals the uuid. With 4 items and
                        // one match, the list and count become 3.
                        val newList = _screenState.value.attachments.filter { it?.uuid != input.application.uuid }
                        _screenState.emit(
                            _screenState.value.copy(
                                attachments = newList,
                                countAttachments = newList.size
                            )
                        )

                        // The local record is matched by file name, the last segment of
                        // originalPath. For example "photos/abc.jpg" gives "abc.jpg", and a null
                        // path gives "".
                        val fileName =
                            input.application.originalPath?.split("/")?.last() ?: ""
                        PhotoRepo.deletePhotoByAsync(
                            checklistId = inspectionId,
                            questionId = questionId,
                            originalPath = fileName
                        )

                        // Both syncs are queued without a user message. updateDataQuestion then
                        // rebuilds the list from the server and local data, which replaces the
                        // filtered list above.
                        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
                        SyncManager.enqueue(
                            BaseSyncManager.SyncRequest.AllChecklists(
                                isShowMessage = false
                            )
                        )
                        updateDataQuestion()
                    } else {
                        EventBus.getDefault().post(ShowSnack(R.string.message_common_server_error))
                    }
                } else {
                    EventBus.getDefault().post(ShowSnack(R.string.message_common_server_error))
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This checks only that an active network exists; it does not contact the server.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    private suspend fun updateDataQuestion() {
        // With no offline checklist the id becomes -1, and that id is still used for the local
        // lookup and the server call below.
        val checklist = checklistRepo.getOfflineChecklist(inspectionId)
        val checklistId = checklist?.id ?: -1L

        // For each local photo, the duration comes from reading the stored file with MediaPlayer
        // in milliseconds, divided by 1000 for seconds. For example 65400 ms gives 65 s before
        // formatting.
        val questionPhotosOffline = PhotoRepo.getQuestionPhotosAsync(checklistId, questionId)?.map {
            AttachmentItem(
                id = -1,
                type = it.type.getType(),
                originalPath = it.externalUid,
                checklistServerId = it.checklistId,
                questionServerId = it.questionId,
                imageUrl = AppSettings.getInstance().server + "/" + it.externalUid,
                uuid = it.uuid,
                uploadDate = null,
                fromCamera = it.fromCamera,
                duration = DateUtil.convertSecondsToVideoDuration(
                    PhotoUtil.getImageUrl(
                        context,
                        checklistId,
                        it.uuid
                    ).getMediaDuration().div(1000).toInt()
                ),
                fileType = it.externalUid?.substringAfterLast('.'),
                time = it.time
            )
        }

        // Server items are added first, and local items fill in whatever the server did not
        // return.
        var questionPhotos: MutableList<AttachmentItem> = mutableListOf()

        try {
            val response =
                api.getSupervisorsPhotosForHistoryCall(checklistId, questionId).execute()

            // On a non-success status the server list is treated as empty. On any exception only
            // the locally stored photos are shown.
            val responseQuestionPhotos = if (response.isSuccessful) {
                // A null body leaves responseQuestionPhotos null, so no server items are added.
                response.body()?.map {
                    AttachmentItem(
                        id = -1,
                        type = it.type.getType(),
                        originalPath = it.url,
                        checklistServerId = checklistId,
                        questionServerId = questionId,
                        imageUrl = AppSettings.getInstance().server + "/" + it.url,
                        uuid = it.uid,
                        uploadDate = it.uploadDate.convertServerResponsePhotoDate(),
                        fromCamera = it.source == SourceAttachment.CAMERA,
                        duration = DateUtil.convertSecondsToVideoDuration(it.durationInSeconds),
                        fileType = it.url.substringAfterLast('.'),
                        time = it.uploadDate.toMillis()
                    )
                }
            } else {
                EventBus.getDefault().post(ShowSnack(R.string.message_common_server_error))
                listOf()
            }

            responseQuestionPhotos?.let { questionPhotos.addAll(it) }
            questionPhotosOffline?.forEach {
                // A local photo is added only when it has a path and its uuid is not already in
                // the list, so server entries win on duplicates.
                if (it.originalPath != null && questionPhotos.none { p -> p.uuid == it.uuid }) {
                    questionPhotos.add(it)
                }
            }



            _screenState.emit(
                _screenState.value.copy(attachments = questionPhotos.toList(), countAttachments = questionPhotos.size)
            )
        } catch (t: Exception) {
            EventBus.getDefault().post(ShowSnack(R.string.message_common_server_error))
            // The fallback shows only local photos that have a path, so any server items are lost
            // for this load.
            val localPhotos = questionPhotosOffline?.filter { it.originalPath != null } ?: emptyList()
            _screenState.emit(
                _screenState.value.copy(attachments = localPhotos, countAttachments = localPhotos.size)
            )
        }
    }

    private fun String.convertServerResponsePhotoDate(): String {
        // Both formats use the default time zone, so the shown date keeps the server's clock
        // fields unchanged, whereas toMillis reads the same text as UTC.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)

        val date = inputFormat.parse(this)
        return date?.let { outputFormat.format(it) } ?: ""
    }

    private fun String.toMillis(): Long {
        // Without an explicit Locale this pattern uses the device's default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // The parsed Date is returned as epoch milliseconds.
        return sdf.parse(this).time
    }

    // Maps a MIME type to the attachment type
    private fun String.getType(): AttachmentType {
        // Matching is by substring, in image, audio, video order. For example "audio/mpeg" gives
        // AUDIO, and "application/pdf" falls through to FILE.
        return when {
            this.contains("image") -> AttachmentType.IMAGE
            this.contains("audio") -> AttachmentType.AUDIO
            this.contains("video") -> AttachmentType.VIDEO
            else -> AttachmentType.FILE
        }
    }


    // Media duration of the file at this path, 0 if it cannot be read
    private fun String.getMediaDuration(): Long {
        var duration: Long = 0
        try {
            val mediaPlayer = MediaPlayer()
            // The inner finally releases the player even when setDataSource or prepare throws.
            // Only IOException is caught, leaving the duration at 0.
            try {
                mediaPlayer.setDataSource(this)
                mediaPlayer.prepare()
                // MediaPlayer reports the duration in milliseconds.
                duration = mediaPlayer.duration.toLong()
            } finally {
                mediaPlayer.release()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return duration
    }

}
