/*
 * Pairs a count with a list of AttachmentAudio as a VisitInfoAdapterView item.
 */
package com.lorrelix.checklist.model

data class AudioAdapterView(
    val countAttachment: Int,
    val listAudio: List<AttachmentAudio>
) : VisitInfoAdapterView
