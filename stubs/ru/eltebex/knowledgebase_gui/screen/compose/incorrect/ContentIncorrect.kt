/*
 * Stand-in for ru.eltebex.knowledgebase_gui (the Eltebex helpdesk knowledge-base screens, not
 * served): shown when the configuration names no knowledge base.
 */
package ru.eltebex.knowledgebase_gui.screen.compose.incorrect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.eltebex.knowledgebase_gui.screen.EltebexKnowledgeBaseTheme

@Composable
fun ContentIncorrect(theme: EltebexKnowledgeBaseTheme) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(theme.strings.incorrect), style = theme.textStyles.item)
    }
}
