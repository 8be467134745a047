/*
 * Holds three handlers that open video, audio and file attachments, with a no-op Empty set and a
 * default set bound to a Fragment. Video and file handlers build an ACTION_VIEW intent for the
 * attachment URL. If no app accepts the intent, they retry with the same URL typed text/html so a
 * browser can take it. Audio never leaves the app: it plays in a dialog owned by the fragment's
 * child fragment manager.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment

data class OnOpenAttachmentCallbacks(
    val onOpenVideoAttachment: (VideoAttachment) -> Unit,
    val onOpenAudioAttachment: (AudioAttachment) -> Unit,
    val onOpenFileAttachment: (FileAttachment) -> Unit
) {

    companion object {
        val Empty = OnOpenAttachmentCallbacks(
            onOpenVideoAttachment = {},
            onOpenAudioAttachment = {},
            onOpenFileAttachment = {}
        )

        /**
         * Both overloads take one Fragment on the JVM, so the rename keeps their signatures apart
         * for Java callers.
         */
        @JvmName("createDefaultFor")
        fun createDefault(fragment: Fragment) = fragment.createDefault()

        fun Fragment.createDefault() = OnOpenAttachmentCallbacks(
            onOpenVideoAttachment = { attachment -> openVideoAttachment(attachment) },
            onOpenAudioAttachment = { attachment -> openAudioAttachment(attachment) },
            onOpenFileAttachment = { attachment -> openFileAttachment(attachment) }
        )

        private fun Fragment.openVideoAttachment(attachment: VideoAttachment) {
            val webpage = Uri.parse(attachment.url)
            val intent = Intent(Intent.ACTION_VIEW, webpage).apply { setDataAndType(webpage, "video/mp4") }
            // If no installed app handles the video type, the browser is tried instead.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                openFileInBrowser(webpage)
            }
        }

        private fun Fragment.openAudioAttachment(attachment: AudioAttachment) {
            // A null tag means several dialogs can be shown without any lookup by tag.
            PlayerDialogFragment
                .newInstance(attachment.url, attachment.name)
                .show(childFragmentManager, null)
        }

        private fun Fragment.openFileAttachment(attachment: FileAttachment) {
            val url = Uri.parse(attachment.url)

            // A URL ending in "report.pdf" yields "pdf" and then "application/pdf". A URL with no
            // extension known to MimeTypeMap yields null and goes straight to the browser.
            val mimeType = getFileMimeTypeFromUrlOrNull(attachment.url)
            if (mimeType == null) {
                openFileInBrowser(url)
                return
            }

            try {
                openFile(url, mimeType)
            } catch (e: ActivityNotFoundException) {
                openFileInBrowser(url)
            }
        }

        private fun getFileMimeTypeFromUrlOrNull(url: String): String? {
            return MimeTypeMap
                .getFileExtensionFromUrl(url)
                ?.lowercase()
                ?.let { extension -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) }
        }

        private const val HTML_MIME_TYPE = "text/html"

        private const val VIDEO_MIME_TYPE = "video/mp4"

        private fun Fragment.openFile(url: Uri, mimeType: String) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The viewer starts in its own task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                setDataAndType(url, mimeType)
            }
            startActivity(intent)
        }

        /**
         * Exceptions from this fallback launch are not caught here and reach the caller.
         */
        private fun Fragment.openFileInBrowser(url: Uri) {
            openFile(url, HTML_MIME_TYPE)
        }
    }
}
