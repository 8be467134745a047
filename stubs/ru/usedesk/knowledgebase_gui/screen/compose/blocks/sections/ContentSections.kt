/*
 * Stand-in for ru.usedesk.knowledgebase_gui (the Usedesk helpdesk knowledge-base screens, not
 * served): the knowledge base's sections.
 */
package ru.usedesk.knowledgebase_gui.screen.compose.blocks.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import ru.usedesk.knowledgebase_gui.compose.ItemList
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk
import ru.usedesk.knowledgebase_sdk.entity.UsedeskSection

@Composable
fun ContentSections(
    theme: UsedeskKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    supportButtonVisible: MutableState<Boolean>,
    onSectionClick: (UsedeskSection) -> Unit,
) {
    val sections = remember { UsedeskKnowledgeBaseSdk.knowledgeBase().sections }
    ItemList(theme, viewModelStoreOwner, sections, null, { it.title }, onSectionClick)
}
