package com.lorrelix.checklist.net

/**
 * contentLength is -1 when the server reports no length, so guard any percentage computed from it.
 */
interface DownloadProgressListener
{
    /**
     * @param downloadIdentifier - identifier of download.
     * @param bytesRead    -   число байтов, полученных с сервера в данный момент
     * @param contentLength -  так называемый "content-length"
     * @param done -  признак того, что загрузка завершилась, false за весь процесс, до вызова со значением true
     */
    fun update(downloadIdentifier:String, bytesRead: Long, contentLength: Long, done: Boolean);
}
