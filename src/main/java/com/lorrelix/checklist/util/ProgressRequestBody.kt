/*
 * Streams a file as an OkHttp request body in 8192-byte chunks and reports upload progress to an
 * optional UploadCallback. contentLength returns the file size, and writeTo uses the same size as
 * the base for each percentage.
 */
package com.lorrelix.checklist.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    private val mediaType: MediaType?,
    private val file: File,
    private val listener: UploadCallback?
) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(8192)
        val fis = FileInputStream(file)
        var uploaded = 0L

        try {
            var read = fis.read(buffer)
            while (read != -1) {
                // Progress is reported before this chunk is counted, so for a 16384-byte file the
                // updates are 0 and 50.
                listener?.onProgressUpdate(uploaded.toFloat() / fileLength * 100)
                uploaded += read
                sink.write(buffer, 0, read)
                read = fis.read(buffer)
            }
        } catch (e: Exception) {
            listener?.onError(e)
            throw e
        } finally {
            fis.close()
            // Runs on success and on failure; on failure it comes after onError when a read or
            // write throws.
            listener?.onFinish()
        }
    }

    interface UploadCallback {
        fun onProgressUpdate(percentage: Float)

        fun onError(e: Exception)

        fun onFinish()
    }
}
