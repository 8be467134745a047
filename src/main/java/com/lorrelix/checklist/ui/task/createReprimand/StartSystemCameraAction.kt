/*
 * Launches the system camera from the reprimand fragment to record a photo or video into a file
 * the app owns. For a photo, PhotoUtil creates the file and its URI, and the file is kept on the
 * fragment. Every other attachment type is handled as video: it goes to a random-named mp4 in the
 * files directory and is exposed through FileProvider. Separate request codes keep the two results
 * apart.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.lorrelix.checklist.util.PhotoUtil
import java.io.File
import java.util.UUID

internal class StartSystemCameraAction(
    private val type:TypeAttachment,
    private val fragment:CreateReprimandFragment
) : (() -> Unit) {
    override operator fun invoke() {
        // Enum constants are singletons, so the identity check is enough.
        if (this.type === TypeAttachment.PHOTO) {
            val photo = PhotoUtil.generatedPhoto("")
            val file = photo.file
            // Kept on the fragment so the written file is still known when the result returns.
            this.fragment.cameraFile = file
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            val context:Context = this.fragment.requireContext()
            intent.putExtra("output", PhotoUtil.getSafelyUri(context, file))
            this.fragment.startActivityForResult(intent, CreateReprimandFragment.REQUEST_CODE_CAPTURE_PHOTO)
        } else {
            val intent = Intent("android.media.action.VIDEO_CAPTURE")
            val filesDir = this.fragment.requireContext().getFilesDir()
            val uuid = UUID.randomUUID()

            val file = File("${filesDir}/$${uuid}.mp4")
            // The authority must match a FileProvider registered by the app, or getUriForFile
            // throws. The content URI lets the camera app write into private storage.
            val uri:Uri = FileProvider.getUriForFile(
                this.fragment.requireContext(),
                "com.lorrelix.qvalon.md.fileprovider",
                file
            )
            // Old platforms only grant the camera app access to the output URI through clip data
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && intent.action == "android.media.action.VIDEO_CAPTURE") {
                intent.setClipData(ClipData.newRawUri("", uri))
                // The value 3 combines the read (1) and write (2) URI grant flags.
                intent.addFlags(3)
            }

            // The camera writes the recording to this URI rather than returning it in the result.
            intent.putExtra("output", uri)
            this.fragment.startActivityForResult(intent, CreateReprimandFragment.REQUEST_CODE_CAPTURE_VIDEO)
        }
    }
}
