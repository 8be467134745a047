/*
 * Serializable holder for a list of SimpleResponse items, so the list can go into a Bundle.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

import java.io.Serializable

data class AttachmentsResponsesWrapper(
    val simpleResponses:List<SimpleResponse>
):Serializable
