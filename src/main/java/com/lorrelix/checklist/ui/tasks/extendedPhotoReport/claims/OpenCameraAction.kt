/*
 * Launches the system camera to capture a photo or video into externalFileUri. The attachment type
 * picks the capture action and the request code. ClaimFragment gets the result through
 * startActivityForResult under that code.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

internal class OpenCameraAction(
    private val type: ClaimFragment.AttachmentType,
    private val fragment: ClaimFragment,
    private val externalFileUri: Uri,
) : () -> Unit {

    override fun invoke() {
        val attachTypeAction = when (type) {
            ClaimFragment.AttachmentType.PHOTO -> MediaStore.ACTION_IMAGE_CAPTURE
            ClaimFragment.AttachmentType.VIDEO -> MediaStore.ACTION_VIDEO_CAPTURE
        }

        val attachTypeReqCode = when (type) {
            ClaimFragment.AttachmentType.PHOTO -> ClaimFragment.REQUEST_CODE_TASK_CAPTURE_PHOTO
            ClaimFragment.AttachmentType.VIDEO -> ClaimFragment.REQUEST_CODE_VIDEO_CAPTURE
        }

        Intent(attachTypeAction).apply {
            // If no installed activity handles the intent, nothing is started and the call does
            // nothing.
            if (resolveActivity(fragment.requireContext().packageManager) != null) {
                putExtra(MediaStore.EXTRA_OUTPUT, externalFileUri)

                // Only video capture on API 21 or lower attaches the Uri as ClipData with read and
                // write grants, letting the camera app write to it. Photo capture, and video on
                // newer releases, skip this.
                val allowGrantsForCameraApp =
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP &&
                            attachTypeAction == MediaStore.ACTION_VIDEO_CAPTURE
                if (allowGrantsForCameraApp) {
                    clipData = ClipData.newRawUri("", externalFileUri)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                fragment.startActivityForResult(this, attachTypeReqCode)
            }
        }
    }
}
