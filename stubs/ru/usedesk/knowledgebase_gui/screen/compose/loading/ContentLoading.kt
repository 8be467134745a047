/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): shown while the knowledge base loads, and with "try again" when it failed.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.usedesk.knowledgebase_gui.compose.ViewModelStoreFactory
import ru.usedesk.knowledgebase_gui.compose.clickableText
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_gui.screen.RootViewModel

@Composable
fun ContentLoading(
    theme: UsedeskKnowledgeBaseTheme,
    currentScreen: () -> RootViewModel.State.Screen,
    viewModelStoreFactory: ViewModelStoreFactory,
    onTryAgain: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if ((currentScreen() as? RootViewModel.State.Screen.Loading)?.failed == true) {
            Text(stringResource(theme.strings.loadFailed), style = theme.textStyles.item)
            Text(stringResource(theme.strings.tryAgain), style = theme.textStyles.link, modifier = Modifier.clickableText(onTryAgain))
        } else {
            CircularProgressIndicator(color = theme.colors.accent)
        }
    }
}
