/*
 * Renders the knowledge-base root screen from the view model's state flow: a scaffold whose top
 * bar switches between a toolbar and a plain spacer, and whose body animates between per-screen
 * content with a floating support button drawn over it. ComposeRoot collects the state, derives
 * the toolbar title and hands the state, the event callback and two mutable states to Content.
 * Content picks a slide or fade transition from the pair of screens and sends each screen type to
 * its own composable. The article title and support-button visibility states are handed down as
 * MutableState and read back here for the toolbar title and the support button.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.animation.ExperimentalAnimationApi::class)
package ru.usedesk.knowledgebase_gui.screen.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize

import ru.usedesk.knowledgebase_gui.compose.CardCircleChat
import ru.usedesk.knowledgebase_gui.compose.CustomToolbar
import ru.usedesk.knowledgebase_gui.compose.rememberToolbarScrollBehavior
import ru.usedesk.knowledgebase_gui.screen.RootViewModel
import ru.usedesk.knowledgebase_gui.screen.UsedeskKnowledgeBaseTheme
import ru.usedesk.knowledgebase_gui.screen.compose.article.ContentArticle
import ru.usedesk.knowledgebase_gui.screen.compose.blocks.ContentBlocks
import ru.usedesk.knowledgebase_gui.screen.compose.incorrect.ContentIncorrect
import ru.usedesk.knowledgebase_gui.screen.compose.loading.ContentLoading
import ru.usedesk.knowledgebase_gui.screen.compose.review.ContentReview

@Composable
internal fun ComposeRoot(
    theme: UsedeskKnowledgeBaseTheme,
    isSupportButtonVisible: Boolean,
    viewModel: RootViewModel,
    onBackPressed: () -> Unit,
    onGoSupport: () -> Unit,
    onWebUrl: (String) -> Unit,
) {
    // collectAsState recomposes this function on every new value emitted by modelFlow, so
    // everything below is derived from the latest state.
    val state = viewModel.modelFlow.collectAsState()
    val focusManager = LocalFocusManager.current
    // The focus is cleared only through the use block of the state's clearFocus value, so nothing
    // happens while that field is null.
    state.value.clearFocus?.use {
        focusManager.clearFocus()
    }
    // A method reference lets children send events without holding the view model itself.
    val onEvent = viewModel::onEvent

    // Remembered across recompositions, this title is used only when the Article screen carries no
    // title of its own.
    val articleTitleState = remember { mutableStateOf<String?>(null) }
    // Title choice per screen: Blocks uses the current block's title, Review a fixed string and
    // Article its own title or else the remembered one. Other screens use their own title. For
    // example, an Article with a null title while articleTitleState holds "Refunds" yields
    // "Refunds".
    val title = when (val screen = state.value.screen) {
        RootViewModel.State.Screen.Blocks -> {
            state.value.blocksState.block.title
        }
        is RootViewModel.State.Screen.Review -> {
            stringResource(theme.strings.articleReviewTitle)
        }
        is RootViewModel.State.Screen.Article -> {
            screen.title ?: articleTitleState.value
        }
        else -> {
            screen.title
        }
    }
    // Any null title from the branches above falls back to the sections title string.
    val toolbarTitle = title ?: stringResource(theme.strings.sectionsTitle)
    // The same behaviour is attached to the scaffold through nestedScroll, so scrolling the body
    // drives the toolbar.
    val toolbarScrollBehavior = rememberToolbarScrollBehavior(theme)

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.colors.rootBackground)
            .nestedScroll(toolbarScrollBehavior.nestedScrollConnection),
        topBar = {
            Box(
                Modifier.background(theme.colors.rootBackground),
                contentAlignment = Alignment.TopStart,
            ) {
                // The toolbar is replaced by a plain spacer while the search block is shown
                Crossfade(
                    state.value.screen !is RootViewModel.State.Screen.Blocks
                            || state.value.blocksState.block !is RootViewModel.State.BlocksState.Block.Search,
                    modifier = Modifier.animateContentSize(
                        animationSpec = remember {
                            // The spec is remembered once, so a later change of theme does not
                            // replace it in this modifier.
                            theme.animationSpec()
                        },
                        finishedListener = remember {
                            { initialValue: IntSize, targetValue: IntSize ->
                                if (initialValue.height > targetValue.height) {
                                    // This runs only when the size animation ends with a smaller
                                    // height than it started with. Growing animations send no
                                    // event.
                                    viewModel.onEvent(RootViewModel.Event.SearchBarAnimationFinished)
                                }
                            }
                        }
                    ),
                    animationSpec = remember {
                        theme.animationSpec()
                    }
                ) { isToolbar ->
                    if (isToolbar) {
                        // The toolbar is shown on every screen except Blocks while its current
                        // block is Search.
                        CustomToolbar(theme, toolbarTitle, toolbarScrollBehavior, onBackPressed)
                    } else {
                        // The spacer keeps the root background and a gap of toolbarBottomPadding
                        // in place of the toolbar.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(theme.dimensions.toolbarBottomPadding)
                                .background(theme.colors.rootBackground)
                        )
                    }
                }
            }
        },
    ) {
        // padding(it) applies the scaffold's inner padding so content starts below the top bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .background(theme.colors.rootBackground)
        ) {
            // The state starts as true and is passed as a MutableState to the Blocks, Article and
            // Review content. Its value, together with the config flag, decides whether the
            // support button shows.
            val supportButtonVisible = remember { mutableStateOf(true) }
            Content(
                theme = theme,
                model = viewModel,
                state = state.value,
                articleTitleState = articleTitleState,
                supportButtonVisible = supportButtonVisible,
                onWebUrl = onWebUrl,
                onEvent = onEvent
            )
            // Declared after Content in the same Box, the button is drawn on top of it, and the
            // BoxScope is passed so the button can position itself within it.
            CardCircleChat(
                scope = this,
                theme = theme,
                isSupportButtonVisibleConfig = isSupportButtonVisible,
                isSupportButtonVisibleScreen = supportButtonVisible.value,
                onGoSupport = onGoSupport,
            )
        }
    }
}

@Composable
private fun Content(
    theme: UsedeskKnowledgeBaseTheme,
    model: RootViewModel,
    state: RootViewModel.State,
    articleTitleState: MutableState<String?>,
    supportButtonVisible: MutableState<Boolean>,
    onWebUrl: (String) -> Unit,
    onEvent: (RootViewModel.Event) -> Unit,
) {
    // Forward transition: the new screen enters from the right edge (+width) while the old one
    // leaves to the left (-width).
    val transitionIn = remember {
        slideInHorizontally(theme.animationSpec()) { width -> +width } with
                slideOutHorizontally(theme.animationSpec()) { width -> -width }
    }

    // Backward transition: the mirror of the forward one, entering from the left and leaving to
    // the right.
    val transitionOut = remember {
        slideInHorizontally(theme.animationSpec()) { width -> -width } with
                slideOutHorizontally(theme.animationSpec()) { width -> +width }
    }

    // A cross-fade is used for any transition that is neither FORWARD nor BACKWARD.
    val transitionNone = remember {
        fadeIn(theme.animationSpec()) with fadeOut(theme.animationSpec())
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Each distinct screen value gets its own content slot. The animation is chosen by asking
        // the target screen for its transition relative to the initial one.
        AnimatedContent(
            targetState = state.screen,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                when (targetState.transition(initialState)) {
                    RootViewModel.State.Transition.FORWARD -> {
                        transitionIn
                    }
                    RootViewModel.State.Transition.BACKWARD -> {
                        transitionOut
                    }
                    else -> {
                        transitionNone
                    }
                }
            }
        ) { screen ->
            val currentScreen = remember { { model.modelFlow.value.screen } }
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // screen is the value this slot was created for, while currentScreen reads the
                // flow's latest screen at call time. For the outgoing content during a transition,
                // the two differ.
                when (screen) {
                    is RootViewModel.State.Screen.Loading -> ContentLoading(
                        theme,
                        currentScreen,
                        model.viewModelStoreFactory,
                        remember {
                            { onEvent(RootViewModel.Event.TryAgain) }
                        }
                    )
                    is RootViewModel.State.Screen.Incorrect -> ContentIncorrect(theme)
                    is RootViewModel.State.Screen.Blocks -> ContentBlocks(
                        theme,
                        model.viewModelStoreFactory,
                        model,
                        supportButtonVisible,
                        onEvent
                    )
                    is RootViewModel.State.Screen.Article -> ContentArticle(
                        theme,
                        currentScreen,
                        model.viewModelStoreFactory,
                        screen.articleId,
                        articleTitleState,
                        supportButtonVisible,
                        onWebUrl,
                        remember {
                            {
                                // The lambda is remembered without a key, so it keeps the article
                                // id captured when this slot first composed.
                                onEvent(RootViewModel.Event.GoReview(screen.articleId))
                            }
                        }
                    )
                    is RootViewModel.State.Screen.Review -> ContentReview(
                        theme,
                        model.viewModelStoreFactory,
                        screen.articleId,
                        supportButtonVisible,
                        currentScreen,
                        model::onBackPressed
                    )
                }
            }
        }
    }
}
