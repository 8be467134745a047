/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): an article's text, its links (opened through onWebUrl) and the way to review it.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.article

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.usedesk.knowledgebase_gui.compose.ViewModelStoreFactory
import ru.usedesk.knowledgebase_gui.compose.clickableText
import ru.usedesk.knowledgebase_gui.compose.padding
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_gui.screen.RootViewModel
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk

@Composable
fun ContentArticle(
    theme: UsedeskKnowledgeBaseTheme,
    currentScreen: () -> RootViewModel.State.Screen,
    viewModelStoreFactory: ViewModelStoreFactory,
    articleId: Long,
    articleTitleState: MutableState<String?>,
    supportButtonVisible: MutableState<Boolean>,
    onWebUrl: (String) -> Unit,
    onReview: () -> Unit,
) {
    val article = remember(articleId) { UsedeskKnowledgeBaseSdk.knowledgeBase().article(articleId) }
    // The toolbar falls back to this title when the screen came without one
    LaunchedEffect(article) {
        if ((currentScreen() as? RootViewModel.State.Screen.Article)?.articleId == articleId) {
            articleTitleState.value = article?.title
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(theme.dimensions.rootPadding)) {
        if (article == null) {
            Text(stringResource(theme.strings.incorrect), style = theme.textStyles.item)
            return@Column
        }
        Text(article.body, style = theme.textStyles.body)
        val links = remember(article) { Patterns.WEB_URL.toRegex().findAll(article.body).map { it.value }.toList() }
        links.forEach { url ->
            Text(url, style = theme.textStyles.link, modifier = Modifier.padding(top = theme.dimensions.itemPadding).clickableText { onWebUrl(url) })
        }
        Text(
            stringResource(theme.strings.articleReviewTitle),
            style = theme.textStyles.link,
            modifier = Modifier.padding(vertical = theme.dimensions.itemPadding).clickableText(onReview),
        )
    }
}
