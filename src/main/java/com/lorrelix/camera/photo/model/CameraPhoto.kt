/*
 * Wraps a captured photo's Uri so it can be passed around as CameraContent.
 */
package com.lorrelix.camera.photo.model

import android.net.Uri
import com.lorrelix.camera.adapter.CameraContent

class CameraPhoto(
    @get:JvmName("path") val path: Uri
) : CameraContent {
    override fun getPath() = path
}
