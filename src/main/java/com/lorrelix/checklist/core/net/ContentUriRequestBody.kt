/*
 * Streams a content URI as an OkHttp request body, so an attachment is read straight from the
 * ContentResolver rather than loaded whole into memory. fromAttachment builds one from an
 * attachment's url and mime type; OkHttp then asks contentLength and calls writeTo, which opens a
 * fresh stream on every call.
 */
package com.lorrelix.checklist.core.net

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.ext.getFileSizeInBytes
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class ContentUriRequestBody(
    private val applicationContext: Context,
    private val uri: Uri,
    private val mediaType: MediaType?
) : RequestBody() {

    private val contentResolver: ContentResolver
        get() = applicationContext.contentResolver

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        // -1 tells OkHttp the length is unknown, used when the size lookup gives null.
        return contentResolver.getFileSizeInBytes(uri) ?: -1L
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val inputStream = contentResolver.openInputStream(uri)
            ?: throw IOException("Couldn't open content URI for reading")

        // use closes the source even if writing to the sink throws.
        inputStream.source().use { source ->
            sink.writeAll(source)
        }
    }

    companion object {
        fun fromAttachment(
            context: Context,
            attachment: Attachment
        ): ContentUriRequestBody {
            return ContentUriRequestBody(
                applicationContext = context,
                uri = Uri.parse(attachment.url),
                mediaType = attachment.mimeType.toMediaTypeOrNull()
            )
        }
    }
}
