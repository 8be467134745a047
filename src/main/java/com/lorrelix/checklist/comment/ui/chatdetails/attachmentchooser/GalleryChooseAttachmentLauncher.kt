/*
 * Picks images through the PickImagesFromGalleryContract, which takes the activity as input and
 * returns URI strings. The launcher is registered in onCreate and must exist before choose runs.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.attachmentchooser

import android.app.Activity

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.lorrelix.checklist.core.utils.attachment.PickImagesFromGalleryContract

class GalleryChooseAttachmentLauncher(
    fragment: Fragment,
    private val pickImagesFromGalleryContract: PickImagesFromGalleryContract
) : ChooseAttachmentLauncher(fragment) {

    private lateinit var galleryLauncher: ActivityResultLauncher<Activity>

    override fun onCreate(owner: LifecycleOwner) {
        // Empty results are filtered out below, so a cancelled or empty pick emits nothing.
        galleryLauncher = fragment.requireActivity().activityResultRegistry.register(
            "chooseFromGallery",
            owner,
            pickImagesFromGalleryContract
        ) { uris ->
            if (uris.isNotEmpty()) {
                onAttachmentsChosen(uris)
            }
        }
    }

    override fun choose() {
        galleryLauncher.launch(fragment.requireActivity())
    }
}
