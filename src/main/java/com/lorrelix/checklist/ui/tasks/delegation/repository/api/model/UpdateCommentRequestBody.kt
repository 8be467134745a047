/*
 * Request body that pairs the comment text with a Long version.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository.api.model

class UpdateCommentRequestBody(val comment: String, val version: Long)
