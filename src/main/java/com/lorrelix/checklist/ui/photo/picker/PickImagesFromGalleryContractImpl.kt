/*
 * Wraps the picker gallery screen as an activity-result contract for images. The launching
 * activity builds the start intent, and the returned path array becomes a list of strings.
 */
package com.lorrelix.checklist.ui.photo.picker

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.lorrelix.checklist.core.utils.attachment.PickImagesFromGalleryContract

class PickImagesFromGalleryContractImpl : PickImagesFromGalleryContract() {

    override fun createIntent(context: Context, input: Activity): Intent =
        PickerGalleryActivity.getStartIntent(
            activity = input,
            taskId = 0,
            PickerGalleryActivity.ContentType.IMAGES,
            isTaskCategory = true
        )

    /**
     * A null intent or missing extra gives an empty list, and null entries are dropped; resultCode
     * does not affect the result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<String> =
        intent?.getStringArrayExtra(PickerGalleryActivity.DESIRED_ITEM).orEmpty().toList()
            .filterNotNull()


}
