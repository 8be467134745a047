/*
 * Copies an OkHttp response body so it can be read again without consuming the original.
 */
package com.lorrelix.checklist.util

import android.util.Log
import java.io.IOException
import okhttp3.ResponseBody

class ResponseBodyUtil {

    companion object {

        // Bodies that reach the limit are not copied.
        @Throws(IOException::class)
        fun copy(body: ResponseBody, limit: Long): ResponseBody? {
            val source = body.source()

            // request returns false only when the body ends before limit bytes, so the buffer then
            // holds the whole body; e.g. a 500-byte body with limit 1024 is copied.
            return if (source.request(limit)) {
                Log.d("copy", "body too long!")
                null
            } else {
                val buffer = source.buffer().clone()
                ResponseBody.create(body.contentType(), body.contentLength(), buffer)
            }
        }
    }
}
