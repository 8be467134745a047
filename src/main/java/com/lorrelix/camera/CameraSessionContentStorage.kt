package com.lorrelix.camera

import android.net.Uri
import androidx.core.net.toFile
import com.lorrelix.camera.adapter.CameraContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CameraSessionContentStorage {

    // MutableStateFlow to hold the list of saved camera content
    private val _savedContent = MutableStateFlow<List<CameraContent>>(emptyList())

    // StateFlow to observe the saved camera content
    val observeSavedCameraContent: StateFlow<List<CameraContent>> = _savedContent.asStateFlow()

    // Getter for the current list of saved content
    fun getSavedContent(): List<CameraContent> {
        return _savedContent.value
    }

    // Append the captured photo or video to the storage list
    fun addContentToStorage(content: CameraContent) {
        // A new list is assigned so collectors see a new value. Editing the current list in place
        // would not emit.
        val currentList = _savedContent.value.toMutableList()
        currentList.add(content)
        _savedContent.value = currentList
    }

    // Insert the captured photo or video right after the item with the given uri
    fun addContentAfterUri(content: CameraContent, afterUri: Uri) {
        // update re-runs the block if the value changed in the meantime, so the insert is applied
        // atomically.
        _savedContent.update { list ->
            val mutableList = list.toMutableList()
            // Only the first item with an equal Uri counts. For example, [a, b, c] with afterUri b
            // becomes [a, b, new, c].
            val existingIndex = mutableList.indexOfFirst { it.getPath() == afterUri }

            if (existingIndex != -1) {
                mutableList.add(existingIndex + 1, content)
            } else {
                // If the afterUri is not found, append the item to the end of the list
                mutableList.add(content)
            }

            mutableList
        }
    }

    // Function to delete an item and its file from the storage
    fun deleteItem(item: CameraContent) {
        // remove drops only the first element equal to item and does nothing if it is absent.
        val updatedList = _savedContent.value.toMutableList()
        updatedList.remove(item)

        // Delete the file associated with the media item
        item.getPath().toFile().delete()

        _savedContent.value = updatedList
    }

    // Function to clear the storage list
    fun clearStorage(deleteFiles: Boolean) {
        // Delete the files associated with the media items
        if (deleteFiles) {
            _savedContent.value.forEach { item ->
                item.getPath().toFile().delete()
            }
        }

        _savedContent.value = emptyList()
    }
}
