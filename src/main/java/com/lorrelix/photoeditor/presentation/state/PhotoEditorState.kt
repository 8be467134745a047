/*
 * Holds one immutable snapshot of the photo editor screen: the image, the selected tool, each
 * tool's settings, the preview circle on show, a pending view action, the saved file path, a
 * snackbar and an exit flag. Changes are made by copying the whole value, and the getters below
 * compute their answers from these fields on each read.
 */
package com.lorrelix.photoeditor.presentation.state

import android.net.Uri
import androidx.compose.runtime.Immutable
import com.lorrelix.photoeditor.presentation.state.tool.BrushToolState
import com.lorrelix.photoeditor.presentation.state.tool.EraserToolState
import com.lorrelix.photoeditor.presentation.state.tool.TextToolState
import com.lorrelix.photoeditor.presentation.state.tool.ToolState
import com.lorrelix.photoeditor.presentation.state.tool.ToolType

@Immutable
data class PhotoEditorState(
    val imageUri: Uri,
    
    val currToolType: ToolType? = null,
    
    val toolStatesByTypes: Map<ToolType, ToolState> = DEFAULT_TOOL_STATES,
    
    val visiblePreviewCircle: PreviewCircleType? = null,
    
    val photoEditorViewAction: PhotoEditorViewAction? = null,
    
    val editedImageFilePath: String? = null,
    val snackbarMessage: SnackbarMessage? = null,
    val isExitScreen: Boolean = false,
) {

    val isToolSelected: Boolean
        get() = currToolType != null

    /**
     * A lookup with a null key finds no entry in this map, so this is null whenever no tool is
     * selected.
     */
    val currToolState: ToolState?
        get() = toolStatesByTypes[currToolType]

    /**
     * This needs the map to hold a BrushToolState under Brush. A copy whose map lacks that entry
     * makes the !! throw NullPointerException, and a state of another type throws
     * ClassCastException. The text and eraser getters follow the same rule.
     */
    val brushToolState: BrushToolState
        get() = toolStatesByTypes[ToolType.Brush]!! as BrushToolState

    val isBrushTool: Boolean
        get() = currToolType == ToolType.Brush

    val textToolState: TextToolState
        get() = toolStatesByTypes[ToolType.Text]!! as TextToolState

    val isTextTool: Boolean
        get() = currToolType == ToolType.Text

    val eraserToolState: EraserToolState
        get() = toolStatesByTypes[ToolType.Eraser]!! as EraserToolState

    val isEraserTool: Boolean
        get() = currToolType == ToolType.Eraser

    val isBrushSizePreviewVisible: Boolean
        get() = visiblePreviewCircle == PreviewCircleType.BrushSize

    val isBrushOpacityPreviewVisible: Boolean
        get() = visiblePreviewCircle == PreviewCircleType.BrushOpacity

    val isEraserSizePreviewVisible: Boolean
        get() = visiblePreviewCircle == PreviewCircleType.EraserSize

    companion object {
        /**
         * Holds one default state per tool type. Every instance built without an explicit map
         * shares this same map.
         */
        private val DEFAULT_TOOL_STATES: Map<ToolType, ToolState> = mapOf(
            ToolType.Brush to BrushToolState(),
            ToolType.Text to TextToolState(),
            ToolType.Eraser to EraserToolState()
        )
    }
}
