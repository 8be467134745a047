/*
 * Shows a list of comment chats in a RecyclerView, either every chat or the chats of one task,
 * with a toolbar for muting and searching, a loading indicator, an empty state, a no-internet
 * state and a scroll-to-top button. Which chats appear depends on a ChatsSource that newInstance
 * stores in the arguments and that picks the view model backing the screen. Taps, toolbar actions
 * and scroll positions go to the view model. Its flows, collected while the view is started, feed
 * the adapter, the visibility of each state layout, navigation to chat details and snackbars.
 */
package com.lorrelix.checklist.comment.ui.chatlist

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.FragmentChatlistBinding
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.comment.ui.chatlist.adapter.ChatsAdapter
import com.lorrelix.checklist.comment.ui.chatlist.all.AllChatListViewModel
import com.lorrelix.checklist.comment.ui.chatlist.task.TaskChatListViewModel
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ChatListFragment(): FragmentWithoutActivityToolbar(R.layout.fragment_chatlist) {

    private val binding: FragmentChatlistBinding by viewBinding(FragmentChatlistBinding::bind)

    /**
     * Lazy, so the arguments are read on first use rather than at construction. AllChats resolves
     * AllChatListViewModel with no parameters, while TaskId resolves TaskChatListViewModel and
     * passes only its taskId through Koin.
     */
    private val viewModel: ChatListViewModel by lazy {
        when (val source = chatsSource) {
            ChatsSource.AllChats -> getViewModel<AllChatListViewModel>()
            is ChatsSource.TaskId -> getViewModel<TaskChatListViewModel> { parametersOf(source.taskId) }
        }
    }

    private val navigation: CommentFeatureNavigation by inject()

    /**
     * The click lambda reads viewModel only when a chat is tapped, so creating the adapter as a
     * field does not yet resolve the lazy view model.
     */
    private val chatsAdapter = ChatsAdapter { viewModel.openChatDetails(it) }

    /**
     * The Bundle is read again on every access. A fragment created without newInstance, or one
     * whose argument is missing, throws IllegalStateException here.
     */
    private val chatsSource: ChatsSource
        get() = requireArguments().getParcelable(CHATS_SOURCE_ARG)
            ?: error("chatsSource argument is not provided")

    /**
     * All setup waits until the view exists because binding is only usable between view creation
     * and destruction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initChatsRecycler()
        initChatsProgressBar()
        initNoChatsFoundLayout()
        initNoInternetLayout()
        initScrollToTopFab()
        observeNavigation()
        observeSnackbarMessages()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(context.getString(R.string.comments_conversation))
            setOnMuteClickListener { viewModel.onToggleChatsMute() }
            setOnSearchQueryChangeListener { viewModel.onSearchQueryChange(it) }
            setupNavigation(requireActivity())
            observeWhileStarted(viewModel.messageCounter, ::setMessageCounter)
            // A null mute state is skipped, so the toolbar keeps its current mute display until a
            // real value arrives.
            observeWhileStarted(viewModel.chatsAreMuted) { chatsAreMuted ->
                chatsAreMuted?.let(::setIsMuted)
            }
        }
    }

    private fun initChatsRecycler() {
        binding.recyclerChats.adapter = chatsAdapter
        setChatsRecyclerScrollListener()
        observeWhileStarted(viewModel.chatsUI, chatsAdapter::submitList)
    }

    private fun setChatsRecyclerScrollListener() {
        binding.recyclerChats.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast requires the recycler to use a LinearLayoutManager; any other
                    // layout manager throws ClassCastException on the first scroll.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // This is reported on every scroll event. It is RecyclerView.NO_POSITION (-1)
                    // when no item is fully visible.
                    val itemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    viewModel.onLastVisibleChatPositionChange(itemPosition)
                }
            }
        )
    }

    private fun initChatsProgressBar() {
        binding.run {
            observeWhileStarted(viewModel.isChatsLoading) { isLoading ->
                if (isLoading) {
                    pbChatsLoading.show()
                } else {
                    pbChatsLoading.hide()
                }
            }
        }
    }

    private fun initNoChatsFoundLayout() {
        binding.run {
            observeWhileStarted(viewModel.isNoChatsFound) { isEmpty ->
                layoutNoChatsFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initNoInternetLayout() {
        binding.run {
            observeWhileStarted(viewModel.isNoInternetError) { noInternet ->
                layoutNoInternet.visibility = if (noInternet) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initScrollToTopFab() {
        binding.run {
            // This listener is added beside the one from initChatsRecycler, and both run on each
            // scroll.
            recyclerChats.addOnScrollListener(ScrollToTopFabOnScrollListener(binding))
            fabScrollToTop.setOnClickListener {
                recyclerChats.smoothScrollToPosition(0)
            }
        }
    }

    private fun observeNavigation() {
        // Each emitted value is passed to openChatDetails on CommentFeatureNavigation, which
        // performs the actual screen change.
        observeWhileStarted(viewModel.openChatDetailsEvent) { openChatDetails ->
            with(navigation) { openChatDetails(openChatDetails) }
        }
    }

    private fun observeSnackbarMessages() {
        observeWhileStarted(viewModel.snackbarMessageResId, ::showShortSnackbar)
    }

    private fun showShortSnackbar(@StringRes messageResId: Int) {
        val snackbar = Snackbar.make(binding.root, messageResId, Snackbar.LENGTH_SHORT)
        // when fab is visible, snackbar will show over it. to prevent this -
        // we need to set anchorView to fabScrollToTop
        if (binding.fabScrollToTop.isVisible) {
            snackbar.anchorView = binding.fabScrollToTop
        }
        snackbar.show()
    }

    /**
     * Parcelable so that a source can be stored in the fragment arguments. Of the TaskId fields,
     * this fragment itself reads only taskId.
     */
    sealed interface ChatsSource : Parcelable {
        @Parcelize
        object AllChats : ChatsSource

        @Parcelize
        data class TaskId(
            val taskId: Long,
            val responseId: Long? = null,
            val taskType: TypeTask,
            val name: String,
            val isExecutor: Boolean? = null,
            val isCompletedChecklist: Boolean? = null
        ) : ChatsSource
    }

    enum class TypeTask {
        TASK,
        CHECKLIST
    }

    /**
     * Receives the binding directly and keeps no reference to the fragment.
     */
    class ScrollToTopFabOnScrollListener(
        private val binding: FragmentChatlistBinding,
    ): RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = binding.recyclerChats.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // With a threshold of 2, the button shows once the first visible item is at position
            // 2, meaning the third chat is at the top. It hides again at position 0 or 1.
            if (firstVisibleItemPosition >= SCROLLED_ITEMS_COUNT_TO_SHOW_FAB) {
                binding.fabScrollToTop.show()
            } else {
                binding.fabScrollToTop.hide()
            }
        }
    }

    companion object {
        private const val CHATS_SOURCE_ARG = "chatsSource"
        private const val SCROLLED_ITEMS_COUNT_TO_SHOW_FAB = 2

        /**
         * Use this to create the fragment, because the chatsSource getter fails when the argument
         * is absent.
         */
        fun newInstance(chatsSource: ChatsSource) =
            ChatListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CHATS_SOURCE_ARG, chatsSource)
                }
            }
    }
}
