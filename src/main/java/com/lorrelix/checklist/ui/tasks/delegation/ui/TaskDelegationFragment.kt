/*
 * Shows the users a task can be delegated to, with search, level and business-direction filters,
 * an observer switch, a select-all toggle and a delegate button. The arguments packed by
 * newInstance reach TaskDelegationViewModel as Koin parameters. Every view control forwards its
 * input to a view-model method. Each screenState emission redraws the whole screen, and one-off
 * DelegationScreenEvents open the filter sheet, show toasts or leave the screen. The filter sheet
 * is a child fragment whose selection callback is wired in onAttachFragment.
 */
package com.lorrelix.checklist.ui.tasks.delegation.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.observeWhileStarted
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentTaskDelegationBinding
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.ui.task.filter.FilterBottomFragment
import com.lorrelix.checklist.ui.tasks.delegation.ui.adapter.DelegationUsersAdapter
import com.lorrelix.checklist.ui.tasks.delegation.ui.model.DelegationScreenEvent
import com.lorrelix.checklist.ui.view.ParamButton
import com.lorrelix.checklist.util.getTextUI
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.properties.Delegates

class TaskDelegationFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_task_delegation) {

    private val binding by viewBinding(FragmentTaskDelegationBinding::bind)
    /**
     * Assigned in onViewCreated from the toolbar menu; reading it before that throws
     * IllegalStateException.
     */
    private var menu by Delegates.notNull<Menu>()

    /**
     * The arguments are read lazily on first access to vm. Bundle.getLong returns 0 for a missing
     * key, so error fires only when arguments itself is null.
     */
    internal val vm: TaskDelegationViewModel by viewModel {
        parametersOf(
            arguments?.getLong(KEY_TASK_ID) ?: error("Use newInstance()"),
            arguments?.getLong(KEY_RESPONSE_ID) ?: error("Use newInstance()"),
            arguments?.getBoolean(KEY_WITH_MANY_EXECUTORS) ?: error("Use newInstance()"),
        )
    }
    private val localizationManager: LocalizationManager by inject()
    /**
     * The adapter is a fragment field, not a view field, so the same instance is reattached
     * whenever the view is recreated; a tapped user goes straight to vm.selectUser.
     */
    private val adapter = DelegationUsersAdapter(localizationManager) { vm.selectUser(it) }

    /**
     * Read again on every access with a default of false; only the visibility of the select-all
     * button uses it.
     */
    private val withManyExecutors get() = arguments?.getBoolean(KEY_WITH_MANY_EXECUTORS, false) ?: false

    /**
     * Called for every attached child, including a FilterBottomFragment the system restores after
     * recreation, so a restored sheet still reports to the current vm.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is FilterBottomFragment -> childFragment.setListener { type, selectedItems, isSelected ->
                when (type) {
                    // The sheet reports the chosen items together with the all-selected flag;
                    // filter types other than these two are ignored.
                    FilterType.LEVELS -> vm.setLevels(selectedItems, isSelected)
                    FilterType.BUSINESS_DIRECTIONS -> vm.setBusinessDirections(
                        selectedItems,
                        isSelected
                    )
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.inflateMenu(R.menu.menu_search_gray)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Kept so the click handler below can find the search item again.
        menu = binding.toolbar.menu

        // The search listeners are installed on a click of the search action, and each click
        // replaces the previous ones. Returning true marks every menu click as handled.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.actionSearch -> {
                    val searchItem = menu.findItem(R.id.actionSearch)
                    val searchView = searchItem.actionView as SearchView
                    searchView.queryHint = ""

                    searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            searchView.isIconified = true
                            searchView.requestFocus()

                            return true
                        }

                        // Collapsing clears the text without submitting and resets the view-model
                        // search to "", so the full user list comes back.
                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            searchView.setQuery("", false)
                            vm.searchUsers("")

                            return true
                        }
                    })
                    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        // Submitting only logs the text and hides the keyboard by clearing focus;
                        // filtering already happens on every keystroke in onQueryTextChange.
                        override fun onQueryTextSubmit(query: String): Boolean {
                            Analytics.log(
                                Analytics.Event.chooseStoreScreen_search_submit,
                                mutableMapOf<Analytics.Attribute, String?>().apply {
                                    put(Analytics.Attribute.searchText, query)
                                },
                            )
                            searchView.clearFocus()

                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            newText?.let { vm.searchUsers(newText) }

                            return true
                        }
                    })
                }
            }

            true
        }

        binding.rvUsers.adapter = adapter
        // With a single executor the toggle stays hidden, but its listener and state binding still
        // run.
        binding.btnSelectAll.isVisible = withManyExecutors

        // Setting isChecked from screenState below also calls these listeners when the value
        // changes; the select-all listener skips a value the state already holds.
        binding.smBecomeObserver.setOnCheckedChangeListener { _, isChecked ->
            vm.toggleObserver(isChecked)
        }

        binding.btnSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != vm.screenState.value?.isSelectAllActive) {
                vm.selectAllUsers(isChecked)
            }
        }

        binding.btnSelectBusinessDirections.setOnClickListener {
            vm.openFilterScreen(requireContext(), FilterType.BUSINESS_DIRECTIONS)
        }
        binding.btnSelectLevels.setOnClickListener {
            vm.openFilterScreen(requireContext(), FilterType.LEVELS)
        }

        binding.btnDelegate.setOnClickListener { vm.delegateTask(requireContext()) }

        // Every emission rewrites all views from the state, so no view keeps its own copy of the
        // selection or filter.
        vm.screenState.observe(viewLifecycleOwner) { state ->
            binding.tvAvailableUsers.text = getString(R.string.available_users_count, state.users.size)
            binding.smBecomeObserver.isChecked = state.isBecomeObserver

            if (state.users.isEmpty()) {
                binding.rvUsers.visibility = View.GONE
                binding.tvNoUsersAvailableMessage.visibility = View.VISIBLE
            } else {
                binding.rvUsers.visibility = View.VISIBLE
                binding.tvNoUsersAvailableMessage.visibility = View.GONE
            }

            binding.clFilters.isVisible = state.isFilterReady

            // This relies on filter being non-null whenever isFilterReady is true; otherwise the
            // !! throws.
            if (state.isFilterReady) {
                val filter = state.filter!!
                // When everything is selected, the count badge is hidden and a fixed label
                // replaces the item list. For example, with isBDSelectAll true the button reads
                // all_business_directions and shows no count.
                binding.btnSelectBusinessDirections.setCountVisible(!filter.isBDSelectAll)

                if (filter.isBDSelectAll) {
                    binding.btnSelectBusinessDirections.setText(getString(R.string.all_business_directions))
                } else {
                    binding.btnSelectBusinessDirections.setItems(
                        filter.businessDirections.map { ParamButton.Item(it.id, it.name) }
                    )
                }

                binding.btnSelectLevels.setCountVisible(!filter.isLevelsSelectAll)
                if (filter.isLevelsSelectAll) {
                    binding.btnSelectLevels.setText(getString(R.string.word_any))
                } else {
                    binding.btnSelectLevels.setItems(
                        filter.level.map {
                            ParamButton.Item(
                                id = it.id,
                                title = it.getTextUI(localizationManager)
                            )
                        }
                    )
                }
            }

            // Hidden rather than disabled, so the button takes no layout space while delegation is
            // unavailable.
            binding.btnDelegate.isGone = !state.isDelegationAvailable

            // The state changes isChecked here, which triggers the select-all listener. The
            // listener compares against the same state value, sees no difference and skips the
            // call, so there is no feedback loop.
            binding.btnSelectAll.isChecked = state.isSelectAllActive
            adapter.submitList(state.users)
        }

        // Declared as a suspend function type to match what observeWhileStarted accepts for
        // vm.notificationEvent.
        val eventsObserver: suspend (DelegationScreenEvent) -> Unit = { event ->
            when (event) {
                is DelegationScreenEvent.OpenFilterScreen -> {
                    // The sheet goes on childFragmentManager so that onAttachFragment above gets
                    // to wire its listener.
                    FilterBottomFragment.newInstance(
                        event.filter.type,
                        event.filter.selectedItems,
                        event.filter.availableIds
                    ).show(childFragmentManager, null)
                }
                is DelegationScreenEvent.NotificationResource -> {
                    ToastCompat.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                }
                is DelegationScreenEvent.NotificationText -> {
                    ToastCompat.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
                }
                is DelegationScreenEvent.Return -> {
                    parentFragmentManager.popBackStack()
                    parentFragmentManager.popBackStack()
                }
            }
        }
        observeWhileStarted(vm.notificationEvent, eventsObserver)
    }

    companion object {

        /**
         * The bundle keys are shared by newInstance, the vm parameters and withManyExecutors;
         * renaming one key in only one place makes the reads fall back to 0 or false.
         */
        private const val KEY_TASK_ID = "taskId"
        private const val KEY_RESPONSE_ID = "responseId"
        private const val KEY_WITH_MANY_EXECUTORS = "withManyExecutors"

        /**
         * Every call logs the delegate click. screenFrom goes only to analytics and is not stored
         * in the arguments.
         */
        @JvmStatic
        fun newInstance(
            taskId: Long,
            responseId: Long,
            screenFrom: String,
            withManyExecutors: Boolean,
        ): TaskDelegationFragment {
            Analytics.log(
                Analytics.Event.tasksScreen_delegate_click,
                mapOf(Analytics.Attribute.screen to screenFrom),
            )

            return TaskDelegationFragment().apply {
                arguments = bundleOf(
                    KEY_TASK_ID to taskId,
                    KEY_RESPONSE_ID to responseId,
                    KEY_WITH_MANY_EXECUTORS to withManyExecutors,
                )
            }
        }
    }
}
