/*
 * Compose top bars for the photo editor: one for the default editing state and one for when a tool
 * is selected. Both build on DefaultTopAppBarRow, a full-width padded row that pushes its first
 * and last children to opposite edges, and both reuse UndoRedoRow. No state is held here; every
 * button only invokes a callback passed in by the caller.
 */
package com.lorrelix.photoeditor.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Undo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.R

@Composable
fun PhotoEditorTopAppBar(
    onSave: () -> Unit,
    onBack: () -> Unit,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Box holds two overlapping children: the row with back and save spread to the edges, and
    // UndoRedoRow, which the Box centers on top of it. This keeps undo/redo centered no matter how
    // wide the side buttons are. The caller's modifier is not applied to this Box, which always
    // fills the width.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The caller's modifier goes to this inner row rather than to the outer Box.
        DefaultTopAppBarRow(modifier = modifier) {
            IconButton(
                onClick = onBack,
                content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) },
            )
            // The content color is fixed to white, so the label does not follow the theme's button
            // color.
            TextButton(
                onClick = { onSave() },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = Color.White
                )
            ) {
                Text(text = stringResource(id = R.string.save), style = MaterialTheme.typography.caption)
            }
        }


        UndoRedoRow(onUndo = onUndo, onRedo = onRedo)
    }
}

@Composable
private fun DefaultTopAppBarRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // Padding comes after fillMaxWidth, so the 16dp inset sits inside the full width. SpaceBetween
    // puts the first child at the start edge and the last at the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
fun ToolSelectedTopAppBar(
    onCompleteTool: () -> Unit,
    onUnselectTool: () -> Unit,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With three children under SpaceBetween, close sits at the start, check at the end and
    // undo/redo in between. Unlike PhotoEditorTopAppBar, the undo/redo pair here is a normal row
    // child, not an overlay.
    DefaultTopAppBarRow(modifier) {
        IconButton(
            onClick = onUnselectTool,
            content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
        )


        UndoRedoRow(onUndo = onUndo, onRedo = onRedo)

        IconButton(
            onClick = onCompleteTool,
            content = {
                Icon(
                    imageVector = Icons.Default.Check, contentDescription = null
                )
            }
        )
    }

}

@Composable
private fun UndoRedoRow(modifier: Modifier = Modifier, onUndo: () -> Unit, onRedo: () -> Unit) {
    // The row wraps its content by default, so Arrangement.Start only has an effect if a wider
    // modifier is passed. These two icons get content descriptions from string resources, while
    // the other icons in this file pass null.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        IconButton(
            onClick = onUndo,
            content = {
                Icon(
                    imageVector = Icons.Default.Undo, contentDescription = stringResource(
                        id = R.string.undo
                    )
                )
            }
        )
        IconButton(
            onClick = onRedo,
            content = {
                Icon(
                    imageVector = Icons.Default.Redo,
                    contentDescription = stringResource(id = R.string.redo)
                )
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PhotoEditorTopAppBarPreview() {
    // The preview is wrapped in the app theme so MaterialTheme typography resolves as it does at
    // runtime; all callbacks are no-ops.
    LorrelixTheme {
        PhotoEditorTopAppBar(onSave = { }, onBack = { }, onUndo = {}, onRedo = {})
    }
}

@Composable
@Preview(showBackground = true)
private fun ToolSelectedTopAppBarPreview() {
    LorrelixTheme {
        ToolSelectedTopAppBar(onCompleteTool = {
        }, onUndo = {}, onRedo = {}, onUnselectTool = {})
    }


}
