/*
 * Hosts the view-based photo editor inside Compose. The AndroidView factory creates the view,
 * starts loading the image and stores a built PhotoEditor in remembered state. Each update pass
 * re-applies the current tool and hands the current action to a new
 * PhotoEditorViewActionProcessor. The remembered prevAction outlives those short-lived processors,
 * which keeps an action from running again on every recomposition.
 */
package com.lorrelix.photoeditor.ui.widget

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.lorrelix.checklist.core.utils.dp
import com.lorrelix.photoeditor.library.PhotoEditor
import com.lorrelix.photoeditor.library.PhotoEditorView
import com.lorrelix.photoeditor.library.shape.ShapeBuilder
import com.lorrelix.photoeditor.library.shape.ShapeType
import com.lorrelix.photoeditor.presentation.state.PhotoEditorState
import com.lorrelix.photoeditor.presentation.state.PhotoEditorViewAction
import com.lorrelix.photoeditor.presentation.state.tool.BrushToolState
import com.lorrelix.photoeditor.presentation.state.tool.EraserToolState
import com.lorrelix.photoeditor.presentation.state.tool.TextToolState
import com.lorrelix.photoeditor.presentation.state.tool.ToolState
import kotlin.math.roundToInt

@Composable
fun PhotoEditorViewWrapper(
    modifier: Modifier = Modifier,
    state: PhotoEditorState,
    onSaveSuccess: (String) -> Unit,
    onSaveError: (Exception) -> Unit
) {
    // Null until the factory has run; update does nothing while it is null.
    val photoEditor = remember { mutableStateOf<PhotoEditor?>(null) }
    val prevAction = remember { mutableStateOf<PhotoEditorViewAction?>(null) }

    // The factory runs once per view, so imageUri is read only at creation, and a later change to
    // state.imageUri does not reload the image.
    AndroidView(factory = { context ->
            createPhotoEditorView(context, imageUri = state.imageUri).also {
                photoEditor.value = PhotoEditor.Builder(context, it)
                    .setPinchTextScalable(true)
                    .build()
            }
        }, modifier = modifier, update = { view ->
            photoEditor.value?.let { photoEditor ->
                updateToolState(photoEditor, state.currToolState)

                PhotoEditorViewActionProcessor(
                    context = view.context,
                    action = state.photoEditorViewAction,
                    prevAction = prevAction,
                    onSaveSuccess = onSaveSuccess,
                    onSaveError = onSaveError,
                ).run { photoEditor.process() }
            }
        }
    )
}

private fun createPhotoEditorView(context: Context, imageUri: Uri): PhotoEditorView {
    return PhotoEditorView(context).apply {
        // An empty URI string skips Glide and leaves the view's source image untouched.
        if(imageUri.toString().isNotEmpty()) {
            Glide.with(this)
                .load(imageUri)
                .into(this.source)
        }
    }
}

/**
 * Called on every update, so the tool settings are re-sent to the editor even when they have not
 * changed.
 */
private fun updateToolState(photoEditor: PhotoEditor, toolState: ToolState?) {
    when (toolState) {
        is BrushToolState -> {
            photoEditor.setBrushDrawingMode(true)
            val shapeBuilder = ShapeBuilder()
                .withShapeType(ShapeType.BRUSH)
            // Opacity is scaled by 255 and rounded, so 0.5 gives 127.5, which rounds to 128.
            photoEditor.setShape(
                shapeBuilder.withShapeColor(toolState.selectedColor.toInt())
                    .withShapeOpacity((toolState.opacity * 255).roundToInt())
                    .withShapeSize(toolState.sizeInDp.dp.pixels)
            )
        }

        is EraserToolState -> {
            // Switches to erasing, then sets a brush shape that carries only the eraser size.
            photoEditor.brushEraser()
            photoEditor.setShape(
                ShapeBuilder().withShapeType(ShapeType.BRUSH)
                    .withShapeSize(toolState.sizeInDp.dp.pixels)
            )
        }

        is TextToolState -> {
            // The text tool and the no-tool case both turn brush drawing off.
            photoEditor.setBrushDrawingMode(false)
        }

        null -> {
            photoEditor.setBrushDrawingMode(false)
        }
    }
}
