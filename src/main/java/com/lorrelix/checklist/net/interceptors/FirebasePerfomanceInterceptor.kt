/*
 * Records a Firebase Performance HTTP metric for each call that passes through. The request URL,
 * method and payload size are set before the chain proceeds, the response code and size after it
 * returns, and the response is passed on unchanged.
 */
package com.lorrelix.checklist.net.interceptors

import com.google.firebase.perf.FirebasePerformance
import okhttp3.Interceptor
import okhttp3.Response

class FirebasePerfomanceInterceptor(val instance: FirebasePerformance) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toUrl()
        // A missing body counts as 0 bytes.
        val requestSize = request.body?.contentLength() ?: 0L
        val method = request.method
        val metric = instance.newHttpMetric(url, method)

        metric.setRequestPayloadSize(requestSize)
        metric.start()

        val response = chain.proceed(request)

        val code = response.code
        val responseSize = response.body?.contentLength() ?: 0L

        metric.setHttpResponseCode(code)
        metric.setResponsePayloadSize(responseSize)
        metric.stop()

        return response
    }
}
