/*
 * Draws a search row: a rounded field holding a search icon, a single-line text input and a clear
 * icon, followed by an optional cancel label. The caller owns the text and the focus state and
 * receives every change through callbacks. While unfocused, a tap on the field calls
 * onSearchBarClicked. When focused turns true, keyboard focus is requested after a short delay. A
 * null onCancelClick hides the cancel label with a crossfade while the row animates its width.
 */
package ru.usedesk.knowledgebase_gui.screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay
import ru.usedesk.knowledgebase_gui.compose.ComposeTextField
import ru.usedesk.knowledgebase_gui.compose.clickableItem
import ru.usedesk.knowledgebase_gui.compose.clickableText
import ru.usedesk.knowledgebase_gui.compose.padding
import ru.usedesk.knowledgebase_gui.compose.update
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme

/**
 * Uses the default theme, an empty unfocused value and no-op callbacks, so the clear icon is
 * hidden and the cancel label is shown.
 */
@Preview
@Composable
private fun Preview() {
    SearchBar(
        UsedeskKnowledgeBaseTheme.provider(),
        TextFieldValue(),
        false,
        {},
        {},
        {},
        {},
        {},
    )
}

/**
 * Text only changes if the caller stores the value passed to onValueChange and passes it back.
 * onSearch fires from the keyboard's search action.
 */
@Composable
fun SearchBar(
    theme: UsedeskKnowledgeBaseTheme,
    value: TextFieldValue,
    focused: Boolean,
    onClearClick: () -> Unit,
    onCancelClick: (() -> Unit)?,
    onValueChange: (TextFieldValue) -> Unit,
    onSearchBarClicked: () -> Unit,
    onSearch: () -> Unit
) {
    // The inner field takes the remaining width through weight, so the cancel label sits to its
    // right and the field narrows when that label appears.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = theme.dimensions.rootPadding.start,
                end = theme.dimensions.rootPadding.end,
                bottom = theme.dimensions.searchBarBottomPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping comes before background so the fill follows the rounded corners.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(theme.dimensions.searchBarCornerRadius))
                .background(theme.colors.searchBarBackground)
                .padding(theme.dimensions.searchBarInnerPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unspecified tint keeps the drawable's own colors. The null description marks the
            // icon as decorative.
            Icon(
                painter = painterResource(theme.drawables.iconSearch),
                contentDescription = null,
                modifier = Modifier.size(theme.dimensions.searchBarIconSize),
                tint = Color.Unspecified,
            )
            // Remembered so the same requester survives recompositions and the LaunchedEffect
            // below can target this field.
            val focusRequester = remember { FocusRequester() }
            ComposeTextField(
                theme = theme,
                modifier = Modifier
                    .weight(1f)
                    .update {
                        // When focused, the modifier is returned unchanged so typing works
                        // normally. Otherwise a click handler is added that routes taps to
                        // onSearchBarClicked.
                        when {
                            focused -> this
                            else -> clickableText(onClick = onSearchBarClicked)
                        }
                    }
                    .padding(theme.dimensions.searchBarQueryPadding),
                modifierValueAndPlaceholder = Modifier.fillMaxWidth(),
                focused = focused,
                value = value,
                focusRequester = focusRequester,
                placeholderString = stringResource(theme.strings.searchPlaceholder),
                textStyle = theme.textStyles.searchText,
                textStylePlaceholder = theme.textStyles.searchPlaceholder,
                imeAction = ImeAction.Search,
                keyboardActions = KeyboardActions(
                    onSearch = remember<KeyboardActionScope.() -> Unit>(onSearch) {
                        { onSearch() }
                    }
                ),
                singleLine = true,
                onValueChange = onValueChange,
            )

            // Keyed on focused, so the effect restarts on every change and only acts on true. If
            // focused goes back to false within the 100 ms wait, the effect is cancelled and no
            // focus is requested. Turning focused false does not clear focus here.
            LaunchedEffect(focused) {
                if (focused) {
                    delay(100)
                    focusRequester.requestFocus()
                }
            }

            // For example, the text "a" shows the clear icon and "" hides it.
            AnimatedVisibility(
                visible = value.text.isNotEmpty(),
                enter = remember {
                    // Remembered without keys, so the specs are built once and a later theme
                    // change does not affect them.
                    fadeIn(theme.animationSpec()) + scaleIn(theme.animationSpec())
                },
                exit = remember {
                    fadeOut(theme.animationSpec()) + scaleOut(theme.animationSpec())
                },
            ) {
                // The icon does not empty the field itself; clearing depends on the caller's
                // onClearClick.
                Icon(
                    painter = painterResource(theme.drawables.iconSearchCancel),
                    contentDescription = null,
                    modifier = Modifier
                        .size(theme.dimensions.searchBarIconSize)
                        .clip(CircleShape)
                        .clickableItem(onClick = onClearClick),
                    tint = Color.Unspecified,
                )
            }
        }
        // Typed specs are remembered once, like the enter and exit transitions.
        val sizeAnimationSpec = remember { theme.animationSpec<androidx.compose.ui.unit.IntSize>() }
        val crossfadeAnimationSpec = remember { theme.animationSpec<Float>() }

        // The target is the lambda itself, so the caller should keep passing the same instance. A
        // new non-null lambda on each recomposition starts a fresh crossfade between two cancel
        // labels.
        Crossfade(
            targetState = onCancelClick,
            modifier = Modifier.animateContentSize(sizeAnimationSpec),
            animationSpec = crossfadeAnimationSpec
        ) { cancelClick ->
            if (cancelClick == null) {
                // An empty box gives the null state no width, which lets animateContentSize shrink
                // the row.
                Box(Modifier)
            } else {
                // Spaced from the field by searchBarCancelInterval. A tap calls the cancelClick
                // captured for this crossfade state.
                BasicText(
                    text = stringResource(theme.strings.searchCancel),
                    modifier = Modifier
                        .padding(start = theme.dimensions.searchBarCancelInterval)
                        .clickableText(onClick = cancelClick),
                    style = theme.textStyles.searchCancel,
                )
            }
        }
    }
}
