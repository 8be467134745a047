/*
 * Defines ready-made composable lambdas for the photo editor's top bars: icon and text slots, plus
 * two whole bars whose callbacks do nothing. Each is a top-level val, so every reference reuses
 * one lambda instance.
 */
package com.lorrelix.photoeditor.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Undo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrelix.checklist.core.R

/**
 * A null contentDescription marks the icon as decorative, so accessibility services announce
 * nothing for it; the same holds for the close, check, undo and redo icons.
 */
internal val topAppBarBackIcon =
        @Composable { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }

/**
 * Typed with a RowScope receiver, unlike the icon lambdas, so it fits row-scoped slots; the label
 * is read from R.string.save at composition.
 */
internal val topAppBarSaveText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }

internal val topAppBarCloseIcon =
        @Composable { Icon(imageVector = Icons.Default.Close, contentDescription = null) }

internal val topAppBarCheckIcon =
        @Composable { Icon(imageVector = Icons.Default.Check, contentDescription = null) }

internal val topAppBarUndoIcon =
        @Composable { Icon(imageVector = Icons.Default.Undo, contentDescription = null) }

internal val topAppBarRedoIcon =
        @Composable { Icon(imageVector = Icons.Default.Redo, contentDescription = null) }

internal val photoEditorTopAppBarContent =
        @Composable {
            // Back, undo, redo and save are all wired to empty lambdas, so tapping them has no
            // effect.
            PhotoEditorTopAppBar(
                onBack = {},
                onUndo = {},
                onRedo = {},
                onSave = {}
            )
        }

/**
 * Close, done, undo and redo are likewise ignored.
 */
internal val toolSelectedTopAppBarContent =
        @Composable {
            ToolSelectedTopAppBar(
                onUnselectTool = {},
                onUndo = {},
                onRedo = {},
                onCompleteTool = {}
            )
        }
