/*
 * Serializable data for opening a photo: its image URL plus optional metadata.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import java.io.Serializable

data class OpenPhoto(
    val imageUrl: String,
    val uploadDate: String?,
    val fromCamera: Boolean?,
    val responseName: String?,
) : Serializable
