/*
 * Wraps responses whose request carries a non-empty download-identifier header so that reading the
 * body reports progress on the default EventBus as a ProgressEvent. The interceptor lets the call
 * proceed first, then swaps the body on a copy of the response. Requests without the header get
 * their response back with the original body.
 */
package com.lorrelix.checklist.net.interceptors

import com.lorrelix.checklist.event.ProgressEvent
import com.lorrelix.checklist.net.DownloadProgressListener
import com.lorrelix.checklist.net.DownloadProgressResponseBody
import de.greenrobot.event.EventBus
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * When a download with this interceptor is executed, it will send an event through the [EventBus]
 * with a [ProgressEvent] containing the download identifier, the content length and the number
 * of bytes read so far
 */
class DownloadProgressInterceptor : Interceptor {

    /**
     * Any IOException from proceed reaches the caller, as does the one thrown here when a tagged
     * response has no body.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        val builder = originalResponse.newBuilder()

        val downloadIdentifier: String? =
            originalResponse.request.header("download-identifier")
        // An empty header value is treated like a missing one, so the else branch runs.
        if (downloadIdentifier != null && downloadIdentifier.isNotEmpty()) {
            val body: ResponseBody? = originalResponse.body
            if (downloadIdentifier == null || body == null) {
                throw IOException("Empty response body")
            }
            builder.body(
                DownloadProgressResponseBody(
                    downloadIdentifier,
                    body,
                    object : DownloadProgressListener {
                        override fun update(
                            downloadIdentifier: String,
                            bytesRead: Long,
                            contentLength: Long,
                            done: Boolean
                        ) {
                            // ProgressEvent takes the content length before the bytes read, the
                            // reverse of update's parameter order.
                            EventBus.getDefault().post(
                                ProgressEvent(
                                    downloadIdentifier,
                                    contentLength,
                                    bytesRead
                                )
                            )
                        }
                    })
            )
        } else {
            builder.body(originalResponse.body)
        }
        return builder.build()
    }
}
