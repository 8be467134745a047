/*
 * Handles the three buttons of the attachment sheet on the create-task screen by forwarding each
 * choice to the fragment's view model. When video is enabled, the camera and gallery choices first
 * open a second dialog whose confirm button means photo and whose cancel button means video;
 * otherwise photo is assumed. Every button handler ends by calling cancelAttachmentPicker on the
 * view model.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.ui.view.StyledAttachmentsDialog
import com.lorrelix.checklist.ui.view.StyledDialog

class CreateTaskAttachmentPickerDialog(
    context: Context,
    private val fragment: CreateTaskFragment,
    private val videoEnabled: Boolean
) : StyledAttachmentsDialog(context) {
    override fun buttonCameraClicked() {
        // A camera screen opens only when the CAMERA permission is already granted; otherwise the
        // permission is requested with code 37 and nothing opens from this tap.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (videoEnabled) {
                object : StyledDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.choose_photo_or_video),
                    fragment.getString(R.string.photo),
                    fragment.getString(R.string.video)
                ) {
                    /**
                     * Confirm picks the photo camera and cancel picks the video camera, so
                     * dismissing by cancel still opens a camera.
                     */
                    override fun buttonOkClicked() {
                        fragment.viewModel.showPhotoCameraScreen()
                    }

                    override fun buttonCancelClicked() {
                        fragment.viewModel.showVideoCameraScreen()
                    }
                }.apply {
                    show()
                }
            } else {
                fragment.viewModel.showPhotoCameraScreen()
            }
        } else {
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 37)
        }

        // Runs right after the photo/video dialog is shown, without waiting for its answer, so the
        // picker is cancelled in the granted, denied and video cases alike.
        fragment.viewModel.cancelAttachmentPicker()
    }

    override fun buttonGalleryClicked() {
        if (videoEnabled) {
            object: StyledDialog(
                fragment.requireContext(),
                fragment.getString(R.string.choose_photo_or_video),
                fragment.getString(R.string.photo),
                fragment.getString(R.string.video)
            ) {
                override fun buttonOkClicked() {
                    // The flag passed to showGalleryPicker is false for photo and true for video,
                    // matching the no-video branch below.
                    fragment.viewModel.showGalleryPicker(false)
                }

                override fun buttonCancelClicked() {
                    fragment.viewModel.showGalleryPicker(true)
                }
            }.show()
        } else {
            fragment.viewModel.showGalleryPicker(false)
        }
        fragment.viewModel.cancelAttachmentPicker()
    }

    override fun buttonFileClicked() {
        fragment.viewModel.showFilePicker()
        fragment.viewModel.cancelAttachmentPicker()
    }
}
