/*
 * Launches a system camera app to take a photo or record a video into a given file URI, for an
 * ExecutorsTaskFragment. As a function object, each call picks the capture intent and request code
 * from the attachment type, sets the output URI, and starts the activity for a result through the
 * fragment.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment.Companion.AttachmentType.PHOTO
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment.Companion.AttachmentType.VIDEO

internal class StartSystemCameraAction(
    private val type: ExecutorsTaskFragment.Companion.AttachmentType,
    private val fragment: ExecutorsTaskFragment,
    private val externalFileUri: Uri
)

    : () -> Unit
{

    override fun invoke() {
        // Both when expressions are exhaustive over PHOTO and VIDEO, so adding an attachment type
        // requires updating each of them.
        val action = when (type) {
            PHOTO -> MediaStore.ACTION_IMAGE_CAPTURE
            VIDEO -> MediaStore.ACTION_VIDEO_CAPTURE
        }
        val requestCode = when (type) {
            PHOTO -> ExecutorsTaskFragment.REQUEST_CODE_CAPTURE_PHOTO
            VIDEO -> ExecutorsTaskFragment.REQUEST_CODE_CAPTURE_VIDEO
        }
        val takePictureIntent = Intent(action)
        // If no installed app handles the capture intent, the call returns without starting
        // anything or reporting back.
        if (takePictureIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, externalFileUri)
            // On old platforms the video recorder needs the output URI granted explicitly
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP &&
                action == MediaStore.ACTION_VIDEO_CAPTURE ) {
                takePictureIntent.clipData = ClipData.newRawUri("", externalFileUri)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The result returns to the fragment tagged with this request code, so a photo result
            // can be told apart from a video result.
            fragment.startActivityForResult(takePictureIntent, requestCode)
        }
    }

}
