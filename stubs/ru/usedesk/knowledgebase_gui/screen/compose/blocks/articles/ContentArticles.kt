/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): the articles of a category.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.blocks.articles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import ru.usedesk.knowledgebase_gui.compose.ItemList
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk
import ru.usedesk.knowledgebase_sdk.entity.UsedeskArticle

@Composable
fun ContentArticles(
    theme: UsedeskKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    categoryId: Long,
    supportButtonVisible: MutableState<Boolean>,
    onArticleClick: (UsedeskArticle) -> Unit,
) {
    val articles = remember(categoryId) { UsedeskKnowledgeBaseSdk.knowledgeBase().articles(categoryId) }
    ItemList(theme, viewModelStoreOwner, articles, null, { it.title }, onArticleClick)
}
