package com.lorrelix.checklist.ui.task.createReprimand

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * Основная задача [enqueue] - добавить файл к загрузке
 */
internal class ImageDownloadEnqueuer(
    private val input: CreateReprimandScreenInput.DownloadFile,
    private val viewModel: CreateReprimandViewModel,
) {
    fun enqueue() {
        val item = input.item
        val imageUrl = item.imageUrl
        // Only the URL's last segment is used as the file name under the app's external Downloads
        // folder.
        val filename = File(imageUrl).name
        val downloadManager =
            viewModel.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // The title uses only the text after the last '/', so "a/b/photo.jpg" shows as
        // "photo.jpg". The notification remains after completion.
        downloadManager.enqueue(
            android.app.DownloadManager.Request(Uri.parse(imageUrl))
                .setDestinationInExternalFilesDir(
                    viewModel.context,
                    Environment.DIRECTORY_DOWNLOADS,
                    filename,
                )
                .setTitle(File(filename).name)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        )
    }
}
