/*
 * Routes the attachment source picked in the add-files dialog to the matching flow on
 * ClaimFragment: the image gallery picker for the event's child task, the camera writing into the
 * event's file, or a storage access request.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.core.model.AttachmentSource
import com.lorrelix.checklist.manualTasks.event.OpenAddFilesDialogEvent
import com.lorrelix.checklist.ui.photo.picker.PickerGalleryActivity
import com.lorrelix.checklist.util.FileUtil

internal class AddFilesTypeHandler(
    private val fragment: ClaimFragment,
    private val event: OpenAddFilesDialogEvent
) : (AttachmentSource) -> Unit {

    /**
     * Sources not listed below fall through to else, and the call does nothing for them.
     */
    override fun invoke(type: AttachmentSource) = when (type) {
        // The picker result comes back through ClaimFragment.onActivityResult under this request
        // code.
        AttachmentSource.GALLERY -> fragment.startActivityForResult(
            /* intent = */ PickerGalleryActivity.getStartIntent(
                activity = fragment.requireActivity(),
                taskId = event.childTaskToAttachFile,
                contentType = PickerGalleryActivity.ContentType.IMAGES
            ),
            /* requestCode = */ ClaimFragment.REQUEST_CODE_TASK_GALLERY_PICTURE
        )

        // The camera is given a Uri built from event.file, and the attachment is tagged as a
        // photo.
        AttachmentSource.CAMERA -> fragment.openCamera(
            FileUtil.getUriFromFile(
                fragment.requireContext(),
                event.file
            ),
            ClaimFragment.AttachmentType.PHOTO
        )

        AttachmentSource.FILE_SYSTEM -> fragment.storageHelper.requestStorageAccess()

        else -> Unit
    }
}
