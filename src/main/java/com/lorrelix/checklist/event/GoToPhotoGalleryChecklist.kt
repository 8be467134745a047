/*
 * Event carrying a single checklist id, as a Long, for receivers to act on.
 */
package com.lorrelix.checklist.event

data class GoToPhotoGalleryChecklist(
    val checklistId: Long
)
