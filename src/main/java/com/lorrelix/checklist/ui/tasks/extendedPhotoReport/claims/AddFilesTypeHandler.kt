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
     * Any source other than the three below does nothing.
     */
    override fun invoke(type: AttachmentSource) = when (type) {
        // The picker result comes back through onActivityResult with request code 3, so the
        // receiving side has to change with it.
        AttachmentSource.GALLERY -> fragment.startActivityForResult(
            /* intent = */ PickerGalleryActivity.getStartIntent(
                activity = fragment.requireActivity(),
                taskId = event.childTaskToAttachFile,
                contentType = PickerGalleryActivity.ContentType.IMAGES
            ),
            /* requestCode = */ 3
        )

        // The camera is given a Uri for event.file rather than the File itself.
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
