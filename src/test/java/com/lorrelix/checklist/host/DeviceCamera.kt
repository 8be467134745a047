package com.lorrelix.checklist.host

import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's camera under CameraX: a capture to a file writes the photo there and reports it
 * saved, as the camera does; Robolectric has no camera to take it. For tests run with
 * `@Config(instrumentedPackages = ["androidx.camera.core"], shadows = [..., DeviceCamera::class])`.
 */
@Implements(ImageCapture::class)
class DeviceCamera {
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        val file = options.file!!
        file.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF33AA66.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }
}
