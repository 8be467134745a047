/*
 * Builds the multipart request pieces needed to upload one checklist attachment (photo, audio or
 * other file) from a stored Photo record. The create factory first resolves a readable file on
 * disk, then picks a file name, extension and media type from the attachment type. Finally it
 * wraps the checklist id, question id and capture source as form text parts. It returns null when
 * no file is found, so callers can skip that attachment.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common

import android.content.Context
import com.lorrelix.checklist.core.model.Photo
import com.lorrelix.checklist.util.PhotoUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Instances come only from create, so every instance holds an attachment file that existed when it
 * was built.
 */
class ChecklistAttachmentRequestInfo private constructor(
    val reqChecklistId: RequestBody,
    val reqQuestionId: RequestBody,
    val attachmentPart: MultipartBody.Part,
    val source: RequestBody?,
    val creationTimeUtc: String? = null
) {
    companion object {
        fun create(context: Context, attachment: Photo): ChecklistAttachmentRequestInfo? {
            // A null fromCamera means the origin is unknown, and then no source part is built.
            val source = when (attachment.fromCamera) {
                true -> "CAMERA"
                false -> "GALLERY"
                else -> null
            }

            // Falls back to the uuid as a file path when the stored image file is missing
            val imageFile = PhotoUtil.getImageFile(
                context,
                attachment.checklistId,
                attachment.uuid
            )?.takeIf {
                it.exists() && it.isFile
            } ?: File(attachment.uuid).takeIf {
                // If neither the per-checklist image file nor the uuid taken as a path is an
                // existing regular file, create returns null instead of building a request.
                it.exists() && it.isFile
            } ?: return null

            val filePart = when {
                attachment.type.contains("image") -> MultipartBody.Part.createFormData(
                    "file", imageFile.name+".jpg", imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                )
                attachment.type.contains("audio") -> MultipartBody.Part.createFormData(
                    "file", imageFile.name+".mp4", imageFile.asRequestBody("audio/mp4".toMediaTypeOrNull())
                )
                else -> MultipartBody.Part.createFormData(
                    "file", "${imageFile.name}.${attachment.type.split("/").lastOrNull() ?: ""}", imageFile.asRequestBody("*/*".toMediaTypeOrNull())
                )
            }

            // The ids are sent as plain form text through toString.
            return ChecklistAttachmentRequestInfo(
                reqChecklistId = attachment.checklistId.toString().toRequestBody(MultipartBody.FORM),
                reqQuestionId = attachment.questionId.toString().toRequestBody(MultipartBody.FORM),
                attachmentPart = filePart,
                source = source?.toRequestBody(MultipartBody.FORM)
            )
        }
    }
}
