/*
 * Connects the nest fragment to CameraSessionContentStorage. It passes the storage's content flow
 * straight through. When Done is pressed it reads the content, ends the session while keeping the
 * files, and turns each item's Uri into a path string. Edited photos are inserted after their
 * original, and deleting one item or clearing storage both remove files.
 */
package com.lorrelix.camera.nest

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.lorrelix.camera.CameraSessionContentStorage
import com.lorrelix.camera.adapter.CameraContent
import com.lorrelix.camera.nest.model.CameraSessionResult
import com.lorrelix.camera.photo.model.CameraPhoto
import com.lorrelix.camera.video.model.CameraVideo
import kotlinx.coroutines.flow.StateFlow

internal class CameraNestViewModel(private val storage: CameraSessionContentStorage) : ViewModel() {

    val observeSavedCameraContent: StateFlow<List<CameraContent>> = storage.observeSavedCameraContent

    fun getSavedContent(): CameraSessionResult {
        // Content is read before clearing, because after clearing the storage would have nothing
        // to return.
        val content = storage.getSavedContent()
        // Done ends the session keeping the files, unlike clearStorage, which deletes them.
        storage.clearStorage(deleteFiles = false)

        val photos = content.filterIsInstance<CameraPhoto>().map { it.path.path!! }
        val videos = content.filterIsInstance<CameraVideo>().map { it.path.path!! }

        return CameraSessionResult(photos, videos)
    }

    fun addEditedPhoto(originalUri: Uri, editedUri: Uri) {
        storage.addContentAfterUri(CameraPhoto(editedUri), originalUri)
    }

    fun deleteItem(item: CameraContent) {
        storage.deleteItem(item)
    }

    fun clearStorage() {
        storage.clearStorage(deleteFiles = true)
    }

}
