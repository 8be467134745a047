/*
 * Shows the knowledge base's main screen: a search bar above an animated area that displays one of
 * four blocks (sections, categories, articles or search), picked from the root view model's
 * current blocks state. User actions from the search bar and from each block are wrapped as
 * RootViewModel.Event values and passed to onEvent, so this composable only renders state and
 * forwards input. Each block gets view models from its own store in viewModelStoreFactory, under a
 * fixed key. Those stores outlive the block's content and are cleared on disposal only when the
 * block now current means the user has left that branch. Slide direction comes from comparing the
 * new block with the previous one.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
package ru.usedesk.knowledgebase_gui.screen.compose.blocks

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import ru.usedesk.knowledgebase_gui.compose.ViewModelStoreFactory
import ru.usedesk.knowledgebase_gui.screen.RootViewModel
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_gui.screen.compose.SearchBar
import ru.usedesk.knowledgebase_gui.screen.compose.blocks.articles.ContentArticles
import ru.usedesk.knowledgebase_gui.screen.compose.blocks.categories.ContentCategories
import ru.usedesk.knowledgebase_gui.screen.compose.blocks.search.ContentSearch
import ru.usedesk.knowledgebase_gui.screen.compose.blocks.sections.ContentSections

/**
 * The same supportButtonVisible state object is handed to every block, so any block can change it
 * and the change is seen by whoever else holds it.
 */
@Composable
internal fun ContentBlocks(
    theme: UsedeskKnowledgeBaseTheme,
    viewModelStoreFactory: ViewModelStoreFactory,
    viewModel: RootViewModel,
    supportButtonVisible: MutableState<Boolean>,
    onEvent: (RootViewModel.Event) -> Unit,
) {
    // Collecting the flow as state makes this composable recompose on every emission; blocksState
    // is read again from each new value.
    val rootStateFlow = viewModel.modelFlow.collectAsState()
    val rootState by rootStateFlow
    val blocksState = rootState.blocksState

    // The specs are remembered with no keys, so they are built once from the theme's animationSpec
    // at first composition. In the forward spec the new content enters from the right edge (offset
    // +width) while the old content leaves to the left (offset -width).
    val forwardTransitionSpec = remember {
        slideInHorizontally(theme.animationSpec()) { width -> width } with
                slideOutHorizontally(theme.animationSpec()) { width -> -width }
    }
    // Mirror of the forward spec: the new content comes in from the left and the old content
    // slides out to the right.
    val backwardTransitionSpec = remember {
        slideInHorizontally(theme.animationSpec()) { width -> -width } with
                slideOutHorizontally(theme.animationSpec()) { width -> width }
    }
    // Used for any transition that is neither FORWARD nor BACKWARD: a cross-fade with no
    // horizontal movement.
    val noneTransitionSpec = remember {
        fadeIn(theme.animationSpec()) with fadeOut(theme.animationSpec())
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The search text and focus come from the blocks state, so the bar always shows what the
        // view model holds. Typing only sends SearchTextChange and does not edit the text locally.
        SearchBar(
            theme = theme,
            value = blocksState.searchText,
            focused = rootState.blocksState.searchBarFocused,
            onClearClick = remember {
                {
                    // Each handler is remembered without keys. It keeps calling the onEvent
                    // captured at first composition, even if a different onEvent is passed later.
                    onEvent(RootViewModel.Event.SearchClearClicked)
                }
            },
            onCancelClick = if (blocksState.block is RootViewModel.State.BlocksState.Block.Search) {
                // A cancel handler is only provided while the Search block is current. In every
                // other block null is passed instead.
                remember {
                    {
                        onEvent(RootViewModel.Event.SearchCancelClicked)
                    }
                }
            } else {
                null
            },
            onValueChange = remember {
                { text ->
                    onEvent(RootViewModel.Event.SearchTextChange(text))
                }
            },
            onSearchBarClicked = remember {
                {
                    onEvent(RootViewModel.Event.SearchBarClicked)
                }
            },
            onSearch = remember {
                {
                    onEvent(RootViewModel.Event.SearchClicked)
                }
            }
        )

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {

            // AnimatedContent keeps the outgoing block composed until its exit animation ends. A
            // new block value, such as Categories with another sectionId, is treated as new
            // content.
            AnimatedContent(
                modifier = Modifier
                    .fillMaxSize(),
                targetState = blocksState.block,
                transitionSpec = {
                    when (targetState.transition(initialState)) {
                        // The target block decides the direction by comparing itself with the
                        // initial block through transition.
                        RootViewModel.State.Transition.FORWARD -> forwardTransitionSpec
                        RootViewModel.State.Transition.BACKWARD -> backwardTransitionSpec
                        else -> noneTransitionSpec
                    }
                },
            ) { block ->
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The when covers all four block kinds, so each target state always renders
                    // exactly one content composable.
                    when (block) {
                        RootViewModel.State.BlocksState.Block.Sections -> {
                            // The owner is remembered, so the same store stays in use for as long
                            // as this content is composed. The sections store has no disposal
                            // handler here, so nothing in this function ever clears it.
                            val viewModelStoreOwner = remember {
                                object : ViewModelStoreOwner {
                                    override val viewModelStore =
                                        viewModelStoreFactory["SECTIONS"]
                                }
                            }
                            ContentSections(
                                theme = theme,
                                viewModelStoreOwner = viewModelStoreOwner,
                                supportButtonVisible = supportButtonVisible,
                                onSectionClick = remember {
                                    { section ->
                                        onEvent(RootViewModel.Event.SectionClicked(section))
                                    }
                                }
                            )
                        }

                        is RootViewModel.State.BlocksState.Block.Categories -> {
                            // The Unit key makes the effect start once when this content enters.
                            // onDispose runs once when it leaves, after its exit animation. It
                            // reads modelFlow.value directly so it sees the block current at
                            // disposal time, not the value captured at composition.
                            DisposableEffect(Unit) {
                                onDispose {
                                    when (viewModel.modelFlow.value.blocksState.block) {
                                        is RootViewModel.State.BlocksState.Block.Articles,
                                        is RootViewModel.State.BlocksState.Block.Categories,
                                        is RootViewModel.State.BlocksState.Block.Search,
                                        -> {
                                            //do nothing
                                        }

                                        // The categories view models are dropped only on return to
                                        // Sections. Moving on to Articles or Search, or to another
                                        // Categories block, keeps them, and the next categories
                                        // content reuses the same store.
                                        RootViewModel.State.BlocksState.Block.Sections -> {
                                            viewModelStoreFactory.clear("CATEGORIES")
                                        }
                                    }
                                }
                            }

                            val viewModelStoreOwner = remember {
                                object : ViewModelStoreOwner {
                                    override val viewModelStore =
                                        viewModelStoreFactory["CATEGORIES"]
                                }
                            }
                            // sectionId comes from the current block, so the same store is shared
                            // across different sections, and the categories content gets the
                            // section to show through this argument.
                            ContentCategories(
                                theme = theme,
                                viewModelStoreOwner = viewModelStoreOwner,
                                sectionId = block.sectionId,
                                supportButtonVisible = supportButtonVisible,
                                onCategoryClick = remember {
                                    { category ->
                                        onEvent(RootViewModel.Event.CategoryClicked(category))
                                    }
                                }
                            )
                        }

                        is RootViewModel.State.BlocksState.Block.Articles -> {
                            // The articles store survives a move into Search or into another
                            // Articles block. Going back to Categories or Sections clears it, so a
                            // later visit builds new view models.
                            DisposableEffect(Unit) {
                                onDispose {
                                    when (viewModel.modelFlow.value.blocksState.block) {
                                        is RootViewModel.State.BlocksState.Block.Articles,
                                        is RootViewModel.State.BlocksState.Block.Search,
                                        -> {
                                            //do nothing
                                        }

                                        is RootViewModel.State.BlocksState.Block.Categories,
                                        RootViewModel.State.BlocksState.Block.Sections,
                                        -> {
                                            viewModelStoreFactory.clear("ARTICLES")
                                        }
                                    }
                                }
                            }

                            val viewModelStoreOwner = remember {
                                object : ViewModelStoreOwner {
                                    override val viewModelStore =
                                        viewModelStoreFactory["ARTICLES"]
                                }
                            }
                            // Only the article's id and title are forwarded; the event carries no
                            // other article data.
                            ContentArticles(
                                theme = theme,
                                viewModelStoreOwner = viewModelStoreOwner,
                                categoryId = block.categoryId,
                                supportButtonVisible = supportButtonVisible,
                                onArticleClick = remember {
                                    { articleInfo ->
                                        onEvent(
                                            RootViewModel.Event.ArticleClicked(
                                                articleInfo.id,
                                                articleInfo.title,
                                            )
                                        )
                                    }
                                }
                            )
                        }

                        is RootViewModel.State.BlocksState.Block.Search -> {
                            // The search store is kept only when the block current at disposal is
                            // again Search. Any move to Sections, Categories or Articles clears
                            // it.
                            DisposableEffect(Unit) {
                                onDispose {
                                    when (viewModel.modelFlow.value.blocksState.block) {
                                        is RootViewModel.State.BlocksState.Block.Search -> {
                                            //do nothing
                                        }

                                        is RootViewModel.State.BlocksState.Block.Articles,
                                        is RootViewModel.State.BlocksState.Block.Categories,
                                        RootViewModel.State.BlocksState.Block.Sections,
                                        -> {
                                            viewModelStoreFactory.clear("SEARCH")
                                        }
                                    }
                                }
                            }

                            val viewModelStoreOwner = remember {
                                object : ViewModelStoreOwner {
                                    override val viewModelStore =
                                        viewModelStoreFactory["SEARCH"]
                                }
                            }
                            // Article clicks from search results send the same ArticleClicked
                            // event as clicks from the articles block, built from the content's id
                            // and title.
                            ContentSearch(
                                theme = theme,
                                viewModelStoreOwner = viewModelStoreOwner,
                                supportButtonVisible = supportButtonVisible,
                                onArticleClick = remember {
                                    { articleContent ->
                                        onEvent(
                                            RootViewModel.Event.ArticleClicked(
                                                articleContent.id,
                                                articleContent.title,
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
