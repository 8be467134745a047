/*
 * Turns attachment taps into navigation destinations that are published on a shared flow for the
 * screen to collect. A tap on one attachment loads that message's attachments in the view model
 * scope. It then emits a details-only or grid-plus-details destination, depending on how many
 * there are. The "more attachments" tap skips the lookup and emits the grid overview.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.component

import com.lorrelix.checklist.comment.usecase.message.GetMessageAttachmentsByIdInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OpenAttachmentsComponent(
    private val viewModelScope: CoroutineScope,
    private val getMessageAttachmentsById: GetMessageAttachmentsByIdInteractor,
) {

    /**
     * Created with no replay or buffer, so each emit waits for the active collectors, and an event
     * emitted while nothing collects is lost.
     */
    private val _openEvent: MutableSharedFlow<Destination> = MutableSharedFlow()
    val openEvent: SharedFlow<Destination> = _openEvent.asSharedFlow()

    fun onAttachmentClick(
        messageId: Long,
        attachmentUid: String,
    ) {
        viewModelScope.launch {
            val messageAttachmentsCount = getMessageAttachmentsById(messageId).size

            // For example, 3 attachments give Details, while 4 or more give
            // GridOverviewAndDetails.
            val destination =
                if (messageAttachmentsCount < GRID_OVERVIEW_MIN_ATTACHMENTS) {
                    Destination.Details(messageId, attachmentUid)
                } else {
                    Destination.GridOverviewAndDetails(messageId, attachmentUid)
                }

            _openEvent.emit(destination)
        }
    }

    fun onMoreAttachmentsClick(messageId: Long) {
        viewModelScope.launch {
            _openEvent.emit(Destination.GridOverview(messageId))
        }
    }

    sealed interface Destination {
        data class GridOverview(val messageId: Long) : Destination
        data class GridOverviewAndDetails(val messageId: Long, val attachmentUid: String) : Destination
        data class Details(val messageId: Long, val attachmentUid: String) : Destination
    }

    companion object {
        /**
         * Because the check is `<`, a message with exactly this many attachments already opens the
         * grid.
         */
        private const val GRID_OVERVIEW_MIN_ATTACHMENTS = 4
    }
}
