/*
 * Sealed event types for playing or viewing an attachment by kind, so a when over AttachmentEvents
 * can be exhaustive; each case carries its AttachmentItem.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

sealed class AttachmentEvents {
    data class PlayAudio(val application: AttachmentItem) : AttachmentEvents()
    /**
     * The only case that carries a value besides the item, a String named shop.
     */
    data class ViewingPhotos(val application: AttachmentItem, val shop: String) : AttachmentEvents()
    data class ViewingVideos(val application: AttachmentItem) : AttachmentEvents()
    data class ViewingFile(val application: AttachmentItem) : AttachmentEvents()
}
