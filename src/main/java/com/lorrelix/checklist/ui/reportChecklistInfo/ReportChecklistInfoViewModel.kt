/*
 * Loads a checklist report from an online and an offline source in parallel and merges them into
 * one `checklist` LiveData for the screen. UI actions become one-shot `Event` values for the view
 * to consume. `refreshEvent` drives both loaders through `switchMap`, so each refresh restarts
 * both. The mediator in `init` decides which result is shown and toggles the send menu item.
 * Attachment taps become photo lists or audio/video events, and downloads run on the IO dispatcher
 * and post a result.
 */
package com.lorrelix.checklist.ui.reportChecklistInfo

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.model.PopBackStackDialog
import com.lorrelix.checklist.model.QuestionAttachment
import com.lorrelix.checklist.model.ReportChecklistInfoView
import com.lorrelix.checklist.util.AppBarStateChangeListener
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportChecklistInfoViewModel(
    private val context: Context,
    private val interactor: ReportChecklistInfoInteractor,
    private val checkListId: Long,
) : ViewModel() {

    private val _popBackStackToDialog = MutableLiveData<Event<PopBackStackDialog>>()
    val popBackStackToDialog: LiveData<Event<PopBackStackDialog>> = _popBackStackToDialog

    /**
     * Starts holding Unit so both loaders run as soon as `checklist` gets an observer; any later
     * assignment, even of the same Unit, triggers both `switchMap` blocks again.
     */
    private val refreshEvent: MutableLiveData<Unit> = MutableLiveData<Unit>().apply {
        value = Unit
    }

    /**
     * Each refresh builds a new `liveData` block and `switchMap` drops the previous one. The block
     * emits Loading, then Success or Error, and any throwable from the interactor is caught and
     * turned into Error.
     */
    private val onlineChecklist = refreshEvent.switchMap {
        liveData {
            emit(Result.Loading)
            emit(
                try {
                    Result.Success(
                        interactor.getChecklistOnline(context, checkListId)
                    )
                } catch (throwable: Throwable) {
                    Log.e("Error", throwable.toString())
                    Result.Error(throwable)
                }
            )
        }
    }

    /**
     * Runs alongside the online load with the same Loading-then-result pattern, giving the
     * fallback copy.
     */
    private val offlineChecklist = refreshEvent.switchMap {
        liveData {
            emit(Result.Loading)
            emit(
                try {
                    Result.Success(
                        interactor.getChecklistOffline(context, checkListId)
                    )
                } catch (throwable: Throwable) {
                    Log.e("Error", throwable.toString())
                    Result.Error(throwable)
                }
            )
        }
    }

    /**
     * The mediator's source callbacks only run once it has an active observer, which is after
     * construction, so writing `_sendMenuItemVisibleEvent` (declared further down) from them is
     * fine.
     */
    val checklist = MediatorLiveData<Result<ReportChecklistInfoView?>>()

    init {
        // The online checklist wins; the offline copy is shown (without the send action) only when online loading fails
        checklist.addSource(onlineChecklist) { result ->
            if (result is Result.Success) {
                checklist.value = result
                _sendMenuItemVisibleEvent.value = true
                return@addSource
            }
            // Loading is shown at once, whatever the offline state is.
            if (result is Result.Loading) {
                checklist.value = result
                _sendMenuItemVisibleEvent.value = true
                return@addSource
            }
            // Online failed. Fall back to offline if it has already loaded, show the error if offline
            // failed too; otherwise the offline source decides when it finishes.
            val offlineChecklist = offlineChecklist.value
            // Example: offline Success arrives first and is held back, then online Error arrives,
            // so the offline copy is shown and sending is hidden.
            if (offlineChecklist != null && offlineChecklist is Result.Success) {
                checklist.value = offlineChecklist
                _sendMenuItemVisibleEvent.value = false
                return@addSource
            }
            // Both failed, so the online error is the one displayed. If offline is still Loading,
            // nothing is set and `checklist` keeps showing Loading.
            if (offlineChecklist is Result.Error) {
                checklist.value = result
                _sendMenuItemVisibleEvent.value = false
                return@addSource
            }
        }

        checklist.addSource(offlineChecklist) { result ->
            val onlineChecklist = onlineChecklist.value
            // An online result that already succeeded is re-asserted, so a late offline result
            // never replaces it.
            if (onlineChecklist != null && onlineChecklist is Result.Success) {
                checklist.value = onlineChecklist
                _sendMenuItemVisibleEvent.value = true
                return@addSource
            }
            // Offline data is used only after online has failed. While online is still Loading,
            // the offline result is ignored and the online callback decides later.
            if (result is Result.Success && onlineChecklist is Result.Error) {
                checklist.value = result
                _sendMenuItemVisibleEvent.value = false
                return@addSource
            }
            // Covers online Error, or no online value yet. Example: online Error arrives while
            // offline is Loading (nothing shown), then offline Error arrives and is displayed
            // here.
            if (result is Result.Error && onlineChecklist !is Result.Loading) {
                checklist.value = result
                _sendMenuItemVisibleEvent.value = false
                return@addSource
            }
        }
    }


    /**
     * `MutableLiveData` notifies on every assignment, so reassigning the unchanged value is enough
     * to restart both loads.
     */
    fun refresh() {
        // Re-emit the current value to reload the checklist
        refreshEvent.value = refreshEvent.value
    }

    /**
     * Starts true, and becomes false whenever the offline copy or an error is displayed.
     */
    private val _sendMenuItemVisibleEvent = MutableLiveData(true)
    val sendMenuItemVisibleEvent: LiveData<Boolean> = _sendMenuItemVisibleEvent

    private val _stateEvent = MutableLiveData<AppBarStateChangeListener.State>()
    val stateEvent: LiveData<AppBarStateChangeListener.State> = _stateEvent

    private val _categoryEvent = MutableLiveData<Event<Boolean>>()
    val categoryEvent: LiveData<Event<Boolean>> = _categoryEvent

    private val _sendChecklistEvent = MutableLiveData<Event<Long>>()
    val sendChecklistEvent: LiveData<Event<Long>> = _sendChecklistEvent

    private val _openPhotosEvent = MutableLiveData<Event<Pair<Int, List<PhotoHint>>>>()
    val openPhotosEvent: LiveData<Event<Pair<Int, List<PhotoHint>>>> = _openPhotosEvent

    private val _toastEvent = MutableLiveData<Event<String>>()
    val toastEvent: LiveData<Event<String>> = _toastEvent

    private val _openAudioEvent = MutableLiveData<Event<QuestionAttachment>>()
    val openAudioEvent: LiveData<Event<QuestionAttachment>> = _openAudioEvent

    private val _openVideoEvent = MutableLiveData<Event<QuestionAttachment>>()
    val openVideoEvent: LiveData<Event<QuestionAttachment>> = _openVideoEvent

    private val _attachmentDownloadResult = MutableLiveData<Result<Unit>>()
    val attachmentDownloadResult = _attachmentDownloadResult

    private val _openOfflineAudio = MutableLiveData<Event<String>>()
    val openOfflineAudio: LiveData<Event<String>> = _openOfflineAudio

    private val _openOfflineAttachments = MutableLiveData<Event<Pair<Int, List<PhotoHint>>>>()
    val openOfflineAttachments: LiveData<Event<Pair<Int, List<PhotoHint>>>> = _openOfflineAttachments

    fun stateChanged(state: AppBarStateChangeListener.State) {
        _stateEvent.value = state
    }

    fun categoryClick(expanded: Boolean) {
        _categoryEvent.value = expanded.toEvent()
    }

    fun sendChecklist(checkListId: Long) {
        _sendChecklistEvent.value = checkListId.toEvent()
    }

    /**
     * Type checks are substring matches, such as "image" inside a MIME-like type. Types matching
     * none of the three branches are ignored, and a `position` outside `items` throws.
     */
    fun openAttachment(
        position: Int,
        items: List<QuestionAttachment>
    ) {
        val attachments = items[position]
        if (attachments.type.contains("image")) {
            // The viewer gets only the images, so the index is recomputed within that list.
            // Example: items [audio, imageA, imageB] with position 2 gives list [imageA, imageB]
            // and index 1. `indexOf` uses equality, so with equal duplicates the first match wins.
            val list = items.filter { it.type.contains("image") }
            val index = list.indexOf(attachments)
            _openPhotosEvent.value = (index to list.map {
                PhotoHint(it.url, it.source, getUploadDate(it.uploadDate))
            }).toEvent()
        } else if (attachments.type.contains("audio")) {
            _openAudioEvent.value = attachments.toEvent()
        } else if (attachments.type.contains("video")) {
            _openVideoEvent.value = attachments.toEvent()
        }
    }

    fun downloadAttachment(attachment: QuestionAttachment) {
        // Runs off the main thread, which is why the result is delivered with `postValue` rather
        // than by setting `value`.
        viewModelScope.launch(Dispatchers.IO) {
            _attachmentDownloadResult.postValue(
                try {
                    interactor.downloadAttachment(context, attachment)
                    Result.Success(Unit)
                } catch (e: Throwable) {
                    Log.e("Error", e.toString())
                    Result.Error(e)
                }
            )
        }
    }

    fun openOfflineAudio(attachment: ChildTaskAttachment) {
        // An attachment without a local path produces no event.
        attachment.path?.let {
            _openOfflineAudio.postValue(it.toEvent())
        }
    }

    /**
     * Unlike `openAttachment`, nothing is filtered, so `pos` stays an index into the full list.
     */
    fun openOfflineAttachment(items: List<ChildTaskAttachment>, pos: Int) {
        val attachments = items.map {
            // Offline items have no URL, so the URL is empty and the local path (or an empty
            // string) goes in its place.
            PhotoHint(
                "",
                it.path ?: "",
                when (it.fromCamera) {
                    // A null `fromCamera` leaves the source null.
                    true -> SourceAttachment.CAMERA
                    false -> SourceAttachment.GALLERY
                    else -> null
                },
                convertLongToString(it.timestampWhenAdded)
            )
        }

        _openOfflineAttachments.call(pos to attachments)
    }

    private fun getUploadDate(pharse: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        // `parse` reads from the start of the string and ignores trailing text such as a zone
        // suffix, so the time is read in the default time zone. Input that does not match throws
        // `ParseException`, which nothing here catches, so it escapes `openAttachment`.
        val date = inputFormat.parse(pharse)
        return date?.let { outputFormat.format(it) } ?: ""
    }

    private fun convertLongToString(dateInMillis: Long?): String {
        // A missing timestamp yields an empty date string. Otherwise the millis are formatted in
        // the device's default time zone.
        if(dateInMillis == null) return ""
        val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        return dateFormat.format(Date(dateInMillis))
    }

    fun checkDialog(onlineChecklist: ReportChecklistInfoView) {
        viewModelScope.launch {
            // PLANNING and EDITING give the dialog a true flag; every other status, null included,
            // gives false.
            if (
                onlineChecklist.statusName == "PLANNING" ||
                onlineChecklist.statusName == "EDITING"
            ) {
                _popBackStackToDialog.postValue(PopBackStackDialog(onlineChecklist, true).toEvent())
                return@launch
            }
            _popBackStackToDialog.postValue(PopBackStackDialog(onlineChecklist, false).toEvent())
        }

    }

}
