/*
 * Wraps an OkHttp ResponseBody so that each read of its body reports cumulative progress to an
 * optional DownloadProgressListener, tagged with identifier. Length and type are delegated to the
 * wrapped body. source() wraps the inner source once in a counting ForwardingSource, buffers it
 * and then returns that same instance, so the running total is never reset.
 */
package com.lorrelix.checklist.net

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadProgressResponseBody(
    val identifier: String,
    private val responseBody: ResponseBody,
    private val progressListener: DownloadProgressListener?)
    : ResponseBody()
{
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long
    {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType?
    {
        return responseBody.contentType();
    }

    override fun source(): BufferedSource
    {
        if (bufferedSource == null)
        {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source
    {
        return object : ForwardingSource(source)
        {
            //переменная totalBytesRead будет в дальнейшем хранить общее кол-во полученных байтов с сервера
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long
            {
                try
                {
                    val bytesRead = super.read(sink, byteCount)
                    // read() вернет количество байтов полученных с сервера или -1, если загрузка завершилась
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    // Example with contentLength 1000: reads of 512, then 488, then -1 report
                    // (512, false), (1000, false) and (1000, true). An unknown length is reported
                    // as -1.
                    progressListener?.update(identifier, totalBytesRead, contentLength(), bytesRead == -1L)
                    return bytesRead
                }
                catch (e: Exception)
                {
                    throw e
                }
            }
        }
    }
}
