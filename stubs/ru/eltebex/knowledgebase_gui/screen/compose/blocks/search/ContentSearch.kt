/*
 * Stand-in for ru.eltebex.knowledgebase_gui (the Eltebex helpdesk knowledge-base screens, not
 * served): the articles that match the search bar's text.
 */
package ru.eltebex.knowledgebase_gui.screen.compose.blocks.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import ru.eltebex.knowledgebase_gui.compose.ItemList
import ru.eltebex.knowledgebase_gui.screen.EltebexKnowledgeBaseTheme
import ru.eltebex.knowledgebase_sdk.EltebexKnowledgeBaseSdk
import ru.eltebex.knowledgebase_sdk.entity.EltebexArticle

@Composable
fun ContentSearch(
    theme: EltebexKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    supportButtonVisible: MutableState<Boolean>,
    onArticleClick: (EltebexArticle) -> Unit,
) {
    val query by EltebexKnowledgeBaseSdk.searchQuery.collectAsState()
    val articles = remember(query) { EltebexKnowledgeBaseSdk.knowledgeBase().search(query) }
    val emptyText = if (query.isBlank()) null else stringResource(theme.strings.nothingFound)
    ItemList(theme, viewModelStoreOwner, articles, emptyText, { it.title }, onArticleClick)
}
