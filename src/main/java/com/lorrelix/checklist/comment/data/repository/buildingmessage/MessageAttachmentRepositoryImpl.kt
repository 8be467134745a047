/*
 * Builds a local Attachment from a URI string by reading its name, size and MIME type through the
 * content resolver, and adds a duration only for audio and video. Content URIs are read directly,
 * while file URIs and bare paths are first turned into content URIs by FileUtils so that both go
 * through the same lookup. For uploads, each attachment becomes a multipart part under one shared
 * form field, and the server's uids are returned. The id assigned locally is a random UUID and is
 * separate from the uid the server returns.
 */
package com.lorrelix.checklist.comment.data.repository.buildingmessage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AttachmentDto
import com.lorrelix.checklist.attachment.domain.AttachmentMediaType
import com.lorrelix.checklist.attachment.domain.toAttachment
import com.lorrelix.checklist.comment.data.api.messageattachment.MessageAttachmentApi
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.MessageAttachmentRepository
import com.lorrelix.checklist.core.ext.getFileName
import com.lorrelix.checklist.core.ext.getFileSizeInBytes
import com.lorrelix.checklist.core.net.ContentUriRequestBody
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.core.utils.attachment.AttachmentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.File
import java.util.UUID

internal class MessageAttachmentRepositoryImpl(
    private val applicationContext: Context,
    private val messageAttachmentApi: MessageAttachmentApi
) : MessageAttachmentRepository {

    override suspend fun createLocalAttachmentFromUri(uri: String): Attachment? {
        // Content resolver queries and file lookups block, so the work runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Any exception from parsing or from a resolver lookup becomes null instead of
            // reaching the caller, so callers see only an Attachment or null.
            runCatching {
                val parsedUri = Uri.parse(uri)

                // A bare path such as "/storage/a.jpg" has a null scheme and falls to the else
                // branch, as does a "file" URI.
                when (parsedUri.scheme) {
                    ContentResolver.SCHEME_CONTENT -> createAttachmentFromContentUri(parsedUri)
                    else -> createAttachmentFromFileUri(parsedUri)
                }
            }.getOrNull()
        }
    }

    private fun createAttachmentFromContentUri(uri: Uri): Attachment? {
        val contentResolver = applicationContext.contentResolver

        // If the name, size or MIME type cannot be read, the method returns null, so an attachment
        // is built only when all three are known.
        val name = contentResolver.getFileName(uri) ?: return null
        val size = contentResolver.getFileSizeInBytes(uri) ?: return null
        val mimeType = contentResolver.getType(uri) ?: return null

        val durationInSeconds = getAttachmentDurationInSeconds(uri, mimeType)

        // The url keeps the content URI string so that a later upload can read the bytes from it.
        return AttachmentDto(
            uid = UUID.randomUUID().toString(),
            name = name,
            url = uri.toString(),
            mimeType = mimeType,
            durationInSeconds = durationInSeconds,
            sizeInBytes = size
        ).toAttachment()
    }

    private fun getAttachmentDurationInSeconds(uri: Uri, mimeType: String): Int? {
        // Images and other media types get a null duration.
        return when(AttachmentMediaType.fromMimeType(mimeType)) {
            AttachmentMediaType.VIDEO, AttachmentMediaType.AUDIO -> {
                AttachmentUtils.getDurationInSeconds(applicationContext, uri)
            }
            else -> null
        }
    }

    private fun createAttachmentFromFileUri(fileUri: Uri): Attachment? {
        // The URI's path (or the whole string when there is no file scheme) is used as the file
        // path, then turned into a content URI so it goes through the same resolver lookup.
        val path = if (fileUri.scheme == ContentResolver.SCHEME_FILE) {
            // A file URI without a path yields null.
            fileUri.path ?: return null
        } else {
            fileUri.toString()
        }
        val file = File(path)
        val uri = FileUtils.getUriForFile(applicationContext, file)

        return createAttachmentFromContentUri(uri)
    }

    override suspend fun uploadAttachment(attachment: Attachment): String {
        val multipartBodyPart = attachment.toMultipartBodyPart()

        val uploadedAttachments = messageAttachmentApi.uploadAttachments(listOf(multipartBodyPart))

        // The upload sends exactly one part, and the uid of the first returned item is used; an
        // empty response makes first() throw NoSuchElementException.
        return uploadedAttachments.first().uid
    }

    private fun Attachment.toMultipartBodyPart(): MultipartBody.Part {
        val requestBody = ContentUriRequestBody.fromAttachment(applicationContext, this)
        // The attachment's name is used as the part's filename, and the body comes from
        // ContentUriRequestBody.
        return MultipartBody.Part.createFormData(PARAM_ATTACHMENTS, name, requestBody)
    }

    override suspend fun uploadAttachments(attachments: List<Attachment>): List<String> {
        // An empty list throws IllegalArgumentException before any part is built or any request is
        // sent.
        require(attachments.isNotEmpty()) { "Must have at least one attachment" }

        val multipartAttachments = attachments.map { it.toMultipartBodyPart() }
        // The uids are returned in the order of the API's response, and no check is made that
        // their count matches the input.
        return messageAttachmentApi.uploadAttachments(multipartAttachments).map { it.uid }
    }

    private companion object {
        /**
         * Both single and batch uploads use this form field name.
         */
        const val PARAM_ATTACHMENTS = "attachments"
    }
}
