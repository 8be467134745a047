/*
 * Stand-in for ru.usedesk.knowledgebase_gui.screen.RootViewModel (the Usedesk helpdesk
 * knowledge-base screens, not served): the knowledge-base screen's state and navigation (sections,
 * categories, articles, search, an article, its review) and the events that move it.
 */
package ru.usedesk.knowledgebase_gui.screen

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ru.usedesk.knowledgebase_gui.compose.ViewModelStoreFactory
import ru.usedesk.knowledgebase_gui.screen.RootViewModel.State.BlocksState.Block
import ru.usedesk.knowledgebase_gui.screen.RootViewModel.State.Screen
import ru.usedesk.knowledgebase_sdk.UsedeskKnowledgeBaseSdk
import ru.usedesk.knowledgebase_sdk.entity.UsedeskCategory
import ru.usedesk.knowledgebase_sdk.entity.UsedeskKnowledgeBaseConfiguration
import ru.usedesk.knowledgebase_sdk.entity.UsedeskSection

class RootViewModel(
    private val context: Context,
    private val configuration: UsedeskKnowledgeBaseConfiguration,
) : ViewModel() {

    data class State(
        val screen: Screen,
        val blocksState: BlocksState = BlocksState(),
        val clearFocus: OneShot? = null,
    ) {
        /** Runs its block once, however often the state holding it is read. */
        class OneShot {
            private var used = false

            fun use(block: () -> Unit) {
                if (!used) {
                    used = true
                    block()
                }
            }
        }

        enum class Transition { FORWARD, BACKWARD, NONE }

        sealed class Screen(private val depth: Int) {
            open val title: String? get() = null

            fun transition(initial: Screen): Transition = transition(depth, initial.depth)

            data class Loading(val failed: Boolean = false) : Screen(0)
            data object Incorrect : Screen(0)
            data object Blocks : Screen(1)
            data class Article(val articleId: Long, override val title: String?) : Screen(2)
            data class Review(val articleId: Long) : Screen(3)
        }

        data class BlocksState(
            val block: Block = Block.Sections,
            val searchText: TextFieldValue = TextFieldValue(),
            val searchBarFocused: Boolean = false,
        ) {
            sealed class Block(private val depth: Int) {
                open val title: String? get() = null

                fun transition(initial: Block): Transition = transition(depth, initial.depth)

                data object Sections : Block(0)
                data class Categories(val sectionId: Long, override val title: String?) : Block(1)
                data class Articles(val categoryId: Long, override val title: String?) : Block(2)
                data object Search : Block(3)
            }
        }

        companion object {
            private fun transition(depth: Int, initialDepth: Int) = when {
                depth > initialDepth -> Transition.FORWARD
                depth < initialDepth -> Transition.BACKWARD
                else -> Transition.NONE
            }
        }
    }

    sealed interface Event {
        data object SearchBarAnimationFinished : Event
        data object TryAgain : Event
        data class GoReview(val articleId: Long) : Event
        data object SearchClearClicked : Event
        data object SearchCancelClicked : Event
        data class SearchTextChange(val text: TextFieldValue) : Event
        data object SearchBarClicked : Event
        data object SearchClicked : Event
        data class SectionClicked(val section: UsedeskSection) : Event
        data class CategoryClicked(val category: UsedeskCategory) : Event
        data class ArticleClicked(val id: Long, val title: String?) : Event
    }

    private val state = MutableStateFlow(State(Screen.Loading()))
    val modelFlow: StateFlow<State> = state
    val viewModelStoreFactory = ViewModelStoreFactory()

    /** The blocks and screens under the current ones, for going back. */
    private val blockStack = ArrayDeque<Block>()
    private val screenStack = ArrayDeque<Screen>()

    init {
        load()
    }

    private fun load() {
        val screen = when {
            configuration.knowledgeBaseId.isBlank() || configuration.apiToken.isBlank() -> Screen.Incorrect
            else -> try {
                UsedeskKnowledgeBaseSdk.load(context, configuration)
                Screen.Blocks
            } catch (e: Exception) {
                Screen.Loading(failed = true)
            }
        }
        state.update { it.copy(screen = screen) }
    }

    fun onEvent(event: Event) {
        val blocks = state.value.blocksState
        when (event) {
            Event.SearchBarAnimationFinished ->
                if (blocks.block == Block.Search) setBlocks(blocks.copy(searchBarFocused = true))
            Event.TryAgain -> load()
            is Event.GoReview -> go(Screen.Review(event.articleId))
            Event.SearchClearClicked -> search(blocks.copy(searchText = TextFieldValue()))
            Event.SearchCancelClicked -> cancelSearch()
            is Event.SearchTextChange -> search(blocks.copy(searchText = event.text))
            Event.SearchBarClicked -> if (blocks.block != Block.Search) {
                blockStack.addLast(blocks.block)
                setBlocks(blocks.copy(block = Block.Search, searchBarFocused = true))
            }
            Event.SearchClicked -> {
                UsedeskKnowledgeBaseSdk.searchQuery.value = blocks.searchText.text
                state.update { it.copy(blocksState = blocks.copy(searchBarFocused = false), clearFocus = State.OneShot()) }
            }
            is Event.SectionClicked -> push(Block.Categories(event.section.id, event.section.title))
            is Event.CategoryClicked -> push(Block.Articles(event.category.id, event.category.title))
            is Event.ArticleClicked -> go(Screen.Article(event.id, event.title))
        }
    }

    /** @return false when there is nothing to go back to inside the knowledge base. */
    fun onBackPressed(): Boolean {
        val current = state.value
        when {
            screenStack.isNotEmpty() -> state.update { it.copy(screen = screenStack.removeLast(), clearFocus = State.OneShot()) }
            current.screen != Screen.Blocks -> return false
            current.blocksState.block == Block.Search -> cancelSearch()
            blockStack.isNotEmpty() -> setBlocks(current.blocksState.copy(block = blockStack.removeLast()))
            else -> return false
        }
        return true
    }

    private fun setBlocks(blocksState: State.BlocksState) = state.update { it.copy(blocksState = blocksState) }

    private fun search(blocksState: State.BlocksState) {
        UsedeskKnowledgeBaseSdk.searchQuery.value = blocksState.searchText.text
        setBlocks(blocksState)
    }

    private fun push(block: Block) {
        blockStack.addLast(state.value.blocksState.block)
        setBlocks(state.value.blocksState.copy(block = block))
    }

    private fun go(screen: Screen) {
        screenStack.addLast(state.value.screen)
        state.update { it.copy(screen = screen, clearFocus = State.OneShot()) }
    }

    private fun cancelSearch() {
        UsedeskKnowledgeBaseSdk.searchQuery.value = ""
        val block = blockStack.removeLastOrNull() ?: Block.Sections
        state.update {
            it.copy(
                blocksState = State.BlocksState(block = block),
                clearFocus = State.OneShot(),
            )
        }
    }

    override fun onCleared() {
        viewModelStoreFactory.clearAll()
    }
}
