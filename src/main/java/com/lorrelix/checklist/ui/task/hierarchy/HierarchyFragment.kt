/*
 * Shows a division → region → shop tree of users and lets the user pick task executors from it.
 * The three arguments go to the view model, and its `hierarchy` LiveData rebuilds the tree on
 * every emission. Node clicks open a user picker whose answer returns through `onActivityResult`.
 * Each selection change is applied to the view model first, then mirrored into the tree with
 * `AndroidTreeUtils` and redrawn. Confirming sends the executors to the target fragment and pops
 * back to the "CREATE_MANUAL_TASK" back stack entry, while back presses are routed through the
 * view model.
 */
package com.lorrelix.checklist.ui.task.hierarchy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentHierarchyBinding
import com.lorrelix.checklist.manualTasks.responsible.NodeItem
import com.lorrelix.checklist.manualTasks.responsible.NodeItemHolder
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.model.FilterType
import com.lorrelix.checklist.model.Hierarchy
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.filter.FilterBottomFragment
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersViewModel
import com.lorrelix.checklist.ui.task.selectedUsers.SelectedUsersFragment
import com.lorrelix.checklist.ui.view.ParamButton
import com.lorrelix.checklist.util.AndroidTreeUtils
import com.lorrelix.checklist.util.addFragment
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getMessageUI
import com.lorrelix.checklist.util.getQueryLiveData
import com.lorrelix.checklist.util.getTitle
import com.lorrelix.checklist.util.sendDataToTargetFragment
import com.lorrelix.toastcompat.ToastCompat
import com.unnamed.b.atv.model.TreeNode
import com.unnamed.b.atv.view.AndroidTreeView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HierarchyFragment : Fragment(R.layout.fragment_hierarchy) {

    companion object {
        /**
         * Passed to the user picker as its request code and matched again in onActivityResult, so
         * only that picker's result is applied to the tree.
         */
        private const val REQUEST_CODE_SELECT_EXECUTOR = 700
        /**
         * Search is sent to the view model only after typing has paused for 500 ms.
         */
        private const val SEARCH_DEBOUNCE_MILLS = 500L

        private const val ARG_TASK_EXECUTOR = "ARG_TASK_EXECUTOR"
        private const val ARG_USER_IDS = "ARG_USER_IDS"
        private const val ARG_BUSINESS_DIRECTION_IDS = "ARG_BUSINESS_DIRECTION_IDS"

        /**
         * The id lists travel as long arrays and are turned back into lists by the lazy properties
         * below; the target fragment and request code are where the chosen executors are delivered
         * on confirm.
         */
        fun newInstance(
            targetFragment: Fragment,
            reqCode: Int,
            taskExecutors: TaskExecutors,
            userIds: List<Long>,
            businessDirectionIds: List<Long>,
        ): HierarchyFragment =
            HierarchyFragment().apply {
                setTargetFragment(targetFragment, reqCode)
                arguments = Bundle().apply {
                    putParcelable(ARG_TASK_EXECUTOR, taskExecutors)
                    putLongArray(ARG_USER_IDS, userIds.toLongArray())
                    putLongArray(ARG_BUSINESS_DIRECTION_IDS, businessDirectionIds.toLongArray())
                }
            }
    }

    /**
     * requireArguments throws when the fragment has no arguments at all, while a missing key only
     * yields null here.
     */
    private val taskExecutors: TaskExecutors? by lazy {
        requireArguments().getParcelable(ARG_TASK_EXECUTOR)
    }

    /**
     * Falls back to an empty list when there are no arguments or no array under this key.
     */
    private val userIds: List<Long> by lazy {
        arguments?.getLongArray(ARG_USER_IDS)?.toList().orEmpty()
    }

    private val businessDirectionIds: List<Long> by lazy {
        arguments?.getLongArray(ARG_BUSINESS_DIRECTION_IDS)?.toList().orEmpty()
    }

    /**
     * treeView and treeRoot are first assigned when the hierarchy observer runs; every later use
     * of treeRoot relies on that having happened.
     */
    private lateinit var treeView: AndroidTreeView
    private lateinit var treeRoot: TreeNode
    /**
     * Holds the tree's expansion state; it is captured before each rebuild and in onDestroyView,
     * then restored after rebuilding, so expanded nodes survive new data and view recreation while
     * the fragment instance lives.
     */
    private var treeState: String? = null
    private var searchText: String? = null
    /**
     * Kept in a field so that onDestroyView can remove exactly this listener from the parent
     * manager.
     */
    private var parentBackStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * The lazy arguments are read only when the view model is first created, and they are passed
     * in this order.
     */
    private val viewModel by viewModel<HierarchyViewModel> {
        parametersOf(taskExecutors, userIds, businessDirectionIds)
    }
    private val binding by viewBinding(FragmentHierarchyBinding::bind)
    private val localizationManager by inject<LocalizationManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the search menu, which setHasOptionsMenu switches off while a picker or the
        // selected-users dialog is on top.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These buttons only notify the view model, which answers through the events observed in
        // onActivityCreated.
        binding.btnSelectBusinessDirections.setOnClickListener {
            viewModel.openFilterScreen()
        }

        binding.tvSelectedUser.setOnClickListener {
            viewModel.openSelectedUsersScreen()
        }

        binding.fabConfirmSelect.setOnClickListener {
            viewModel.sendDataToCreateScreen()
        }

        binding.cbSelectAll.setOnCheckedChangeListener(checkboxSelectAllListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity()
        activity.requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)

            title = taskExecutors?.executorRole?.getTitle(localizationManager)
        }

        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // While SelectUsersFragment is present in the parent manager, this fragment's back
        // callback and its menu are turned off so they do not act on top of the picker; both come
        // back when it is popped.
        parentBackStackListener = FragmentManager.OnBackStackChangedListener {
            val noSelectedUsers = fragmentManager?.findFragmentByTag(SelectUsersFragment.TAG) == null
            backPressedCallback.isEnabled = noSelectedUsers
            setHasOptionsMenu(noSelectedUsers)
        }.also { fragmentManager?.addOnBackStackChangedListener(it) }

        // The same switch for the selected-users dialog, which is added to the child back stack at
        // its opening.
        childFragmentManager.addOnBackStackChangedListener {
            val noSelectedUserFragment = childFragmentManager.findFragmentByTag(SelectedUsersFragment.TAG) == null
            backPressedCallback.isEnabled = noSelectedUserFragment
            setHasOptionsMenu(noSelectedUserFragment)
        }

        // Each emission builds a brand new tree: save the old state, clear the container, create a
        // fresh root and view, fill it, then restore the saved state.
        viewModel.hierarchy.observe(viewLifecycleOwner) { hierarchy ->
            if (this::treeView.isInitialized) {
                treeState = treeView.saveState
            }
            dropTreeView()
            createTreeView()
            createTree(requireContext(), treeView, treeRoot, hierarchy)

            treeView.restoreState(treeState)

            // The empty message and the select-all row are shown in turn, never both.
            binding.tvAvailableUsers.text = getString(R.string.available_users_count, hierarchy.numberOfUsers)
            binding.loading.visibility = View.GONE

            if (hierarchy.isEmpty()) {
                binding.tvEmptyMessage.visibility = View.VISIBLE
                binding.llSelectAll.visibility = View.GONE
            } else {
                binding.tvEmptyMessage.visibility = View.GONE
                binding.llSelectAll.visibility = View.VISIBLE
            }
        }

        viewModel.nodeClickEvent.observe(viewLifecycleOwner, EventObserver { data ->
            addFragment(
                fragment = SelectUsersFragment.newInstance(
                    targetFragment = this,
                    requestCode = REQUEST_CODE_SELECT_EXECUTOR,
                    extraKey = "EXTRA_EXECUTOR_IDS",
                    type = data.type,
                    subtitle = data.name,
                    selectedUserIds = data.selectedUsers,
                    filter = data.filter,
                    businessDirectionIds = businessDirectionIds,
                    // Search, the level filter and the orgstruct info are shown by default; the
                    // hierarchy mode sends the node's selection back to onActivityResult.
                    config = SelectUsersFragment.Config(
                        isBDSelectAll = data.filter.isBDSelectAll,
                        isSectionHierarchy = true,
                    ),
                ),
                tag = SelectUsersFragment.TAG
            )
        })

        // searchText is kept so that onCreateOptionsMenu can reopen the search with the current
        // query after the menu is rebuilt.
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            searchText = filter.search

            // The count badge appears only when a subset of business directions is chosen; "all"
            // shows a plain label instead.
            val hasFilter = !filter.isBDSelectAll
            binding.btnSelectBusinessDirections.setCountVisible(hasFilter)

            if (filter.isBDSelectAll) {
                binding.btnSelectBusinessDirections.setText(
                    getString(R.string.all_business_directions))
            } else {
                binding.btnSelectBusinessDirections.setItems(
                    filter.businessDirections.map { ParamButton.Item(it.id, it.name) })
            }
        }

        viewModel.openFilterScreenEvent.observe(viewLifecycleOwner, EventObserver {
            FilterBottomFragment.newInstance(
                type = it.type,
                selectedItems = it.selectedItems,
                availableIds = it.availableIds
            ).show(childFragmentManager, null)
        })

        // selectedUsers maps groups to id lists; the badge counts distinct ids across all groups,
        // e.g. {A:[1,5], B:[5,7]} shows 3, because user 5 counts once.
        viewModel.selectedUsers.observe(viewLifecycleOwner) { selectedUsers ->
            binding.tvSelectedUsers.text = selectedUsers.toString()

            if (selectedUsers.isEmpty()) {
                binding.tvSelectedUser.visibility = View.GONE
            } else {
                binding.tvSelectedUser.visibility = View.VISIBLE
            }

            val ids = selectedUsers.flatMap { entry -> entry.value }
            binding.tvSelectedUser.text = ids.distinct().size.toString()
        }

        // After delivering the executors, everything above the "CREATE_MANUAL_TASK" entry is
        // popped; with flags 0 that entry itself stays.
        viewModel.sendDataToCreateScreenEvent.observe(viewLifecycleOwner, EventObserver { executors ->
            val data = Intent().apply {
                putExtra("EXTRA_EXECUTOR_IDS", executors)
            }
            sendDataToTargetFragment(data)

            fragmentManager?.popBackStack("CREATE_MANUAL_TASK", 0)
        })

        viewModel.openSelectedUsersScreenEvent.observe(viewLifecycleOwner, EventObserver { executors ->
            childFragmentManager.beginTransaction().run {
                addToBackStack(null)
                SelectedUsersFragment.newInstance(executors).show(this, SelectedUsersFragment.TAG)
            }
        })

        viewModel.backPressedEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressed()
        })

        // On "yes" the callback is turned off first, so onBackPressed passes this fragment instead
        // of asking the view model again.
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

        viewModel.loadErrorEvent.observe(viewLifecycleOwner, EventObserver {
            // As on the other executor screens, a load error is shown and the screen is left,
            // since there is nothing to choose from.
            ToastCompat.makeText(requireContext(), it.getMessageUI(requireContext()), Toast.LENGTH_LONG).show()
            // The callback is turned off before leaving so this back press is not handed to the
            // view model.
            backPressedCallback.isEnabled = false
            requireActivity().onBackPressed()
        })

        // The listener is detached while the box is set from view model state, so this update does
        // not call selectAll again or reapply selection to the whole tree.
        viewModel.isAllUsersSelected.observe(viewLifecycleOwner) {
            binding.cbSelectAll.setOnCheckedChangeListener(null)
            binding.cbSelectAll.isChecked = it
            binding.cbSelectAll.setOnCheckedChangeListener(checkboxSelectAllListener)
        }
    }

    /**
     * Listeners are lambdas and are not saved, so they are set each time a child is attached,
     * including a child restored after recreation.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        when (childFragment) {
            is FilterBottomFragment -> {
                childFragment.setListener { filterType, list, allSelected ->
                    if (filterType == FilterType.BUSINESS_DIRECTIONS) {
                        viewModel.setBusinessDirections(list, allSelected)
                    }
                }
            }

            is SelectedUsersFragment -> {
                childFragment.setConfirmSelectListener { executors ->
                    viewModel.sendDataToCreateScreen(executors)
                }

                // The view model is updated first, then the user is unselected in every node of
                // the tree and the tree is redrawn to match.
                childFragment.setRemoveUserListener { id: Long ->
                    viewModel.removeSelectUser(id, false)

                    AndroidTreeUtils.unSelectUserInAllHierarchy(treeRoot, id)
                    AndroidTreeUtils.invalidateTree(treeRoot)
                }

                // Clears selection in the view model regardless of filters, then unchecks every
                // tree node.
                childFragment.setRemoveAllListener {
                    viewModel.resetAllSelectionIgnoreFilters(false)

                    AndroidTreeUtils.applySelection(treeRoot, false)
                    AndroidTreeUtils.invalidateTree(treeRoot)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_EXECUTOR && resultCode == Activity.RESULT_OK && data != null) {
            // The view model gets the node's selection even if the node cannot be found in the
            // current tree; the tree is changed and redrawn only when findNode returns a node.
            data.getParcelableExtra<SelectUsersViewModel.DataTargetFragment>("EXTRA_DATA_TARGET_FRAGMENT")?.let { dataTargetFragment ->
                viewModel.setUsers(dataTargetFragment.objectId, dataTargetFragment.selectedUserIds, dataTargetFragment.unSelectedUserIds, false)
                AndroidTreeUtils.findNode(
                    treeRoot,
                    dataTargetFragment.role,
                    dataTargetFragment.objectId
                )?.let { node ->
                    AndroidTreeUtils.selectUserInNode(node, dataTargetFragment.selectedUserIds)
                    AndroidTreeUtils.invalidateTree(treeRoot)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val searchMenuItem = menu.findItem(R.id.actionSearch)
        val searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)

        // Reopens the search view with the saved query when the menu is rebuilt, without
        // submitting it.
        if (searchText.isNullOrEmpty().not()) {
            searchMenuItem.expandActionView()
            searchView.setQuery(searchText, false)
        }

        // Observed on viewLifecycleOwner, so every time the menu is created another debounced
        // observer is added for that view's lifetime.
        searchView.getQueryLiveData()
            .debounce(SEARCH_DEBOUNCE_MILLS)
            .observe(viewLifecycleOwner) { viewModel.search(it) }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation goes through the dispatcher, so it reaches backPressedCallback
                // like a hardware back press.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the tree state before the view goes away so the next view can restore it.
        if (this::treeView.isInitialized) treeState = treeView.saveState
        parentBackStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        parentBackStackListener = null
    }

    private fun dropTreeView() {
        // Drops the old tree view; a new root and view are created right after in createTreeView.
        binding.container.removeAllViews()
    }

    private fun createTreeView() {
        treeRoot = TreeNode.root()
        treeView = AndroidTreeView(requireContext(), treeRoot).apply {
            setDefaultAnimation(true)
            setSelectionModeEnabled(true)
            // Each node's value is cast to NodeItem, so every node added in createTree must carry
            // a NodeItem.
            setDefaultNodeClickListener { _, value ->
                val selectedItem = value as NodeItem
                viewModel.nodeClick(
                    selectedItem.users,
                    selectedItem.selectedUsers,
                    selectedItem.linkedObject,
                    selectedItem.name
                )
            }
        }
        binding.container.addView(treeView.view)
    }

    /**
     * Builds the three levels by nested loops: for each division, every region whose divisionId
     * matches, and for each such region, every shop whose clusterId as a Long matches the region
     * key. getValue throws if a key in a "withUser" map has no entry in its lookup map.
     */
    private fun createTree(context: Context, treeView: AndroidTreeView, treeRoot: TreeNode, hierarchy: Hierarchy) {
        val layoutInflater = LayoutInflater.from(context)
        val parentNodes = mutableListOf<TreeNode>()

        hierarchy.divisionsWithUser.forEach { divisionEntry ->
            val div = hierarchy.divisions.getValue(divisionEntry.key)
            val divItem = NodeItem(div, div.id, div.name, UserLevel.DIVISION).apply {
                addUsers(divisionEntry.value)
            }
            val divisionNode = TreeNode(divItem)
                .setViewHolder(NodeItemHolder(context, layoutInflater, treeRoot).apply {
                    // Only nodes at the hierarchy's main level push their selection into the view
                    // model; selecting at other levels changes the tree alone.
                    selectListener = { node, item ->
                        if (hierarchy.mainLevel == item.level) {
                            viewModel.setUsers(item.id, item.selectedUsers, item.unSelectedUsers, false)
                        }
                    }
                })
            // A node starts checked when all its users are selected; such nodes are collected so
            // their parents can be checked after the whole tree exists.
            divisionNode.isSelected = divItem.isAllUsersSelected
            if (divisionNode.isSelected) parentNodes.add(divisionNode)
            treeView.addNode(treeRoot, divisionNode)

            hierarchy.regionsWithUser.forEach { regionEntry ->
                val region = hierarchy.regions.getValue(regionEntry.key)
                if (divisionEntry.key == region.divisionId) {
                    val regionItem = NodeItem(region, region.id, region.name, UserLevel.REGION).apply {
                        addUsers(regionEntry.value)
                    }
                    val regionNode = TreeNode(regionItem)
                        .setViewHolder(NodeItemHolder(context, layoutInflater, treeRoot).apply {
                            selectListener = { node, item ->
                                if (hierarchy.mainLevel == item.level) {
                                    viewModel.setUsers(item.id, item.selectedUsers, item.unSelectedUsers, false)
                                }
                            }
                        })
                    regionNode.isSelected = regionItem.isAllUsersSelected
                    if (regionNode.isSelected) parentNodes.add(regionNode)
                    treeView.addNode(divisionNode, regionNode)

                    hierarchy.shopsWithUser.forEach { shopEntry ->
                        val shop = hierarchy.shops.getValue(shopEntry.key)
                        if (regionEntry.key == shop.clusterId.toLong()) {
                            // Shops are labelled by locality, or an empty string when it is null.
                            val shopItem = NodeItem(shop, shop.id, shop.locality.orEmpty(), UserLevel.SHOP).apply {
                                addUsers(shopEntry.value)
                            }
                            val shopNode = TreeNode(shopItem)
                                .setViewHolder(NodeItemHolder(context, layoutInflater, treeRoot).apply {
                                    selectListener = { node, item ->
                                        if (hierarchy.mainLevel == item.level) {
                                            viewModel.setUsers(item.id, item.selectedUsers, item.unSelectedUsers, false)
                                        }
                                    }
                                })
                            shopNode.isSelected = shopItem.isAllUsersSelected
                            if (shopNode.isSelected) parentNodes.add(shopNode)
                            treeView.addNode(regionNode, shopNode)
                        }
                    }
                }
            }
        }

        // Runs after every node is added, so each parent sees all its children; a region whose two
        // shops are both fully selected is checked twice with the same result.
        parentNodes.forEach {
            AndroidTreeUtils.selectParentIfAllChildrenSelected(it.parent)
        }

        AndroidTreeUtils.invalidateTree(treeRoot)
    }

    /**
     * When backPressed returns true the callback is turned off and later presses go past this
     * fragment; this press itself is still consumed here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = viewModel.backPressed().not()
        }

    }

    /**
     * Applies select-all to the view model, then checks or unchecks every node of the tree and
     * redraws it.
     */
    private val checkboxSelectAllListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.selectAll(isChecked, false)
        AndroidTreeUtils.applySelection(treeRoot, isChecked)
        AndroidTreeUtils.invalidateTree(treeRoot)
    }

    /**
     * Carries what the picker needs for one clicked node; filter and type are computed at
     * construction from the linked object's runtime type.
     */
    data class NodeClickInfo(
        val userIds: List<Long>,
        val selectedUsers: List<Long>,
        val linkedObject: Any,
        val businessDirections: List<FilterItem> = emptyList(),
        val isBDSelectAll: Boolean = false,
        val name: String? = null
    ) {
        /**
         * The filter limits the picker to the clicked object's level only, e.g. a Region fills
         * just _regions; any other object type throws IllegalStateException on construction.
         */
        val filter = when (linkedObject) {
            is Division -> Filter(
                _userIds = userIds.toMutableList(),
                _businessDirections = businessDirections.toMutableList(),
                _isBDSelectAll = isBDSelectAll,
                _divisions = listOf(FilterItem(linkedObject.id, linkedObject.name)).toMutableList(),
            )
            is Region -> Filter(
                _userIds = userIds.toMutableList(),
                _businessDirections = businessDirections.toMutableList(),
                _isBDSelectAll = isBDSelectAll,
                _regions = listOf(FilterItem(linkedObject.id, linkedObject.name)).toMutableList(),
            )
            is ShopAll -> Filter(
                _userIds = userIds.toMutableList(),
                _businessDirections = businessDirections.toMutableList(),
                _isBDSelectAll = isBDSelectAll,
                _shops = listOf(FilterItem(linkedObject.id, linkedObject.locality.orEmpty())).toMutableList(),
            )
            else -> throw IllegalStateException()
        }

        /**
         * Maps the linked object to the level sent to the picker; it throws for any other type,
         * just as filter does.
         */
        val type = when (linkedObject) {
            is Division -> UserLevel.DIVISION
            is Region -> UserLevel.REGION
            is ShopAll -> UserLevel.SHOP
            else -> throw IllegalStateException()
        }
    }
}
