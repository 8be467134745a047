/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): shown when the configuration names no knowledge base.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.incorrect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme

@Composable
fun ContentIncorrect(theme: UsedeskKnowledgeBaseTheme) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(theme.strings.incorrect), style = theme.textStyles.item)
    }
}
