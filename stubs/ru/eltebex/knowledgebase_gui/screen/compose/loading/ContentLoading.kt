/*
 * Stand-in for ru.eltebex.knowledgebase_gui (the Eltebex helpdesk knowledge-base screens, not
 * served): shown while the knowledge base loads, and with "try again" when it failed.
 */
package ru.eltebex.knowledgebase_gui.screen.compose.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.eltebex.knowledgebase_gui.compose.ViewModelStoreFactory
import ru.eltebex.knowledgebase_gui.compose.clickableText
import ru.eltebex.knowledgebase_gui.screen.EltebexKnowledgeBaseTheme
import ru.eltebex.knowledgebase_gui.screen.RootViewModel

@Composable
fun ContentLoading(
    theme: EltebexKnowledgeBaseTheme,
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
