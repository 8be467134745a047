/*
 * Loads a task's attachments from the repository, turns each server response into typed display
 * items and publishes them as screen state, and also handles delete, download and dialog requests
 * from the UI. On creation it either loads a single task's attachments or loads several child
 * responses, depending on the wrapper it was given. One-off UI events such as the progress bar,
 * delete results and the dialog go through a channel exposed as a flow, while the attachment list
 * lives in a StateFlow. A successful delete lowers the stored count, posts a sticky
 * database-changed event and reloads the list by the same path that init chose. Each delete
 * attempt, successful or not, also queues a full task sync.
 */
package com.lorrelix.checklist.ui.taskAttachments

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.net.model.TaskAttachmentsResponse
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.tasks.event.TaskDbChanged
import com.lorrelix.checklist.ui.taskAttachments.model.Attachment
import com.lorrelix.checklist.ui.taskAttachments.model.AttachmentsResponsesWrapper
import com.lorrelix.checklist.ui.taskAttachments.model.AudioAttachment
import com.lorrelix.checklist.ui.taskAttachments.model.DeleteAndRemoveAttachment
import com.lorrelix.checklist.ui.taskAttachments.model.FileAttachment
import com.lorrelix.checklist.ui.taskAttachments.model.ImageAttachment
import com.lorrelix.checklist.ui.taskAttachments.model.SimpleResponse
import com.lorrelix.checklist.ui.taskAttachments.model.VideoAttachment
import com.lorrelix.checklist.ui.tasks.executorsTask.AttachmentActions
import com.lorrelix.checklist.ui.tasks.executorsTask.AttachmentEvents
import com.lorrelix.checklist.ui.tasks.executorsTask.AttachmentsScreenState
import com.lorrelix.checklist.util.Result
import de.greenrobot.event.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import com.lorrelix.checklist.core.model.network.SourceAttachment
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Both ids use -1 to mean "none". A parent id above -1 together with child -1 selects the author's
 * read-only view, and every other combination reads from childTaskId.
 */
internal class TaskAttachmentsViewModel(
  private val context: Context,
  private val parentTaskId: Long,
  private val childTaskId: Long,
  private val responsesWrapper: AttachmentsResponsesWrapper?,
  private val repo: TaskAttachmentsRepository
) : ViewModel() {

  /**
   * The server address is read once, when the view model is built, and is put in front of every
   * attachment url in parseTheData.
   */
  private val serverUrl = AppSettings.getInstance().server

  /**
   * With a rendezvous channel each send suspends until a collector takes the event, so nothing is
   * buffered and the sending coroutine waits while no one collects. receiveAsFlow delivers each
   * event to a single collector.
   */
  private val _event = Channel<AttachmentEvents>(Channel.RENDEZVOUS)
  val event = _event.receiveAsFlow()

  /**
   * The screen starts with an empty list and a count of zero until one of the loads emits.
   */
  private val _screenState = MutableStateFlow<AttachmentsScreenState>(
    AttachmentsScreenState(
      attachments = emptyList(),
      countAttachments = 0
    )
  )
  val screenState: StateFlow<AttachmentsScreenState> = _screenState

  init {
    viewModelScopeIO.launch {
      _event.send(AttachmentEvents.VisibilityProgressBar(true))
      // A missing wrapper, or one with no responses, means the plain load; otherwise each listed
      // response is loaded and tagged with its name.
      if (responsesWrapper == null || responsesWrapper.simpleResponses.isEmpty()) {
        loadAttachments()
      } else {
        loadChildAttachments(responsesWrapper.simpleResponses)
      }
    }
  }

  /**
   * This starts its own coroutine and returns at once, so callers do not wait for the load to
   * finish. Any repository failure is turned into Result.Error, and the Loading branch is never
   * produced here.
   */
  private suspend fun loadAttachments() {
    viewModelScope.launch(Dispatchers.IO) {
      val result = runCatching {
        // Example: parent 5 with child -1 loads the author's attachments for 5, while parent 5
        // with child 12 loads the attachments of 12.
        if (parentTaskId > -1L && childTaskId == -1L) {
          repo.loadAuthorAttachments(parentTaskId)
        } else {
          repo.loadChildAttachments(childTaskId)
        }
      }.fold(
        onSuccess = { Result.Success(it) },
        onFailure = {
          Log.e("Error", it.toString())
          Result.Error(it)
        }
      )

      _event.send(AttachmentEvents.VisibilityProgressBar(false))
      when (result) {
        is Result.Error -> {
          EventBus.getDefault().post(ShowSnack(R.string.message_common_server_error))
        }
        is Result.Loading -> {}
        is Result.Success -> {
          // parseTheData also asks the repository whether the task is closed, which decides each
          // item's isDeletable.
          val attachments = parseTheData(result.data)
          val newState = screenState.value.copy(
            attachments = attachments.toList(),
            countAttachments = attachments.size
          )
          _screenState.emit(newState)
        }
      }
    }
  }

  /**
   * The responses are fetched one after another inside a single IO task. If any one fails, the
   * whole batch becomes Result.Error and nothing is shown. Each result is paired with its response
   * name.
   */
  private suspend fun loadChildAttachments(childResponseIdWithStoreName: List<SimpleResponse>) {
    _event.send(AttachmentEvents.VisibilityProgressBar(true))
    viewModelScope.launch {
      val result = runCatching {
        async(Dispatchers.IO) {
            buildList {
                childResponseIdWithStoreName.forEach {
                    val attachmentsResponse = repo.loadChildAttachments(it.id)
                    this.add(attachmentsResponse to it.responseName)
                }
            }
        }.await()
      }
      .fold(
        onSuccess = {
          Result.Success(it)
        },
        onFailure = {
          Log.e("Error", it.toString())
          Result.Error(it)
        }
      )
      _event.send(AttachmentEvents.VisibilityProgressBar(false))
      when (result) {
        is Result.Error -> {
          EventBus.getDefault().post(ShowSnack(R.string.message_common_server_error))
        }
        is Result.Loading -> {}
        is Result.Success -> {
          // Items are flattened in the order of the input list. Only image attachments keep the
          // response name.
          val attachments = buildList {
            result.data.forEach {
              this.addAll(parseTheData(it.first, it.second))
            }
          }
          val newState = screenState.value.copy(
            attachments = attachments.toList(),
            countAttachments = attachments.size
          )
          _screenState.emit(newState)
        }
      }
    }
  }

  fun processAttachmentInput(input: AttachmentActions) {
    when (input) {
      is AttachmentActions.DeleteAttachment -> processInput(input)
      is AttachmentActions.DownloadFile -> processInput(input)
      is AttachmentActions.ShowDeleteOrRemoveDialog -> processInput(input)
    }
  }

  /**
   * The file name sent to the server is the url's last "/" segment. Example: ".../files/a.png"
   * gives "a.png".
   */
  private fun processInput(input: AttachmentActions.DeleteAttachment) {
    viewModelScope.launch(Dispatchers.IO) {
      _event.send(AttachmentEvents.VisibilityProgressBar(true))
      val fileName = input.attachment.url.split("/")
        .let { list -> if (list.isEmpty()) return@let null else list.last() } ?: return@launch
      _event.send(AttachmentEvents.AttachmentDeleteResult(Result.Loading))
      val result = runCatching {
        repo.deleteChildTaskAttachment(childTaskId, fileName)
      }
        .fold(
          onSuccess = { Result.Success(Unit) },
          onFailure = {
            Log.e("Error", it.toString())
            Result.Error(it)
          }
        )
      // Only on success is the attachment count lowered by one, the sticky event posted for task
      // lists, and the list reloaded. The reload runs in its own coroutine, so the new state may
      // arrive after the delete result is sent.
      if (result is Result.Success) {
        repo.updateExecutableTaskAttachmentsCount(childTaskId, -1)
        EventBus.getDefault().postSticky(TaskDbChanged())
        if (responsesWrapper == null || responsesWrapper.simpleResponses.isEmpty()) {
          loadAttachments()
        } else {
          loadChildAttachments(responsesWrapper.simpleResponses)
        }
      }
      // The outcome is sent whether it succeeded or failed, and the sync below is queued in both
      // cases.
      _event.send(AttachmentEvents.AttachmentDeleteResult(result))
      SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
      _event.send(AttachmentEvents.VisibilityProgressBar(false))
    }
  }

  /**
   * The download is handed to the system DownloadManager. The progress bar is hidden as soon as
   * the request is queued, not when the download completes.
   */
  private fun processInput(input: AttachmentActions.DownloadFile) {
    viewModelScope.launch(Dispatchers.IO) {
      _event.send(AttachmentEvents.VisibilityProgressBar(true))
      val url = input.url
      // The URL's last segment is the file name under the app's external Downloads directory, and
      // the title shown is the attachment name.
      val request = DownloadManager.Request(Uri.parse(url))
        .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, File(url).name)
        .setTitle(input.name)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

      val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
      downloadManager.enqueue(request)
      _event.send(AttachmentEvents.VisibilityProgressBar(false))
    }
  }

  private fun processInput(input: AttachmentActions.ShowDeleteOrRemoveDialog) {
    viewModelScope.launch(Dispatchers.IO) {
      // This only opens the delete-or-remove dialog. The author's view never allows changes, and
      // an unknown status (null) counts as not allowed.
      val canDelete = if (parentTaskId > -1L && childTaskId == -1L) {
        false
      } else {
        // Example: a status containing "CLOSED" gives false and the dialog disallows deletion,
        // while "OPEN" gives true.
        repo.getIsExecutableTaskClosedById(childTaskId)
          ?.let { status -> !status.contains("CLOSED") } ?: false
      }

      val deleteOrRemoveAttachment = DeleteAndRemoveAttachment(
        attachment = input.attachment,
        canDelete = canDelete
      )
      _event.send(AttachmentEvents.DeleteOrRemoveDAttachmentDialog(deleteOrRemoveAttachment))
    }
  }

  /**
   * A null response gives an empty list. canDelete is worked out once and applied to every item,
   * by the same rule as the dialog.
   */
  private suspend fun parseTheData(taskAttachmentsResponse: TaskAttachmentsResponse?,
                                   responseName: String? = null) : List<Attachment> {
    val attachments = mutableListOf<Attachment>()
    // Attachments can be changed only on an executable task that is not closed
    val canDelete = if (parentTaskId > -1L && childTaskId == -1L) {
        false
    } else {
        repo.getIsExecutableTaskClosedById(childTaskId)
            ?.let { status -> !status.contains("CLOSED") } ?: false
    }

    if (taskAttachmentsResponse != null) taskAttachmentsResponse.attachments.forEach { attachment ->
      val attachmentType = attachment.type
        // Branches are tried in order on a substring of the type. Example: "image/png" becomes an
        // image, "audio/mpeg" becomes audio, and a type matching none of the three becomes a
        // generic file.
        when {
          attachmentType.contains("image") -> {
            val url = serverUrl + attachment.url
            val name = attachment.name
            val uploadDate = getUploadDate(attachment.uploadDate)
            // The source is matched against each enum entry's source field. If no entry matches,
            // the source is null.
            val source = SourceAttachment.values().firstOrNull { it.source == attachment.source }
            attachments.add(
              ImageAttachment(
                url = url,
                isDeletable = canDelete,
                name = name,
                uploadDate = uploadDate,
                source = source,
                responseName = responseName
              )
            )
          }
          attachment.type.contains("audio") -> {
            val url = serverUrl + attachment.url
            val name = attachment.name
            val uploadDate = getUploadDate(attachment.uploadDate)
            // The duration is formatted from seconds by DateUtil, the same way for audio and for
            // video.
            val videoDuration = DateUtil.convertSecondsToVideoDuration(attachment.durationInSeconds)
            attachments.add(
              AudioAttachment(
                url = url,
                isDeletable = canDelete,
                name = name,
                uploadDate = uploadDate,
                duration = videoDuration
              )
            )
          }
          attachment.type.contains("video") -> {
            val url = serverUrl + attachment.url
            val name = attachment.name
            val uploadDate = getUploadDate(attachment.uploadDate)
            val videoDuration = DateUtil.convertSecondsToVideoDuration(attachment.durationInSeconds)
            attachments.add(
              VideoAttachment(
                url = url,
                isDeletable = canDelete,
                name = name,
                uploadDate = uploadDate,
                duration = videoDuration
              )
            )
          }
          else -> {
            val url = serverUrl + attachment.url
            val name = attachment.name
            val uploadDate = getUploadDate(attachment.uploadDate)
            // The file type is the text after the last dot. Example: "report.final.pdf" gives
            // "pdf", and a name with no dot gives the whole name.
            val fileType = attachment.name.split(".").last()
            attachments.add(
              FileAttachment(
                url = url,
                isDeletable = canDelete,
                name = name,
                uploadDate = uploadDate,
                fileType = fileType
              )
            )
          }
        }
    }
    return attachments
  }

  /**
   * Formats the upload date as "dd.MM.yyyy HH:mm" in the default time zone; no date gives "".
   */
  private fun getUploadDate(date: Date?): String {
    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between the
    // IO coroutines that call this.
    val outputFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)
    return date?.let { outputFormat.format(it) } ?: ""
  }
}
