/*
 * Stand-in for ru.eltebex.knowledgebase_gui (the Eltebex helpdesk knowledge-base screens, not
 * served): the articles of a category.
 */
package ru.eltebex.knowledgebase_gui.screen.compose.blocks.articles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import ru.eltebex.knowledgebase_gui.compose.ItemList
import ru.eltebex.knowledgebase_gui.screen.EltebexKnowledgeBaseTheme
import ru.eltebex.knowledgebase_sdk.EltebexKnowledgeBaseSdk
import ru.eltebex.knowledgebase_sdk.entity.EltebexArticle

@Composable
fun ContentArticles(
    theme: EltebexKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    categoryId: Long,
    supportButtonVisible: MutableState<Boolean>,
    onArticleClick: (EltebexArticle) -> Unit,
) {
    val articles = remember(categoryId) { EltebexKnowledgeBaseSdk.knowledgeBase().articles(categoryId) }
    ItemList(theme, viewModelStoreOwner, articles, null, { it.title }, onArticleClick)
}
