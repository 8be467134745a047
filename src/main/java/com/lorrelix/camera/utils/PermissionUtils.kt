/*
 * Holds the runtime permissions to request before opening the photo or the video camera, as arrays
 * that can go straight to a multiple-permissions request.
 */
package com.lorrelix.camera.utils

import android.os.Build

object PermissionUtils {

    val PHOTO_CAMERA_PERMISSIONS = mutableListOf(
        android.Manifest.permission.CAMERA,
    ).apply {
        // Storage write permission is added only on Android 9 (API 28) and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }.toTypedArray()

    val VIDEO_CAMERA_PERMISSIONS = mutableListOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO,
    ).apply {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }.toTypedArray()
}
