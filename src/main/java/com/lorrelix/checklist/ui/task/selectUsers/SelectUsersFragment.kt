/*
 * Shows a searchable, filterable list of users, lets the user pick some, and hands the picked set
 * back to the fragment that opened it. newInstance packs the caller's options into arguments; lazy
 * properties read them back and feed the view model. The view model drives the screen through
 * LiveData and one-shot events, which are observed in onActivityCreated. Clicks are wired into the
 * view model in onViewCreated, and child dialogs are hooked up in onAttachFragment. The adapter
 * owns the live selection, so every result path (confirm button, back press in hierarchy mode, the
 * selected-users dialog) reads adapter.selectedUserIds.
 */
package com.lorrelix.checklist.ui.task.selectUsers

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentSelectUsersBinding
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.filter.FilterBottomFragment
import com.lorrelix.checklist.ui.task.selectUsers.adapter.SelectUserAdapter
import com.lorrelix.checklist.ui.task.selectedUsers.SelectedUsersFragment
import com.lorrelix.checklist.ui.view.ParamButton
import com.lorrelix.checklist.util.addDivider
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getMessageUI
import com.lorrelix.checklist.util.getQueryLiveData
import com.lorrelix.checklist.util.getTextUI
import com.lorrelix.checklist.util.getTitle
import com.lorrelix.checklist.util.isLoading
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.sendDataToTargetFragment
import com.lorrelix.toastcompat.ToastCompat
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.properties.Delegates

/**
 * The screen's toolbar comes from this fragment's own layout (binding.toolbar), and the fragment
 * fills in its title, subtitle and menu itself.
 */
class SelectUsersFragment : FragmentWithoutActivityToolbar(R.layout.fragment_select_users) {

    companion object {

        val TAG: String = SelectUsersFragment::class.java.simpleName

        /**
         * Bundle keys written by newInstance and read by the lazy properties below; both sides
         * must use the same constant or the read falls back to its default.
         */
        private const val ARG_EXTRA_KEY = "ARG_EXTRA_KEY"
        private const val ARG_LEVEL_TYPE = "ARG_LEVEL_TYPE"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SUBTITLE = "ARG_SUBTITLE"
        private const val ARG_SELECTED_USER_IDS = "ARG_SELECTED_USER_IDS"
        private const val ARG_FILTER = "ARG_FILTER"
        private const val ARG_BUSINESS_DIRECTION_IDS = "ARG_BUSINESS_DIRECTION_IDS"
        private const val ARG_CONFIG = "ARG_CONFIG"
        private const val ARG_TASK_EXECUTOR = "ARG_TASK_EXECUTOR"
        private const val IS_CREATE_REPRIMANDS = "IS_CREATE_REPRIMANDS"
        private const val SHOP_ID = "SHOP_ID"

        const val EXTRA_SELECT_OBSERVER = "EXTRA_SELECT_OBSERVER"
        /**
         * Intent extra key under which the payload of sendDataToTargetFragmentEvent is sent to the
         * target fragment.
         */
        const val EXTRA_DATA_TARGET_FRAGMENT = "EXTRA_DATA_TARGET_FRAGMENT"

        /**
         * Delay applied to text from the options-menu SearchView before it reaches
         * viewModel.search, so fast typing issues one search instead of one per keystroke.
         */
        private const val SEARCH_DEBOUNCE_MILLS = 500L

        /**
         * Every option goes into arguments so it survives recreation. A null shopId is stored as
         * -1 and a null isCreateReprimands as false, so both can be read back with primitive
         * getters. A null businessDirectionIds stays null in the bundle, which keeps "not given"
         * apart from an empty list.
         */
        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            extraKey: String,
            type: UserLevel = UserLevel.UNKNOWN,
            title: String? = null,
            subtitle: String? = null,
            selectedUserIds: List<Long> = listOf(),
            filter: Filter = Filter(),
            businessDirectionIds: List<Long>? = null,
            config: Config = Config(),
            executors: TaskExecutors? = null,
            shopId: Long? = null,
            isCreateReprimands: Boolean? = false
        ): SelectUsersFragment {
            return SelectUsersFragment().apply {
                // The caller and requestCode are registered as the target that the result Intents
                // built in the event observers are delivered to.
                setTargetFragment(targetFragment, requestCode)
                arguments = Bundle().apply {
                    putString(ARG_EXTRA_KEY, extraKey)
                    putSerializable(ARG_LEVEL_TYPE, type)
                    putString(ARG_TITLE, title)
                    putString(ARG_SUBTITLE, subtitle)
                    putLongArray(ARG_SELECTED_USER_IDS, selectedUserIds.toLongArray())
                    putParcelable(ARG_FILTER, filter)
                    putLongArray(ARG_BUSINESS_DIRECTION_IDS, businessDirectionIds?.toLongArray())
                    putParcelable(ARG_CONFIG, config)
                    putParcelable(ARG_TASK_EXECUTOR, executors)
                    // -1 marks "no shop", because a Bundle cannot hold a null primitive long.
                    putLong(SHOP_ID, shopId ?: -1L)
                    putBoolean(IS_CREATE_REPRIMANDS, isCreateReprimands ?: false)
                }
            }
        }
    }

    /**
     * Parcelable options that decide which controls are shown and how selection ends.
     * isSectionHierarchy, for example, hides the confirm button and the selected counter, and
     * makes back press send the selection instead of asking viewModel.backPressed. Defaults apply
     * when the caller passes none.
     */
    @Parcelize
    data class Config(
        val isLevelSelectAll: Boolean = true,
        val isBDSelectAll: Boolean = true,
        val isHideSelectLevel: Boolean = false,
        val isShowBDInfoUser: Boolean = false,
        val isShowOrgstructInfoUser: Boolean = true,
        val isSectionHierarchy: Boolean = false,
        val isHideDirectorOfExecutor: Boolean = true,
        val isHideBusinessDirections: Boolean = false,
        val isHideLevel: Boolean = false
    ) : Parcelable

    /**
     * Lazy reads happen on first access, after newInstance has set arguments; a missing entry
     * falls back to the default after the elvis.
     */
    private val extraKey by lazy { arguments?.getString(ARG_EXTRA_KEY) ?: "" }
    /**
     * The safe cast yields null for a missing or wrongly typed value, so the level falls back to
     * UNKNOWN.
     */
    private val type by lazy {arguments?.getSerializable(ARG_LEVEL_TYPE) as? UserLevel ?: UserLevel.UNKNOWN }
    private val titleScreen by lazy { arguments?.getString(ARG_TITLE) }
    private val subtitleScreen by lazy { arguments?.getString(ARG_SUBTITLE) }
    /**
     * Selection as it was at launch; back press compares it with the adapter's current selection.
     */
    private val selectedUserIds by lazy { arguments?.getLongArray(ARG_SELECTED_USER_IDS)?.toList() ?: listOf() }
    private val filter by lazy { arguments?.getParcelable<Filter>(ARG_FILTER) ?: Filter() }
    /**
     * Unlike the other lists this stays null when the caller gave none, and the view model
     * receives that null.
     */
    private val businessDirectionIds by lazy { arguments?.getLongArray(ARG_BUSINESS_DIRECTION_IDS)?.toList() }
    private val config by lazy { arguments?.getParcelable<Config>(ARG_CONFIG) ?: Config() }
    /**
     * getLong returns 0 for a missing key, so the -1 fallback applies only when arguments itself
     * is null; newInstance always writes the key.
     */
    private val shopId by lazy { arguments?.getLong(SHOP_ID) ?: -1L }
    /**
     * Executors passed to changeDirectorOfExecutor when the switch is toggled; defaults to
     * UserLevel.USER when none were supplied.
     */
    private val taskExecutors by lazy { arguments?.getParcelable<TaskExecutors>(ARG_TASK_EXECUTOR) ?: TaskExecutors(UserLevel.USER) }
    private val isCreateReprimands by lazy { arguments?.getBoolean(IS_CREATE_REPRIMANDS) ?: false }

    /**
     * Koin hands these values to the view model positionally, so their order must match what its
     * definition expects.
     */
    private val viewModel by viewModel<SelectUsersViewModel> {
        parametersOf(
            type,
            filter,
            businessDirectionIds,
            config,
            shopId,
        )
    }

    private val localizationManager: LocalizationManager by inject()

    /**
     * ArrayList copies the launch ids, so selecting in the adapter never changes selectedUserIds
     * and the back-press comparison stays meaningful. The lambda reports select-all state changes
     * to the view model, which answers through changeStateSelectAllEvent.
     */
    private val adapter by lazy {
        SelectUserAdapter(
            config,
            ArrayList(selectedUserIds),
            localizationManager
        ) { isSelectedAll ->
            viewModel.changeStateSelectAll(isSelectedAll)
        }
    }
    private val binding by viewBinding(FragmentSelectUsersBinding::bind)
    /**
     * Assigned from the toolbar in onActivityCreated; reading it earlier throws, as
     * Delegates.notNull does for an unset value.
     */
    private var menu by Delegates.notNull<Menu>()

    /**
     * In hierarchy mode back sends the selection; the event observer then disables this callback
     * and repeats the back press. Otherwise viewModel.backPressed decides; when it returns true
     * the callback disables itself, so later back presses pass to the next handler.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (config.isSectionHierarchy) {
                viewModel.sendDataToTargetFragment(type, adapter.selectedUserIds)
            } else {
                isEnabled = !viewModel.backPressed(selectedUserIds, adapter.selectedUserIds)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true)
    }

    /**
     * Runs after onViewCreated, so the adapter is already attached to the RecyclerView and
     * viewLifecycleOwner is available for the observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.apply {
            setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // The same Menu object is filled by inflateMenu below, so findItem in the click
            // listener finds actionSearch even though it is captured before inflation.
            this@SelectUsersFragment.menu = binding.toolbar.menu
            // Search is wired on a click of the search item, and the listeners are set again on
            // each such click, replacing the earlier ones. The listener returns true for every
            // item, so no click falls through.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.actionSearch) {
                    val menuItem = this@SelectUsersFragment.menu.findItem(R.id.actionSearch)
                    val searchView = menuItem.actionView as SearchView
                    searchView.queryHint = getString(R.string.search_hint)

                    menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            searchView.isIconified = true
                            searchView.requestFocus()
                            return true
                        }

                        // Collapsing clears the query and repeats the search with no text, so the
                        // full list returns instead of staying filtered.
                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            searchView.setQuery("", false)
                            viewModel.search("")
                            return true
                        }
                    })

                    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            searchView.clearFocus()
                            return true
                        }

                        // Unlike the options-menu path, this listener searches on every text
                        // change with no debounce.
                        override fun onQueryTextChange(newText: String?): Boolean {
                            newText?.let {
                                viewModel.search(newText)
                            }
                            return true
                        }
                    })
                }
                true
            }
            inflateMenu(R.menu.menu_search_users_gray)
            // An explicit non-empty title wins; otherwise the title comes from the user level, so
            // UNKNOWN still gets one.
            title = if (!titleScreen.isNullOrEmpty()) {
                titleScreen
            } else {
                type.getTitle(localizationManager)
            }
            if(!subtitleScreen.isNullOrEmpty()) {
                subtitle = subtitleScreen
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // The callback of submitList runs after the diff is applied, so the loading, empty and
        // select-all views match the list on screen. toMutableList gives a fresh instance, which
        // ListAdapter needs to diff a list the view model may reuse. With 3 users shown and 3
        // selected, the select-all box ends up checked.
        viewModel.users.observe(viewLifecycleOwner) { users ->
            binding.tvAvailableUsers.text = getString(R.string.available_users_count, users.size)
            adapter.submitList(users.toMutableList()) {
                binding.run {
                    loading.visibility = View.GONE
                    tvEmptyMessage.isVisible = users.isEmpty()
                    llSelectAll.isVisible = users.isNotEmpty()

                    btnSelectAll.isChecked = adapter.selectedUserIds.size == users.size
                }
            }
        }

        // Each emission refreshes both filter buttons: a plain "all/any" label when everything is
        // selected, otherwise item chips with a visible count.
        viewModel.filter.observe(viewLifecycleOwner) { filterBD ->
            binding.btnSelectBusinessDirections.apply {
                setCountVisible(!filterBD.isBDSelectAll)
                if (filterBD.isBDSelectAll) {
                    setText(getString(R.string.all_business_directions))
                } else {
                    setItems(filterBD.businessDirections.map { ParamButton.Item(it.id, it.name) })
                }
            }
            binding.btnSelectLevels.apply {
                isVisible = !config.isHideLevel
            }

            binding.tvLabelLevels.apply {
                isVisible = !config.isHideLevel
            }

            binding.btnSelectLevels.apply {
                setCountVisible(!filterBD.isLevelsSelectAll)
                if (filterBD.isLevelsSelectAll) {
                    setText(getString(R.string.word_any))
                } else {
                    setItems(filterBD.level.map {
                        ParamButton.Item(it.id, it.getTextUI(localizationManager))
                    })
                }
            }
        }

        // When all are selected the counter shows adapter.itemCount, the number of rows in the
        // list, since every row is then selected.
        viewModel.selectAllEvent.observe(viewLifecycleOwner, EventObserver { isSelectedAll ->
            if (isSelectedAll) {
                adapter.selectAll()
            } else {
                adapter.removeAll()
            }
            binding.tvSelectedUser.isVisible = isSelectedAll && !config.isSectionHierarchy
            binding.tvSelectedUser.text = adapter.itemCount.toString()
        })

        // The executors go under the caller's extraKey. Reprimand mode pops only this fragment.
        // Otherwise the back stack is popped down to the named create-task entry; flag 0 keeps
        // that entry itself, and a name not on the stack pops nothing.
        viewModel.sendDataToCreateScreenEvent.observe(viewLifecycleOwner, EventObserver { taskExecutors ->
            sendDataToTargetFragment(Intent().apply {
                putExtra(extraKey, taskExecutors)
            })
            if(isCreateReprimands) {
                parentFragmentManager.popBackStack()
            } else {
                fragmentManager?.popBackStack("CREATE_MANUAL_TASK", 0)
                fragmentManager?.popBackStack("CREATE_REPRIMAND_TASK", 0)
            }
        })

        viewModel.sendDataToTargetFragmentEvent.observe(viewLifecycleOwner, EventObserver { dataTargetFragment ->
            sendDataToTargetFragment(Intent().apply {
                putExtra(EXTRA_DATA_TARGET_FRAGMENT, dataTargetFragment)
            })
            // Disabling first keeps onBackPressed from re-entering handleOnBackPressed, which in
            // hierarchy mode would send the data again.
            backPressedCallback.isEnabled = false
            requireActivity().onBackPressed()
        })

        viewModel.changeStateSelectAllEvent.observe(viewLifecycleOwner, EventObserver { isSelectedAll ->
            binding.btnSelectAll.isChecked = isSelectedAll
            // The counter follows the adapter's real selection size; it is hidden when the
            // selection is empty or in hierarchy mode.
            binding.tvSelectedUser.isVisible = adapter.selectedUserIds.isNotEmpty() && !config.isSectionHierarchy
            binding.tvSelectedUser.text = adapter.selectedUserIds.size.toString()
        })

        viewModel.openFilterScreenEvent.observe(viewLifecycleOwner, EventObserver { data ->
            FilterBottomFragment
                .newInstance(data.type, data.selectedItems, data.availableIds)
                .show(childFragmentManager, null)
        })

        viewModel.backPressedEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressed()
        })

        // Confirming disables the callback so the back press leaves the screen instead of running
        // the backPressed check again.
        viewModel.showClearDataDialogEvent.observe(viewLifecycleOwner, EventObserver {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.attention)
                .setMessage(R.string.clear_executors_and_back)
                .setPositiveButton(R.string.word_yes) { dialog, _ ->
                    backPressedCallback.isEnabled = false
                    requireActivity().onBackPressed()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel_button_label, null)
                .show()
        })

        viewModel.openSelectedUsersScreenEvent.observe(viewLifecycleOwner, EventObserver {
            SelectedUsersFragment
                .newInstance(it)
                .show(childFragmentManager, null)
        })

        // A removal made in SelectedUsersFragment reaches the adapter through the view model,
        // keeping the adapter the single owner of the selection.
        viewModel.removeSelectUserEvent.observe(viewLifecycleOwner, EventObserver { userId ->
            adapter.removeById(userId)
        })

        // Shows the spinner while the director-of-executor lookup runs and a long toast if it
        // fails.
        viewModel.directorsOfExecutors.observe(viewLifecycleOwner) { result ->
            binding.loading.visibility =
                if (result.isLoading) View.VISIBLE
                else View.GONE

            if (result is Result.Error) {
                ToastCompat.makeText(
                    requireContext(),
                    result.exception.getMessageUI(requireContext()),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Runs before onActivityCreated, so the counter here starts from the launch ids; the adapter's
     * selection equals them at this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            rvUsers.adapter = adapter
            rvUsers.addDivider()

            groupSelectLevels.isVisible = !config.isHideSelectLevel

            groupSelectBusinessDirections.isVisible = !config.isHideBusinessDirections

            tvSelectedUser.isVisible = selectedUserIds.isNotEmpty() && !config.isSectionHierarchy
            tvSelectedUser.text = selectedUserIds.size.toString()
            // The switch's listener is active only in the sense that the view model receives every
            // toggle together with taskExecutors.
            sbDirectorOfExecutor.isVisible = !config.isHideDirectorOfExecutor
            sbDirectorOfExecutor.setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeDirectorOfExecutor(taskExecutors, isChecked)
            }
            tvSelectedUser.setOnClickListener {
                viewModel.openSelectedUsersScreen(adapter.selectedUserIds)
            }
            btnSelectBusinessDirections.setOnClickListener {
                viewModel.openFilterScreen(FilterType.BUSINESS_DIRECTIONS)
            }

            btnSelectLevels.setOnClickListener {
                viewModel.openFilterScreen(FilterType.LEVELS)
            }

            btnSelectAll.setOnClickListener {
                // Passes the box's checked state as it stands when the click listener runs.
                viewModel.selectAll(binding.btnSelectAll.isChecked)
            }

            fabConfirmSelect.isVisible = !config.isSectionHierarchy
            fabConfirmSelect.setOnClickListener {
                viewModel.sendDataToCreateScreen(adapter.selectedUserIds)
            }
        }
    }

    /**
     * Called whenever a child dialog attaches, including children restored after recreation, so
     * their listeners are set without this fragment keeping references to them.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is FilterBottomFragment -> {
                childFragment.setListener { filterType, selectedItems, isSelectedAll ->
                    when (filterType) {
                        FilterType.LEVELS -> viewModel.setLevels(selectedItems, isSelectedAll)
                        FilterType.BUSINESS_DIRECTIONS -> viewModel.setBusinessDirections(
                            selectedItems,
                            isSelectedAll
                        )
                        else -> Unit
                    }
                }
            }
            is SelectedUsersFragment -> {
                // A null result from the dialog is sent as an empty id list.
                childFragment.setConfirmSelectListener { executors ->
                    viewModel.sendDataToCreateScreen(executors?.userIds ?: listOf())
                }

                childFragment.setRemoveUserListener { userId ->
                    viewModel.removeSelectUser(userId)
                }

                childFragment.setRemoveAllListener {
                    // "Remove all" in the dialog goes through the same path as unchecking
                    // select-all.
                    viewModel.selectAll(false)
                }
            }
        }
    }

    /**
     * This path puts the search menu into the options menu and debounces its queries by
     * SEARCH_DEBOUNCE_MILLS before calling viewModel.search.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_users_gray, menu)
        val searchMenuItem = menu.findItem(R.id.actionSearch)

        val searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        searchView.getQueryLiveData()
            .debounce(SEARCH_DEBOUNCE_MILLS)
            .observe(viewLifecycleOwner) { query ->
                viewModel.search(query)
            }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button acts as back, so it also passes through backPressedCallback.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Clears the subtitle on the activity's support action bar before the view is torn down, so it
     * does not carry over to the next screen.
     */
    override fun onDestroyView() {
        requireActivity().requireSupportActionBar().subtitle = null
        super.onDestroyView()
    }
}
