/*
 * Events for the reprimand creation screen: either an error with its type, or a request to open an
 * attachment as photos, a file, audio or video; only photo viewing also carries a shop string.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem

sealed class CreateReprimandEvents{
    data class ErrorData(val typeError: TypeError):CreateReprimandEvents()
    data class ViewingPhotos(val application: AttachmentItem,val shop :String):CreateReprimandEvents()
    data class ViewingFile(val application: AttachmentItem):CreateReprimandEvents()
    data class PlayAudio(val application: AttachmentItem):CreateReprimandEvents()
    data class ViewingVideos(val application: AttachmentItem):CreateReprimandEvents()

}
