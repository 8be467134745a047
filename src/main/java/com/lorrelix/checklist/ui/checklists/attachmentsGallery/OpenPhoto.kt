/*
 * Carries one photo's URL, optional upload date and optional source flag.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

import java.io.Serializable

data class OpenPhoto(
    val imageUrl: String,
    val uploadDate: String?,
    val fromCamera: Boolean?
) : Serializable
