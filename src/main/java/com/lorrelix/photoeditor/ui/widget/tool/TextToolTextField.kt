/*
 * Shows the text tool's single entry field, drawn in the tool's selected colour and focused as
 * soon as it enters composition. The text lives in TextToolState: each keystroke goes to
 * onChangeText, and the field changes only once the caller passes back a state with the new text.
 * The keyboard's Done action calls onAddText, and one colour value drives both the glyphs and the
 * cursor.
 */
package com.lorrelix.photoeditor.ui.widget.tool

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorrelix.photoeditor.presentation.state.tool.TextToolState

@Composable
fun TextToolTextField(
    modifier: Modifier = Modifier,
    textToolState: TextToolState,
    onChangeText: (String) -> Unit,
    onAddText: () -> Unit,
) {
    // Remembered so that every recomposition reuses the one requester shared by the modifier chain
    // and the launch effect below.
    val focusRequester = remember { FocusRequester() }
    val selectedColor by rememberUpdatedState(newValue = Color(textToolState.selectedColor))

    BasicTextField(
        value = textToolState.text,
        onValueChange = onChangeText,
        modifier = modifier
            .focusRequester(focusRequester = focusRequester)
            .padding(horizontal = 16.dp),
        textStyle = TextStyle(
            color = selectedColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.W600,
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onAddText() }),
        maxLines = 3,
        cursorBrush = SolidColor(value = selectedColor),
    )

    // Keyed on Unit, so focus is requested once each time the field enters composition, not again
    // on every text change.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
