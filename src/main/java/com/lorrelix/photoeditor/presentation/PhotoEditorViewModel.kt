/*
 * Holds the photo editor's screen state in a single StateFlow and changes it only in response to
 * intents passed to sendIntent, which routes each intent to its own reduce overload. Tool settings
 * live in a map keyed by tool type. Each reducer edits the entry for the selected tool only when
 * the current tool state has the expected type, and leaves the map contents as they were
 * otherwise. Undo, redo, text insertion and saving are not done here: they are posted as a pending
 * photoEditorViewAction for the view to carry out. The save outcome comes back through the
 * OnSaveSuccess or OnSaveError intents.
 */
package com.lorrelix.photoeditor.presentation

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import com.lorrelix.photoeditor.R
import com.lorrelix.photoeditor.presentation.state.PhotoEditorState
import com.lorrelix.photoeditor.presentation.state.PhotoEditorViewAction
import com.lorrelix.photoeditor.presentation.state.PreviewCircleType
import com.lorrelix.photoeditor.presentation.state.SnackbarMessage
import com.lorrelix.photoeditor.presentation.state.tool.BrushToolState
import com.lorrelix.photoeditor.presentation.state.tool.ColorToolState
import com.lorrelix.photoeditor.presentation.state.tool.SizeToolState
import com.lorrelix.photoeditor.presentation.state.tool.TextToolState
import com.lorrelix.photoeditor.presentation.state.tool.ToolState
import com.lorrelix.photoeditor.presentation.state.tool.ToolType
import com.lorrelix.photoeditor.presentation.state.tool.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import me.brabebex.sesame.localizedstring.LocalizedString

class PhotoEditorViewModel(imageUri: Uri) : ViewModel() {

    /**
     * Starts with only the image URI set, so every other field takes the default of
     * PhotoEditorState.
     */
    private val _state = MutableStateFlow(PhotoEditorState(imageUri = imageUri))
    val state: StateFlow<PhotoEditorState> = _state.asStateFlow()

    /**
     * Each intent type goes to the reduce overload that takes that exact type.
     */
    fun sendIntent(intent: PhotoEditorIntent) {
        when (intent) {
            is PhotoEditorIntent.SelectTool -> reduce(intent)
            is PhotoEditorIntent.UnselectTool -> reduce(intent)
            is PhotoEditorIntent.CompleteTool -> reduce(intent)
            is PhotoEditorIntent.ChangeToolColorIndex -> reduce(intent)
            is PhotoEditorIntent.ChangeToolOpacity -> reduce(intent)
            is PhotoEditorIntent.ChangeToolSize -> reduce(intent)
            is PhotoEditorIntent.OnSliderValueChangeFinished -> reduce(intent)
            is PhotoEditorIntent.Undo -> reduce(intent)
            is PhotoEditorIntent.Redo -> reduce(intent)
            is PhotoEditorIntent.ChangeToolText -> reduce(intent)
            is PhotoEditorIntent.AddText -> reduce(intent)
            is PhotoEditorIntent.Save -> reduce(intent)
            is PhotoEditorIntent.OnSaveSuccess -> reduce(intent)
            is PhotoEditorIntent.OnSaveError -> reduce(intent)
            is PhotoEditorIntent.ExitScreen -> reduce(intent)
        }
    }

    private fun reduce(intent: PhotoEditorIntent.SelectTool) {
        _state.update { it.copy(currToolType = intent.toolType) }
    }

    private fun reduce(intent: PhotoEditorIntent.UnselectTool) {
        // The text of the Text entry is cleared only when the current tool state is a
        // TextToolState. Leaving any tool then starts the next text session empty, and the tool
        // type and preview circle are reset together.
        _state.update { state ->
            val textState = state.toolStatesByTypes.toMutableMap().apply {
                val type = ToolType.Text
                (state.currToolState as? TextToolState)?.let { this[type] = it.copy(text = "") }
            }
            state
                .copy(toolStatesByTypes = textState)
                .copy(currToolType = null)
                .copy(visiblePreviewCircle = null)
        }
    }

    private fun reduce(intent: PhotoEditorIntent.CompleteTool) {
        // Completing the text tool commits its text through AddText. Any other tool is simply
        // unselected. This reads the state once, outside update, and then re-enters sendIntent.
        if (_state.value.isTextTool) {
            sendIntent(PhotoEditorIntent.AddText)
        } else {
            sendIntent(PhotoEditorIntent.UnselectTool)
        }
    }

    private fun reduce(intent: PhotoEditorIntent.ChangeToolColorIndex) {
        _state.update { state ->
            when (state.currToolType) {
                // Only Brush and Text take a color index. For any other tool, or when no tool is
                // selected, the state is returned unchanged.
                ToolType.Brush, ToolType.Text -> {
                    val mutableStates = state.toolStatesByTypes.toMutableMap()
                    mutableStates.run {
                        val type = state.currToolType
                        (state.currToolState as? ColorToolState)?.let { colorToolState ->
                            this[type] = colorToolState.copy(intent.colorIndex)
                        }
                    }
                    state.copy(toolStatesByTypes = mutableStates)
                }
                else -> state
            }
        }
    }

    /**
     * Stores the result of [transform] under [toolType]. The [transform] lambda is only called
     * if the current tool state can be cast to [T].
     */
    private inline fun <reified T> PhotoEditorState.replaceToolIfCasts(
        toolType: ToolType,
        transform: (T) -> ToolState
    ): PhotoEditorState {
        // The map is copied before any write, so the original map of the incoming state is never
        // changed. If the cast fails, the result holds the same entries in a new map.
        val newToolStates = toolStatesByTypes.toMutableMap().also {
            (currToolState as? T)?.let { currState ->
                it[toolType] = transform(currState)
            }
        }

        return copy(toolStatesByTypes = newToolStates)
    }

    private fun reduce(intent: PhotoEditorIntent.ChangeToolOpacity) {
        _state.update { state ->
            var newState = state
            when (state.currToolType) {
                // Opacity applies to the brush only. The opacity preview circle is shown even if
                // the brush state fails the BrushToolState cast.
                ToolType.Brush -> {
                    val type = ToolType.Brush
                    newState = state.replaceToolIfCasts<BrushToolState>(type) {
                        it.copy(opacity = intent.opacity)
                    }.copy(visiblePreviewCircle = PreviewCircleType.BrushOpacity)
                }
                else -> {} // Do nothing
            }
            newState
        }
    }

    private fun reduce(intent: PhotoEditorIntent.ChangeToolSize) {
        _state.update { state ->
            var newState = state
            when (state.currToolType) {
                // Size applies to Brush and Eraser, and is passed as the first argument of
                // SizeToolState.copy.
                ToolType.Brush, ToolType.Eraser -> {
                    newState = state.replaceToolIfCasts<SizeToolState>(state.currToolType) {
                        it.copy(intent.size)
                    }.copy(
                        visiblePreviewCircle = if (newState.isBrushTool) {
                            PreviewCircleType.BrushSize
                        } else {
                            PreviewCircleType.EraserSize
                        }
                    )
                }
                else -> {}
            }
            newState
        }
    }

    private fun reduce(intent: PhotoEditorIntent.OnSliderValueChangeFinished) {
        // Hides the preview circle that the opacity and size reducers show while a slider is being
        // dragged.
        _state.update { it.copy(visiblePreviewCircle = null) }
    }

    private fun reduce(intent: PhotoEditorIntent.Undo) {
        // A new Undo instance is built on every call rather than reusing one value.
        _state.update { it.copy(photoEditorViewAction = PhotoEditorViewAction.Undo()) }
    }

    private fun reduce(intent: PhotoEditorIntent.Redo) {
        _state.update { it.copy(photoEditorViewAction = PhotoEditorViewAction.Redo()) }
    }

    private fun reduce(intent: PhotoEditorIntent.ChangeToolText) {
        _state.update { state ->
            val newTextState = state.toolStatesByTypes.toMutableMap().apply {
                val textType = ToolType.Text
                (state.currToolState as? TextToolState)?.let {
                    // The Text entry is rewritten only when the current tool state is a
                    // TextToolState.
                    this[textType] = it.copy(text = intent.text)
                }
            }
            state.copy(toolStatesByTypes = newTextState)
        }
    }

    private fun reduce(intent: PhotoEditorIntent.AddText) {
        // The action is null when the text is blank or only whitespace. In that case any previous
        // pending action is replaced by null and nothing is inserted.
        _state.update { state ->
            val addTextAction = PhotoEditorViewAction.AddText(
                text = state.textToolState.text,
                color = state.textToolState.selectedColor
            ).takeIf { it.text.isNotBlank() }
            // The text is cleared and the tool is unselected whether or not an action was created.
            // visiblePreviewCircle is left as it was.
            val newTextState = state.toolStatesByTypes.toMutableMap().apply {
                val type = ToolType.Text
                (state.currToolState as? TextToolState)?.let { this[type] = it.copy(text = "") }
            }
            state.copy(toolStatesByTypes = newTextState)
                .copy(currToolType = null)
                .copy(photoEditorViewAction = addTextAction)
        }
    }

    private fun reduce(intent: PhotoEditorIntent.Save) {
        _state.update { it.copy(photoEditorViewAction = PhotoEditorViewAction.Save) }
    }

    private fun reduce(intent: PhotoEditorIntent.OnSaveSuccess) {
        _state.update {
            // Setting isExitScreen together with the path lets the screen leave with the saved
            // file.
            it.copy(editedImageFilePath = intent.filePath, isExitScreen = true)
        }
    }

    private fun reduce(intent: PhotoEditorIntent.OnSaveError) {
        Log.e(TAG, "error saving image", intent.exception)
        // Only a pending Save is dropped, so any other pending action stays in place after a
        // failed save.
        val action = _state.value.photoEditorViewAction.takeIf {
            it != PhotoEditorViewAction.Save
        }
        _state.update {
            it.copy(
                photoEditorViewAction = action,
                snackbarMessage = SnackbarMessage(LocalizedString.resource(R.string.unknown_error))
            )
        }
    }

    private fun reduce(intent: PhotoEditorIntent.ExitScreen) {
        // Leaves without a saved file path, unlike OnSaveSuccess.
        _state.update { it.copy(isExitScreen = true) }
    }

    companion object {

        private const val TAG = "PhotoEditorViewModel"
    }
}
