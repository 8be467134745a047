/*
 * Lists the assigned stores with search, sort and pull-to-refresh, and returns the tapped store to
 * whoever opened the screen. The mode argument set by newInstance picks the hand-off. In app mode
 * the store goes to the activity-scoped shared view model. In module mode it is posted as a
 * fragment result that setAssignedShopResultListener unpacks, and in either case the screen then
 * pops itself. Sorting, searching and refreshing go to the view model, whose store stream drives
 * the list, spinner, refresh indicator and empty label.
 */
package com.lorrelix.checklist.ui.assignedstorelist

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentAssignedStoreListBinding
import com.lorrelix.checklist.ui.assignedstorelist.adapter.StoreListAdapter
import com.lorrelix.checklist.ui.assignedstorelist.model.AssignedStoreListFragmentMode
import com.lorrelix.checklist.ui.assignedstorelist.model.StoreSortType
import com.lorrelix.checklist.ui.assignedstorelist.model.StoreWithDistance
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignedStoreListFragment : FragmentWithoutActivityToolbar(R.layout.fragment_assigned_store_list) {
    private val vm: AssignedStoreListViewModel by viewModel()
    private val binding by viewBinding(FragmentAssignedStoreListBinding::bind)
    /**
     * Delegates.notNull throws if read before it is assigned from the toolbar menu in
     * onViewCreated.
     */
    private var menu: Menu by Delegates.notNull()
    private lateinit var sharedViewModel: ShopDateSharedViewModel

    /**
     * Built with the fragment, but its callback only runs on taps, after onViewCreated has set
     * sharedViewModel.
     */
    private val adapter = StoreListAdapter {
        when (fragmentMode) {
            AssignedStoreListFragmentMode.SELECT_STORE_FOR_APP -> sharedViewModel.selectShop(it.store)
            // The result is posted on the activity's fragment manager, so the listener must be
            // registered on that same manager. The name joins locality and sap with a space, so
            // "Riga" and "1042" give "Riga 1042".
            AssignedStoreListFragmentMode.SELECT_STORE_FOR_MODULE -> requireActivity().supportFragmentManager.setFragmentResult(
                RESULT_REQUEST_KEY,
                bundleOf(
                    RESULT_STORE_ID_KEY to it.store.id,
                    RESULT_STORE_NAME_KEY to it.store.locality + " " + it.store.sap
                )
            )
            else -> {}
        }
        // Pops the back stack in every mode, including modes that hand nothing back.
        parentFragmentManager.popBackStack()
    }

    /**
     * Read from the arguments on each access. A missing argument, or one that is not a mode,
     * throws, so the fragment must be created through newInstance.
     */
    private val fragmentMode: AssignedStoreListFragmentMode
        get() {
            val mode = arguments?.getSerializable(MODE_KEY)
            return (mode as? AssignedStoreListFragmentMode) ?: throw IllegalStateException("Use newInstance fun()")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity())[ShopDateSharedViewModel::class.java]
        binding.rvStores.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStores.adapter = adapter
        // The spinner stays up until the first list arrives from observeStores.
        binding.progress.visibility = View.VISIBLE
        binding.navSortOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Position 0 maps to NAME and any other position maps to DISTANCE.
                vm.sortStores(if (position == 0) StoreSortType.NAME else StoreSortType.DISTANCE)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // The listener is attached first, so selecting position 1 reports back and the list starts
        // sorted by distance.
        binding.navSortOrder.setSelection(1)
        // mutate keeps the tint from reaching other views that share the same background drawable
        // state.
        binding.navSortOrder.background?.mutate()?.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(binding.navSortOrder.context, R.color.wrs_actionbar_subtitle2_color),
                PorterDuff.Mode.SRC_ATOP
            )

        binding.srlRefreshStores.setOnRefreshListener {
            vm.refreshStores()
        }

        binding.toolbar.inflateMenu(R.menu.menu_search)
        binding.toolbar.title = localizationManager.getString(R.string.select_shop)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        menu = binding.toolbar.menu
        // The search listeners are attached only when the search item is tapped, and they are
        // re-attached on every tap. The handler returns true for any item.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionSearch -> {
                    val menuItem = menu.findItem(R.id.actionSearch)
                    val searchView = menuItem.actionView as SearchView
                    searchView.queryHint = ""
                    menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            searchView.isIconified = true
                            searchView.requestFocus()
                            return true
                        }

                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            // Collapsing clears the query text and resets the filter with an empty
                            // search, so the full list comes back.
                            searchView.setQuery("", false)
                            vm.searchStores("")
                            return true
                        }
                    })
                    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            // Submitting only logs the query and hides the keyboard, because
                            // filtering already happens on each text change.
                            Analytics.log(Analytics.Event.chooseStoreScreen_search_submit, hashMapOf(Analytics.Attribute.searchText to query))
                            searchView.clearFocus()
                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // A null text leaves the current filter unchanged.
                            newText?.let {
                                vm.searchStores(it)
                            }
                            return true
                        }
                    })
                }
            }
            true
        }

        // Every emission ends loading and refreshing, replaces the list, and shows the empty label
        // only when there are no stores.
        vm.observeStores.observe(viewLifecycleOwner) { stores ->
            binding.progress.visibility = View.GONE
            binding.srlRefreshStores.isRefreshing = false
            adapter.submitList(stores)
            binding.tvNoStores.text = localizationManager.getString(R.string.there_is_no_shops)
            binding.tvNoStores.visibility = if (stores.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Injected lazily and first used in onViewCreated.
     */
    private val localizationManager: LocalizationManager by inject()

    companion object {
        private const val MODE_KEY = "mode_key"
        private const val RESULT_REQUEST_KEY = "fragment_result"
        private const val RESULT_STORE_ID_KEY = "store_id"
        private const val RESULT_STORE_NAME_KEY = "store_name"

        // Stores the mode in the arguments, where fragmentMode reads it back.
        fun newInstance(mode: AssignedStoreListFragmentMode): AssignedStoreListFragment {
            val fragment = AssignedStoreListFragment()
            val args = bundleOf(
                MODE_KEY to mode
            )
            fragment.arguments = args
            return fragment
        }

        // The listener is tied to the given fragment's lifecycle. A bundle without an id yields 0
        // from getLong, and one without a name yields an empty string.
        fun setAssignedShopResultListener(
            fragment: Fragment,
            fragmentManager: FragmentManager,
            onStoreSelected: (storeId: Long, storeName: String) -> Unit,
        ) {
            fragmentManager.setFragmentResultListener(
                RESULT_REQUEST_KEY, fragment
            ) { _, bundle ->
                onStoreSelected.invoke(
                    bundle.getLong(RESULT_STORE_ID_KEY),
                    bundle.getString(RESULT_STORE_NAME_KEY).orEmpty()
                )
            }
        }
    }
}
