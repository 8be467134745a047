/*
 * Offers the gallery picker as a two-button StyledDialog: OK opens PickerGalleryActivity for
 * images and cancel opens it for videos. Each is started for a result with its own request code
 * from CreateReprimandFragment. If the fragment is no longer attached to an activity, a button
 * press starts nothing.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.content.Context
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import com.lorrelix.checklist.ui.view.StyledDialog

/**
 * Диалог открытия Галереи c фото или видеофайлами.
 */
class PickerGalleryDialog internal constructor(
    private val fragment: CreateReprimandFragment,
    context: Context,
    title: String,
    message: String,
    okText: String
) : StyledDialog(context, title, message, okText) {

    override fun buttonOkClicked() {
        fragment.activity?.let {
            fragment.startActivityForResult(
                PickerGalleryActivity.getStartIntent(
                    it,
                    -1L,
                    PickerGalleryActivity.ContentType.IMAGES
                ),
                CreateReprimandFragment.REQUEST_CODE_TASK_GALLERY_PICTURE
            )
        }
    }

    /**
     * Cancel does not just close the dialog; it opens the video picker.
     */
    override fun buttonCancelClicked() {
        fragment.activity?.let {
            fragment.startActivityForResult(
                PickerGalleryActivity.getStartIntent(
                    it,
                    -1L,
                    PickerGalleryActivity.ContentType.VIDEOS
                ),
                CreateReprimandFragment.REQUEST_CODE_TASK_GALLERY_VIDEO
            )
        }
    }
}
