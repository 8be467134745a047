/*
 * Actions without a payload are singletons, and those carrying a value are data classes, so two
 * intents with equal values compare equal. Because the interface is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.lorrelix.photoeditor.presentation

import com.lorrelix.photoeditor.presentation.state.tool.ToolType

/**
 * What the photo editor screen asks of [PhotoEditorViewModel.sendIntent].
 */
sealed interface PhotoEditorIntent {

    data class SelectTool(val toolType: ToolType) : PhotoEditorIntent

    object UnselectTool : PhotoEditorIntent

    object CompleteTool : PhotoEditorIntent

    data class ChangeToolColorIndex(val colorIndex: Int) : PhotoEditorIntent

    data class ChangeToolOpacity(val opacity: Float) : PhotoEditorIntent

    data class ChangeToolSize(val size: Float) : PhotoEditorIntent

    object OnSliderValueChangeFinished : PhotoEditorIntent

    object Undo : PhotoEditorIntent

    object Redo : PhotoEditorIntent

    data class ChangeToolText(val text: String) : PhotoEditorIntent

    object AddText : PhotoEditorIntent

    object Save : PhotoEditorIntent

    /**
     * The outcome of Save comes back as its own intent, carrying either the written file's path or
     * the exception that stopped it.
     */
    data class OnSaveSuccess(val filePath: String) : PhotoEditorIntent

    data class OnSaveError(val exception: Exception) : PhotoEditorIntent

    object ExitScreen : PhotoEditorIntent
}
