/*
 * Serializable pair of an id and an optional response name, held in AttachmentsResponsesWrapper.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

import java.io.Serializable

data class SimpleResponse(
    val id: Long,
    val responseName:String?,
):Serializable
