/*
 * Shows a searchable, filterable list of reprimands and routes user actions either to
 * ReprimandsViewModel or to other screens. Clicks from the adapter callbacks, the toolbar menu and
 * the toggles go to the view model. The view model answers through LiveData events that this
 * fragment observes after the view is created, and each event navigates, opens a dialog, plays
 * media or shows a toast. One error TextView is shared by the list observer and the network-state
 * observer, so its text depends on whichever fired last. Deletions and returns reported back
 * through fragment results or events call updatePagedList to reload the list.
 */
package com.lorrelix.checklist.ui.reprimands

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentReprimandsBinding
import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.OnePhotoFragment
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.OpenPhoto
import com.lorrelix.checklist.ui.photo.PlayerDialogFragment
import com.lorrelix.checklist.ui.reprimands.adapter.ReprimandsAdapter
import com.lorrelix.checklist.ui.reprimands.adapter.ReprimandsUICallbacks
import com.lorrelix.checklist.ui.reprimands.filters.ReprimandFilterFragment
import com.lorrelix.checklist.ui.reprimands.settings.ReprimandSettingsFragment
import com.lorrelix.checklist.ui.task.createReprimand.CreateReprimandFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.dialog.ReturnToWorkDialog
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.queryLiveData
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReprimandsFragment : FragmentWithoutActivityToolbar(R.layout.fragment_reprimands) {

    /**
     * The adapter is built when the fragment is constructed, before vm is ever read; its callbacks
     * touch vm only when a row is clicked, and by then the lazy viewModel delegate can resolve it.
     */
    private val reprimandsAdapter =
        ReprimandsAdapter(object : ReprimandsUICallbacks {
            override fun onCommentsClicked(item: ReprimandItemUi) {
               vm.openComments(item)
            }

            override fun onAttachmentsClicked(item: AttachmentItem) {
                vm.openAttachments(item)
            }

            override fun onReminderButtonClicked(responseId: Long, taskId: Long) {
                // Confirmation comes first; only the positive button calls vm.reminder. Note that
                // the view model takes taskId first, while this callback receives responseId
                // first.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.notify_uncompleted_task)
                    .setPositiveButton(R.string.notify) { di, _ ->
                        vm.reminder(taskId, responseId)
                        di.dismiss()
                    }.setNegativeButton(R.string.close, null)
                    .show()
            }

            override fun onReturnTaskButtonClicked(version: Int, responseId: Long, serverId: Long) {
                vm.showReturnToWorkDialog(version, responseId, serverId)
            }

            override fun onExecutorClicked(taskId: Long, authorId: Int) {
                // Opens the participants screen in author mode for the clicked task, passing the
                // author's id through.
                replaceFragment(
                    fragment = ParticipantsFragment.newInstance(
                        parentTaskId = taskId,
                        authorRole = true,
                        authorId = authorId
                    ),
                )
            }

            override fun onActionMenuClicked(
                responseId: Long,
                responsesCount: Int,
                taskId: Long
            ) {
                // Shown on childFragmentManager so that its result reaches the listener that
                // resultListeners registers on that same manager.
                ReprimandSettingsFragment
                    .newInstance(responseId, responsesCount, taskId)
                    .show(childFragmentManager, "ReprimandSettingsFragment")
            }
        })

    /**
     * Holds the last debounced query, so that reopening the search item after a collapse puts the
     * text back.
     */
    private var searchText: String? = null
    private val notifier: SyncNotifier by inject()
    lateinit var binding: FragmentReprimandsBinding
    val vm: ReprimandsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReprimandsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resultListeners()

        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The provider is bound to viewLifecycleOwner, so it is removed with the view and not
        // added twice when the view is recreated.
        binding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_and_filter_gray, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return this@ReprimandsFragment.onMenuItemSelected(menuItem)
            }
        },viewLifecycleOwner)

        binding.rvReprimands.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = reprimandsAdapter
        }
        // A click listener is used instead of a checked-change listener, so only user taps reach
        // the view model; a programmatic setChecked does not fire it.
        binding.ltReprimandsToggle.switchMy.setOnClickListener {
            vm.showOnlyMine(binding.ltReprimandsToggle.switchMy.isChecked)
        }
        binding.ltReprimandsToggle.switchUncorrected.setOnClickListener {
            vm.showOnlyUncorrected(binding.ltReprimandsToggle.switchUncorrected.isChecked)
        }

        binding.btnCreateReprimand.setOnClickListener {
            // Creating a reprimand needs both the tasks and the checklists sync to be SUCCESS. A
            // missing status (null) or any other status makes the tap do nothing, with no message.
            if (notifier.statuses[SyncNotifier.ToolbarType.TASKS] == SyncNotifier.SyncStatus.SUCCESS
                && notifier.statuses[SyncNotifier.ToolbarType.CHECKLISTS] == SyncNotifier.SyncStatus.SUCCESS) {
                replaceFragment(
                    fragment = CreateReprimandFragment.newInstance(true)
                )
            }
        }

        vm.reprimandsList.observe(viewLifecycleOwner) {
            // The text is reset here because the network observer may have left the
            // connection-error text in the same view. An empty list shows "nothing found"; a
            // non-empty list hides the view.
            binding.tvReprimandsError.isVisible = it.isEmpty()
            binding.tvReprimandsError.text = getString(R.string.comments_nothing_found)
            reprimandsAdapter.submitList(it)
        }

        vm.openScreenFiltersEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                fragment = ReprimandFilterFragment.newInstance(),
            )
        })

        vm.networkState.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                NetworkState.Status.ERROR -> {
                    binding.loading.isVisible = false
                    // The connection error stays visible only while the adapter is empty, so a
                    // failed refresh does not cover rows that are already loaded.
                    binding.tvReprimandsError.isVisible = reprimandsAdapter.itemCount < 1
                    binding.tvReprimandsError.text = getString(R.string.error_message_connection_exception)
                }
                NetworkState.Status.LOADING -> {
                    binding.loading.isVisible = true
                }

                NetworkState.Status.SUCCESS -> {
                    binding.loading.isVisible = false
                }
                else -> {}
            }
        }

        /**
         * Наблюдаем за ивентами для открытия платформ коммов.
         */
        observeCommentsNavigationEvents()
    }

    private fun observeCommentsNavigationEvents() {
        // Resolved lazily through Koin on first use, which is inside an event callback.
        val commentFeatureNavigation: CommentFeatureNavigation by inject()
        vm.openChatListEvent.observe(viewLifecycleOwner, EventObserver {
            with(commentFeatureNavigation) { openChatList(it) }
        })
        vm.openChatDetailsEvent.observe(viewLifecycleOwner, EventObserver {
            with(commentFeatureNavigation) { openChatDetails(it) }
        })

        vm.openVideo.observe(viewLifecycleOwner, EventObserver { videoUrl ->
            val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
            // setDataAndType sets the URI and the video/mp4 MIME type together, so an external
            // video player can match the intent.
            videoIntent.setDataAndType(Uri.parse(videoUrl), "video/mp4")
            startActivity(videoIntent)
        })

        vm.openAudio.observe(viewLifecycleOwner, EventObserver {
            PlayerDialogFragment.newInstance(url = it.imageUrl, title = it.uuid).show(
                requireFragmentManager(),
                null,
            )
        })

        vm.openPhotos.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                fragment = OnePhotoFragment.newInstance(
                    OpenPhoto(
                        it.imageUrl,
                        it.uploadDate,
                        it.fromCamera
                    ),
                    ""
                ),
                tag = OnePhotoFragment::class.simpleName
            )
        })

        vm.showMessageEvent.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // Only a true value replaces the toolbar title with the fixed string. False or null leaves
        // the title from the layout, and collectLatest drops any pending handling when a new value
        // arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.isLentaReplaceNameReprimands.collectLatest {
                if (it == true) {
                    binding.toolbar.title = "Рекомендации"
                }
            }
        }

        vm.showReturnToWorkDialogEvent.observe(viewLifecycleOwner, EventObserver {
            // The dialog's callback carries the version, responseId and serverId captured from the
            // event, so the return request targets the same response the user clicked.
            ReturnToWorkDialog(
                isCommentRequired = it.isCommentRequired
            ) { comment ->
                vm.returnCategoryToWork(comment, it.version, it.responseId, it.serverId)
            }.show(parentFragmentManager, "returnToWorkDialog")
        })

        vm.returnTaskResultEvent.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(
                requireContext(),
                getString(R.string.event_history_task_returned),
                Toast.LENGTH_SHORT
            ).show()
            // Reloads the list so that the returned item shows its new state.
            vm.updatePagedList()
        })
    }

    private fun resultListeners() {
        // Listeners use this fragment as lifecycle owner. Registering again for the same key
        // replaces the earlier listener, so calling this on each view creation does not stack
        // listeners.
        childFragmentManager.setFragmentResultListener(
            REQUEST_RESULT_ITEM_SETTINGS,
            this
        ) { _, bundle ->
            if (bundle.getBoolean(RESULT_ARG_DELETE_STATUS)) {
                vm.updatePagedList()
            }
        }

        parentFragmentManager.setFragmentResultListener(
            REPRIMAND_REQUEST_KEY,
            this
        ) { _, result ->
            if (result.getBoolean("REPRIMAND_REQUEST_RESULT")) {
                vm.updatePagedList()
            }
        }
    }

    /**
     * Returns false for unknown items, so other menu handlers can still process them; both handled
     * items consume the event.
     */
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.itemSearch -> searchMenu(menuItem)
            R.id.itemFilter -> vm.openScreenFilters()
            else -> return false
        }
        return true
    }

    private fun searchMenu(menuItem: MenuItem) {
        // The cast expects the menu XML to declare an appcompat SearchView as the action view; any
        // other type throws here.
        val searchView = menuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)

        // Restores a previous query by expanding the item and setting the text without submitting
        // it.
        if (!searchText.isNullOrEmpty()) {
            menuItem.expandActionView()
            searchView.setQuery(searchText, false)
        }

        // A tap on the empty root area collapses the search view back to its icon.
        binding.root.setOnClickListener {
            if (!searchView.isIconified) searchView.isIconified = true
        }

        // searchMenu runs on every tap of the search item, so this guard keeps a second observer
        // from attaching. Without it, each query would reach vm.search once per tap.
        if (!searchView.queryLiveData.hasObservers()) {
            // Debouncing means only the text that stays unchanged for SEARCH_DEBOUNCE_MILLS is
            // searched. Typing "abc" quickly sends one search for "abc" 500 ms after the last
            // keystroke.
            searchView.queryLiveData.debounce(
                duration = SEARCH_DEBOUNCE_MILLS,
            ).observe(viewLifecycleOwner) {
                searchText = it?.toString()
                vm.search(it)
            }
        }
    }

    companion object {
        /**
         * Quiet period in milliseconds before a typed query is sent to the view model.
         */
        private const val SEARCH_DEBOUNCE_MILLS = 500L

        @JvmStatic
        fun newInstance()  = ReprimandsFragment()
        /**
         * The request key that ReprimandSettingsFragment results must use to reach the
         * child-manager listener.
         */
        const val REQUEST_RESULT_ITEM_SETTINGS = "request_result_item_settings"
        const val RESULT_ARG_DELETE_STATUS = "result_arg_delete_status"
        const val REPRIMAND_REQUEST_KEY = "REPRIMAND_REQUEST_KEY"
    }
}
