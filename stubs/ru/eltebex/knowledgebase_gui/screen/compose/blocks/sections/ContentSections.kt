/*
 * Stand-in for ru.eltebex.knowledgebase_gui (the Eltebex helpdesk knowledge-base screens, not
 * served): the knowledge base's sections.
 */
package ru.eltebex.knowledgebase_gui.screen.compose.blocks.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import ru.eltebex.knowledgebase_gui.compose.ItemList
import ru.eltebex.knowledgebase_gui.screen.EltebexKnowledgeBaseTheme
import ru.eltebex.knowledgebase_sdk.EltebexKnowledgeBaseSdk
import ru.eltebex.knowledgebase_sdk.entity.EltebexSection

@Composable
fun ContentSections(
    theme: EltebexKnowledgeBaseTheme,
    viewModelStoreOwner: ViewModelStoreOwner,
    supportButtonVisible: MutableState<Boolean>,
    onSectionClick: (EltebexSection) -> Unit,
) {
    val sections = remember { EltebexKnowledgeBaseSdk.knowledgeBase().sections }
    ItemList(theme, viewModelStoreOwner, sections, null, { it.title }, onSectionClick)
}
