/*
 * Turns the camera screen's events into effects: a saved photo's Uri is wrapped as CameraPhoto and
 * added to the shared session storage, and refused permissions show a short toast from the
 * application context.
 */
package com.lorrelix.camera.photo

import android.app.Application
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.lorrelix.camera.CameraSessionContentStorage
import com.lorrelix.camera.R
import com.lorrelix.camera.photo.model.CameraPhoto
import com.lorrelix.toastcompat.ToastCompat

class PhotoCameraViewModel(
    private val storage: CameraSessionContentStorage,
    private val context: Application
) : ViewModel() {

    fun addPhoto(photoUri: Uri) {
        storage.addContentToStorage(CameraPhoto(photoUri))
    }

    fun permissionsNotGranted() {
        ToastCompat.makeText(context, R.string.camera_denied_message_error, Toast.LENGTH_SHORT).show()
    }
}
