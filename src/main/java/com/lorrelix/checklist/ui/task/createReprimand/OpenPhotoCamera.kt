/*
 * A no-argument callback that converts the photo file into a URI with FileUtil, then asks the
 * fragment to open the camera for a photo there.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.util.FileUtil
import java.io.File

/**
 * Предоставляет запуск фотоаппарата.
 */
internal class OpenPhotoCamera(
    private val fragment: CreateReprimandFragment,
    private val photoFile: File
) : () -> Unit {
    override fun invoke() {
        val uri = FileUtil.getUriFromFile(fragment.requireContext(), photoFile)
        fragment.openCamera(uri, TypeAttachment.PHOTO)
    }
}
