/*
 * Shows a row of three tool buttons (brush, text, eraser) and reports the tapped tool to the
 * caller as a ToolType. The bar keeps no state and does not mark a selected tool, so the caller
 * must track the selection. Each button stacks an icon over a localized label, and that label also
 * serves as the icon's accessibility description.
 */
package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lorrelix.checklist.core.R
import com.lorrelix.core.ui.compose.theme.LorrelixTheme
import com.lorrelix.photoeditor.presentation.state.tool.ToolType
import com.lorrelix.photoeditor.ui.icon.Eraser

@Composable
fun ToolSelectionBar(
    modifier: Modifier = Modifier,
    onSelectTool: (ToolType) -> Unit
) {
    // Vertical padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller sets. Top alignment keeps icons level even if one label wraps to more
    // lines.
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 40.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ToolButton(
            onClick = { onSelectTool(ToolType.Brush) },
            imageVector = Icons.Default.Brush,
            text = stringResource(id = R.string.photo_editor_brush),
        )

        ToolButton(
            onClick = { onSelectTool(ToolType.Text) },
            imageVector = Icons.Default.TextFields,
            text = stringResource(id = R.string.photo_editor_text),
        )

        ToolButton(
            onClick = { onSelectTool(ToolType.Eraser) },
            imageVector = Icons.Default.Eraser,
            text = stringResource(id = R.string.photo_editor_eraser),
        )
    }
}

/**
 * Each tap only calls onClick; the button itself never changes look or state.
 */
@Composable
private fun ToolButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    imageVector: ImageVector,
    text: String,
) {
    // Clipping comes before clickable, so the press ripple stays inside the rounded corners.
    // Padding comes after, so the padded area is also tappable.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(imageVector = imageVector, contentDescription = text)

        Text(
            text = text,
            style = MaterialTheme.typography.button,
        )
    }
}

@Preview
@Composable
private fun ToolButtonRowPreview() {
    LorrelixTheme {
        // The empty lambda makes taps do nothing in the preview.
        ToolSelectionBar {  }
    }
}
