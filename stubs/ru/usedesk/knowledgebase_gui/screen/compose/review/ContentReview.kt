/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): a review of an article, kept with the knowledge base on this machine.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import ru.usedesk.knowledgebase_gui.compose.ComposeTextField
import ru.usedesk.knowledgebase_gui.compose.ViewModelStoreFactory
import ru.usedesk.knowledgebase_gui.compose.padding
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_gui.screen.RootViewModel
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk

@Composable
fun ContentReview(
    theme: UsedeskKnowledgeBaseTheme,
    viewModelStoreFactory: ViewModelStoreFactory,
    articleId: Long,
    supportButtonVisible: MutableState<Boolean>,
    currentScreen: () -> RootViewModel.State.Screen,
    onBack: () -> Unit,
) {
    // The support button would cover the send button
    DisposableEffect(Unit) {
        supportButtonVisible.value = false
        onDispose { supportButtonVisible.value = true }
    }
    var text by remember { mutableStateOf(TextFieldValue()) }
    Column(Modifier.fillMaxWidth().padding(theme.dimensions.rootPadding)) {
        ComposeTextField(
            theme = theme,
            modifier = Modifier.fillMaxWidth().padding(theme.dimensions.searchBarInnerPadding),
            modifierValueAndPlaceholder = Modifier.fillMaxWidth(),
            focused = true,
            value = text,
            focusRequester = remember { FocusRequester() },
            placeholderString = stringResource(theme.strings.reviewHint),
            textStyle = theme.textStyles.searchText,
            textStylePlaceholder = theme.textStyles.searchPlaceholder,
            imeAction = ImeAction.Default,
            keyboardActions = KeyboardActions.Default,
            singleLine = false,
            onValueChange = { text = it },
        )
        Button(
            enabled = text.text.isNotBlank(),
            onClick = {
                UsedeskKnowledgeBaseSdk.knowledgeBase().saveReview(articleId, text.text.trim())
                onBack()
            },
        ) {
            Text(stringResource(theme.strings.send))
        }
    }
}
