/*
 * Applies a one-shot editor command (undo, redo, add text or save) to a PhotoEditor. The last
 * processed action is kept in shared state, so repeated calls do not replay the same action. Save
 * results are forwarded through the success and error callbacks.
 */
package com.lorrelix.photoeditor.ui.widget

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.photoeditor.library.PhotoEditor
import com.lorrelix.photoeditor.presentation.state.PhotoEditorViewAction

internal class PhotoEditorViewActionProcessor(
    private val context: Context,
    private val action: PhotoEditorViewAction?,
    private val prevAction: MutableState<PhotoEditorViewAction?>,
    private val onSaveSuccess: (String) -> Unit,
    private val onSaveError: (Exception) -> Unit,
) {
    fun PhotoEditor.process() {
        // An action equal to the stored one is skipped. The stored value is overwritten even for
        // null or unhandled actions, so the sequence Undo, null, Undo runs undo twice, while Undo,
        // Undo runs it once.
        if (action != prevAction.value) {
            when (action) {
                is PhotoEditorViewAction.Undo -> {
                    undo()
                }

                is PhotoEditorViewAction.Redo -> {
                    redo()
                }

                is PhotoEditorViewAction.AddText -> {
                    addText(action.text, action.color.toInt())
                }

                PhotoEditorViewAction.Save -> {
                    save()
                }

                else -> Unit
            }
        }

        prevAction.value = action
    }

    private fun PhotoEditor.save() {
        saveAsFile(createFilePath(), object : PhotoEditor.OnSaveListener {
            override fun onSuccess(imagePath: String) {
                onSaveSuccess(imagePath)
            }

            override fun onFailure(exception: Exception) {
                onSaveError(exception)
            }
        })
    }

    private fun createFilePath(): String {
        // Falls back to an empty string when the helper returns no file, and that string is still
        // passed to saveAsFile.
        return FileUtils.createNewImageFileOrNull(context, FileUtils.ImageFileExtension.JPG)?.path ?: ""
    }
}
