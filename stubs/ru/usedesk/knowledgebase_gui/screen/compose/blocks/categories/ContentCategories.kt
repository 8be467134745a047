/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): the categories of a section.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.blocks.categories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import ru.usedesk.knowledgebase_gui.compose.ItemList
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk
import ru.usedesk.knowledgebase_sdk.entity.UsedeskCategory

@Composable
fun ContentCategories(
    theme: UsedeskKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    sectionId: Long,
    supportButtonVisible: MutableState<Boolean>,
    onCategoryClick: (UsedeskCategory) -> Unit,
) {
    val categories = remember(sectionId) { UsedeskKnowledgeBaseSdk.knowledgeBase().categories(sectionId) }
    ItemList(theme, viewModelStoreOwner, categories, null, { it.title }, onCategoryClick)
}
