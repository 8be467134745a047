/*
 * Holds the picker's media file paths and their selection as a StateFlow. On creation it queries
 * MediaStore on a background dispatcher for images or videos, by contentType, and publishes them
 * newest first. Selection changes update the list and give each path a running counter value, so
 * getSelectedGalleryItems returns items in the order they were picked. putEditedImageAfterUri
 * inserts an edited file after its source and selects it the same way.
 */
package com.lorrelix.checklist.ui.photo.picker

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PickerGalleryViewModel(
    private val contentType: PickerGalleryActivity.ContentType,
    private val contentResolver: ContentResolver
) : ViewModel() {

    private val _pickerGalleryItems: MutableStateFlow<List<PickerGalleryModel>> =
        MutableStateFlow(emptyList())

    /**
     * Removing a path on deselect means reselecting it gives a new, later position; for example,
     * picking A then B, then unpicking and repicking A, leaves B=1 and A=2.
     */
    private val selectOrdersByFilePaths = mutableMapOf<String, Int>()
    private var selectedCounter = 0

    val pickerGalleryItems: StateFlow<List<PickerGalleryModel>> = _pickerGalleryItems.asStateFlow()

    init {
        initGalleryItems()
    }

    private fun initGalleryItems() {
        viewModelScope.launch(Dispatchers.Default) {
            _pickerGalleryItems.value = getGalleryItems()
        }
    }

    /**
     * Filters the current snapshot, then sorts by pick order, so the result follows tap order
     * rather than gallery order.
     */
    fun getSelectedGalleryItems() = _pickerGalleryItems.value
        .filter { it.isSelected }
        .sortedBy { selectOrdersByFilePaths[it.filePath] }

    fun onItemSelectChanged(filePath: String, selected: Boolean) {
        // On the main thread, at once: Done reads the selection the tick before it has made.
        viewModelScope.launch {
            _pickerGalleryItems.update {
                it.mapTo(mutableListOf()) { model ->
                    if (model.filePath == filePath) {
                        model.copy(isSelected = selected)
                    } else {
                        model
                    }
                }
            }

            if (selected) {
                selectOrdersByFilePaths[filePath] = selectedCounter++
            } else {
                selectOrdersByFilePaths.remove(filePath)
            }
        }
    }

    fun putEditedImageAfterUri(editedImagePath: String, afterUri: Uri) {
        viewModelScope.launch(Dispatchers.Default) {
            _pickerGalleryItems.update {
                // indexOfFirst yields -1 when no item matches afterUri, so the edited image is
                // then inserted at position 0.
                val index = it.indexOfFirst { model ->
                    Uri.fromFile(File(model.filePath)) == afterUri
                }

                it.toMutableList().apply {
                    add(index + 1, PickerGalleryModel(editedImagePath, true))
                }
            }

            // Records the edited path's select order; the list already marks it selected, so the
            // list update there changes nothing.
            onItemSelectChanged(editedImagePath, true)
        }
    }

    private fun getGalleryItems(): List<PickerGalleryModel> {
        val items = mutableListOf<PickerGalleryModel>()

        var cursor: Cursor? = null
        try {
            val columns = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
            )

            cursor = if (contentType == PickerGalleryActivity.ContentType.IMAGES) {
                contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media._ID
                )
            } else {
                // Video rows are read with the Images column constants, which name the same shared
                // DATA and _ID columns.
                contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.Images.Media._ID
                )
            }

            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val dataPath = cursor.getString(
                        cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    )
                    // The !! throws on a null DATA value; the catch logs it, and only the rows
                    // read before it are returned.
                    items.add(
                        PickerGalleryModel(dataPath!!)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        // Query is sorted by ascending id; show the newest entries first
        items.reverse()
        
        return items
    }
}
