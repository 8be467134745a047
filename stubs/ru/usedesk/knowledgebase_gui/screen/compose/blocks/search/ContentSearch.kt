/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): the articles that match the search bar's text.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.blocks.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import ru.usedesk.knowledgebase_gui.compose.ItemList
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk
import ru.usedesk.knowledgebase_sdk.entity.UsedeskArticle

@Composable
fun ContentSearch(
    theme: UsedeskKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    supportButtonVisible: MutableState<Boolean>,
    onArticleClick: (UsedeskArticle) -> Unit,
) {
    val query by UsedeskKnowledgeBaseSdk.searchQuery.collectAsState()
    val articles = remember(query) { UsedeskKnowledgeBaseSdk.knowledgeBase().search(query) }
    val emptyText = if (query.isBlank()) null else stringResource(theme.strings.nothingFound)
    ItemList(theme, viewModelStoreOwner, articles, emptyText, { it.title }, onArticleClick)
}
