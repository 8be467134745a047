/*
 * Turns one attachment into Android actions started from a Fragment: open picks a viewer by
 * attachment subtype, download queues the file with the system download service, and share sends
 * its URL as text. No state is kept between calls, so they can run in any order.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.fragment.app.Fragment

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment

class DetailedAttachmentActionsLauncher(private val attachment: Attachment) {

    fun open(fragment: Fragment) {
        // Only video and file attachments can be opened; any other subtype makes error() throw
        // IllegalStateException.
        when (attachment) {
            is VideoAttachment -> openVideoAttachment(fragment)
            is FileAttachment -> openFileAttachment(fragment)
            else -> error("could not open such attachment type $attachment")
        }
    }

    private fun openVideoAttachment(fragment: Fragment) {
        val uri = Uri.parse(attachment.url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // The mp4 type is forced whatever the URL holds; setDataAndType keeps the URI, since
            // setting the type alone would clear it.
            setDataAndType(uri, VIDEO_MIME_TYPE)
        }
        fragment.startActivity(intent)
    }

    private fun openFileAttachment(fragment: Fragment) {
        val uri = Uri.parse(attachment.url)
        try {
            // startActivity throws ActivityNotFoundException when no app handles the MIME type,
            // which triggers the fallback.
            openFile(fragment, uri, attachment.mimeType)
        } catch (e: ActivityNotFoundException) {
            // No app handles this MIME type, fall back to the browser
            openFileInBrowser(fragment, uri)
        }
    }

    private fun openFile(fragment: Fragment, uri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
        }
        fragment.startActivity(intent)
    }

    private fun openFileInBrowser(fragment: Fragment, uri: Uri) {
        // If no app handles text/html either, this second exception reaches the caller of open.
        openFile(fragment, uri, HTML_MIME_TYPE)
    }

    fun download(fragment: Fragment) {
        // requireContext throws when the fragment is not attached.
        val downloadManager = fragment.requireContext()
            .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadRequest = createDownloadRequest()
        downloadManager.enqueue(downloadRequest)
    }

    private fun createDownloadRequest(): DownloadManager.Request {
        val uri = Uri.parse(attachment.url)
        return DownloadManager.Request(uri)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                attachment.name
            )
            .setTitle(attachment.name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    }

    fun share(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = TEXT_MIME_TYPE
            putExtra(Intent.EXTRA_TEXT, attachment.url)
        }
        fragment.startActivity(intent)
    }

    companion object {
        private const val VIDEO_MIME_TYPE = "video/mp4"
        private const val HTML_MIME_TYPE = "text/html"
        private const val TEXT_MIME_TYPE = "text/plain"
    }
}
