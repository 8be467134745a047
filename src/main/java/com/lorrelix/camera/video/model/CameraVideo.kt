/*
 * Wraps a video Uri as CameraContent so session storage can hold it.
 */
package com.lorrelix.camera.video.model

import android.net.Uri
import com.lorrelix.camera.adapter.CameraContent

class CameraVideo(
    @get:JvmName("path") val path: Uri
) : CameraContent {
    override fun getPath() = path
}
