/*
 * Stand-in for ru.usedesk.knowledgebase_gui.compose (the Usedesk helpdesk knowledge-base screens,
 * not served): the toolbar, the search field, the support button, the item lists and the modifier
 * and view-model-store helpers that the knowledge-base screens share.
 */
package ru.usedesk.knowledgebase_gui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme

/** View-model stores by name, so a block's state outlives its composition until its name is cleared. */
class ViewModelStoreFactory {
    private val stores = mutableMapOf<String, ViewModelStore>()

    operator fun get(name: String): ViewModelStore = stores.getOrPut(name) { ViewModelStore() }

    fun clear(name: String) {
        stores.remove(name)?.clear()
    }

    fun clearAll() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}

fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

fun Modifier.clickableText(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

inline fun Modifier.update(block: Modifier.() -> Modifier): Modifier = block()

fun Modifier.padding(padding: UsedeskKnowledgeBaseTheme.Padding): Modifier =
    padding(start = padding.start, top = padding.top, end = padding.end, bottom = padding.bottom)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberToolbarScrollBehavior(theme: UsedeskKnowledgeBaseTheme): TopAppBarScrollBehavior =
    TopAppBarDefaults.pinnedScrollBehavior()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomToolbar(
    theme: UsedeskKnowledgeBaseTheme,
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit,
) {
    TopAppBar(
        title = { Text(title, style = theme.textStyles.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = theme.colors.rootBackground,
            scrolledContainerColor = theme.colors.rootBackground,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/** The round support-chat button in the bottom corner, shown when both the host and the screen allow it. */
@Composable
fun CardCircleChat(
    scope: BoxScope,
    theme: UsedeskKnowledgeBaseTheme,
    isSupportButtonVisibleConfig: Boolean,
    isSupportButtonVisibleScreen: Boolean,
    onGoSupport: () -> Unit,
) = with(scope) {
    AnimatedVisibility(
        visible = isSupportButtonVisibleConfig && isSupportButtonVisibleScreen,
        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
        enter = fadeIn(theme.animationSpec()),
        exit = fadeOut(theme.animationSpec()),
    ) {
        Box(
            modifier = Modifier.size(56.dp).clip(CircleShape).background(theme.colors.accent).clickableItem(onGoSupport),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(theme.drawables.iconSupport), contentDescription = null, tint = Color.White)
        }
    }
}

/** A text field with a placeholder; it takes input only while focused, else taps go to the modifier. */
@Composable
fun ComposeTextField(
    theme: UsedeskKnowledgeBaseTheme,
    modifier: Modifier,
    modifierValueAndPlaceholder: Modifier,
    focused: Boolean,
    value: TextFieldValue,
    focusRequester: FocusRequester,
    placeholderString: String,
    textStyle: TextStyle,
    textStylePlaceholder: TextStyle,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Box(modifier) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifierValueAndPlaceholder.focusRequester(focusRequester),
            enabled = focused,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            cursorBrush = SolidColor(theme.colors.accent),
            decorationBox = { innerTextField ->
                Box(modifierValueAndPlaceholder) {
                    if (value.text.isEmpty()) BasicText(placeholderString, style = textStylePlaceholder)
                    innerTextField()
                }
            },
        )
    }
}

/** Keeps a block's scroll position in its view-model store. */
class ListStateViewModel : ViewModel() {
    val listState = LazyListState()
}

/** The items of a block, one tappable line each; emptyText shows when there are none. */
@Composable
fun <T> ItemList(
    theme: UsedeskKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    items: List<T>,
    emptyText: String?,
    text: (T) -> String,
    onClick: (T) -> Unit,
) {
    val listState = remember(viewModelStoreOwner) {
        ViewModelProvider(viewModelStoreOwner)[ListStateViewModel::class.java].listState
    }
    if (items.isEmpty() && emptyText != null) {
        Text(emptyText, style = theme.textStyles.item, modifier = Modifier.padding(theme.dimensions.rootPadding))
        return
    }
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = theme.dimensions.rootPadding.start, end = theme.dimensions.rootPadding.end),
    ) {
        items(items) { item ->
            Text(
                text(item),
                style = theme.textStyles.item,
                modifier = Modifier.fillMaxWidth().clickableItem { onClick(item) }.padding(vertical = theme.dimensions.itemPadding),
            )
        }
    }
}
