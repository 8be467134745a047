/*
 * Lists the commands the state hands to the editor view. Undo and Redo are plain classes, so each
 * instance is unequal to any other.
 */
package com.lorrelix.photoeditor.presentation.state

sealed interface PhotoEditorViewAction {

    class Undo : PhotoEditorViewAction

    class Redo : PhotoEditorViewAction

    data class AddText(
        val text: String,
        val color: Long
    ) : PhotoEditorViewAction

    object Save : PhotoEditorViewAction
}
