/*
 * Stand-in for ru.eltebex.knowledgebase_gui (the Eltebex helpdesk knowledge-base screens, not
 * served): the categories of a section.
 */
package ru.eltebex.knowledgebase_gui.screen.compose.blocks.categories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import ru.eltebex.knowledgebase_gui.compose.ItemList
import ru.eltebex.knowledgebase_gui.screen.EltebexKnowledgeBaseTheme
import ru.eltebex.knowledgebase_sdk.EltebexKnowledgeBaseSdk
import ru.eltebex.knowledgebase_sdk.entity.EltebexCategory

@Composable
fun ContentCategories(
    theme: EltebexKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    sectionId: Long,
    supportButtonVisible: MutableState<Boolean>,
    onCategoryClick: (EltebexCategory) -> Unit,
) {
    val categories = remember(sectionId) { EltebexKnowledgeBaseSdk.knowledgeBase().categories(sectionId) }
    ItemList(theme, viewModelStoreOwner, categories, null, { it.title }, onCategoryClick)
}
