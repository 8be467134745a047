/*
 * Builds report download URLs for a checklist and hands them to the system DownloadManager, and
 * wraps the send-by-mail API call in LiveData. Both download entry points put the report type in
 * the URL's format query parameter. launchDownloadManager later reads that parameter back to pick
 * the file extension and the name saved in the public Downloads folder.
 */
package com.lorrelix.checklist.repository

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.util.Resource
import okhttp3.ResponseBody
import retrofit2.Response

class SaveReportChecklistRepository(
    private val api: IRestApi,
    private val appSettings: AppSettings,
    application: Application
) {
    /**
     * Looked up once from the Application context and reused for every download this repository
     * enqueues.
     */
    private val downloadManager = application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun sendChecklistByMail(checklistId: Long): LiveData<Resource<Response<ResponseBody>>> =
        liveData {
            // The liveData block runs once it is observed; observers get loading first, then a
            // success or an error.
            emit(Resource.loading(null))
            try {
                val response = api.sendChecklistByMailSuspend(checklistId)
                if (response.isSuccessful) {
                    emit(Resource.success(response))
                } else {
                    // A non-2xx reply becomes an error holding only its status code, e.g. "http
                    // code: 404", with null data.
                    emit(Resource.error("http code: ${response.code()}", null))
                }
            } catch (e: Exception) {
                // Network and parsing failures land here; the message is the exception's toString
                // and the data is null.
                emit(Resource.error("$e", null))
            }
        }

    fun downloadExcel(checklistId: Long, lang: String, withPhoto: Boolean) {
        val uri = getExcelDownloadUrl(checklistId, lang, withPhoto)
        launchDownloadManager(uri)
    }

    fun downloadPdf(checklistId: Long, lang: String, withPhoto: Boolean) {
        val uri = getPdfDownloadUrl(checklistId, lang, withPhoto)
        launchDownloadManager(uri)
    }

    private fun getExcelDownloadUrl(checklistId: Long, lang: String, withPhoto: Boolean): Uri {
        // The two URL builders differ only in format; lang and withPhoto are written unencoded,
        // e.g. lang=en&withPhoto=true.
        return "${appSettings.server}/api/files/downloadChecklistGradesReport?token=${appSettings.token}&checklistId=$checklistId&viewMode=ALL_QUESTIONS&format=EXCEL&lang=$lang&withPhoto=$withPhoto".toUri()
    }

    private fun getPdfDownloadUrl(checklistId: Long, lang: String, withPhoto: Boolean): Uri {
        return "${appSettings.server}/api/files/downloadChecklistGradesReport?token=${appSettings.token}&checklistId=$checklistId&viewMode=ALL_QUESTIONS&format=PDF&lang=$lang&withPhoto=$withPhoto".toUri()
    }

    private fun launchDownloadManager(uri: Uri) {
        // The extension is read back from the URL, so these names must match what the two builders
        // write; any other value gives an empty extension.
        val fileExtension = when (uri.getQueryParameter("format")) {
            "EXCEL" -> "xls"
            "PDF"   -> "pdf"
            else    -> ""
        }
        // For checklistId 42 and format PDF this gives "42.pdf", used as both the file name and
        // the download title.
        val fileName = "${uri.getQueryParameter("checklistId")}.$fileExtension"
        // the query carries the auth token, so it is left out of the log
        Log.e("pool", uri.buildUpon().clearQuery().build().toString())
        // enqueue only queues the transfer and returns at once, so callers get no completion or
        // failure signal from here.
        downloadManager.enqueue(
            DownloadManager.Request(uri)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setTitle(fileName)
        )
    }
}
