/*
 * Receives the captured photo and video path lists; neither list may be null.
 */
package com.lorrelix.camera

fun interface CameraResultListener {
    fun onSuccess(photos: List<String>, videos: List<String>)
}
