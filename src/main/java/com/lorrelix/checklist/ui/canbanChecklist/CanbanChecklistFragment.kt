/*
 * Hosts a three-page pager of CompletedFragment lists split by checklist state, and links it to
 * the view model. The options menu sends debounced search text and filter taps to the view model,
 * which answers with events that open the filter sheet, pick the start page and push a query to
 * every page. The filter sheet returns its result through a listener set in onAttachFragment, and
 * the current filter is shown as a title that clears the filter when tapped. The lazy adapter
 * reads binding, so it must first be touched after the view exists.
 */
package com.lorrelix.checklist.ui.canbanChecklist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.DateUtil.getDateByPattern
import com.lorrelix.checklist.core.utils.DateUtil.getStringDateWithoutTZConverting
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.data.ShopRepo
import com.lorrelix.checklist.databinding.CanbanFragmentBinding
import com.lorrelix.checklist.event.CurrentScreen
import com.lorrelix.checklist.event.Screen
import com.lorrelix.checklist.ui.completed.CompletedFragment
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.px
import com.lorrelix.checklist.util.queryLiveData
import de.greenrobot.event.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CanbanChecklistFragment : Fragment(R.layout.canban_fragment) {

    companion object {
        private const val SEARCH_DEBOUNCE_MILLS = 500L
        private val VIEW_PAGER_PADDING = 36.px
        private val PAGE_MARGIN = 15.px
        /**
         * Argument key that holds the checklist id handed to the planning page.
         */
        private const val NOTIFICATION_CHECKLIST_ID = "checklistId"

        @JvmStatic
        fun newInstance(checklistId: Long? = null) = CanbanChecklistFragment().apply {
            // With a null id no Bundle is created and arguments stay null, so the planning page
            // also receives a null id.
            checklistId?.let {
                arguments = Bundle().apply {
                    putLong(NOTIFICATION_CHECKLIST_ID, it)
                }
            }
        }
    }

    private val viewModel by viewModel<CanbanChecklistViewModel>()
    private val binding by viewBinding(CanbanFragmentBinding::bind)

    /**
     * Built on first access and then kept, and it reads binding.viewPager.id, so first access has
     * to come after the view is created, as it does in onViewCreated.
     */
    private val adapter by lazy {
        CanbanChecklistPagerAdapter(childFragmentManager, binding.viewPager.id)
            .apply {

                // Only the planning page receives the id from newInstance; if arguments exist
                // without the key, getLong yields 0.
                val planningList = CompletedFragment.newInstance(
                    title = getString(R.string.planning_checklists),
                    checklistId = arguments?.getLong(NOTIFICATION_CHECKLIST_ID),
                    State.PLANNING
                )

                val editingList = CompletedFragment.newInstance(
                    title = getString(R.string.editing_checklists),
                    checklistId = null,
                    State.EDITING
                )

                // The third page takes two states, REVIEW and FIXED.
                val reviewList = CompletedFragment.newInstance(
                    title = getString(R.string.finished_checklists),
                    checklistId = null,
                    State.REVIEW,
                    State.FIXED
                )

                // This order fixes the page indices 0, 1 and 2, which the startPageEvent value
                // selects later.
                addAll(listOf(planningList, editingList, reviewList))
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the search and filter items
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().post(CurrentScreen(Screen.CHECKLISTS))
        AppSettings.getInstance(requireContext()).syncType = AppSettings.SyncType.checklists
        binding.viewPager.apply {
            // With clipping off and side padding, the neighbouring pages show at the edges, and
            // pageMargin keeps a gap between them.
            clipToPadding = false
            setPadding(VIEW_PAGER_PADDING, 0, VIEW_PAGER_PADDING, 0)
            pageMargin = PAGE_MARGIN
            adapter = this@CanbanChecklistFragment.adapter
        }

        // Tapping the filter summary resets the filter; the title is visible only while a filter
        // is set.
        binding.tvTitle.setOnClickListener {
            Analytics.log(Analytics.Event.inspectionsScreen_clearFilter_click)
            viewModel.resetFilter()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The search text arrives as LiveData and is debounced, so only the last text after a 500
        // ms pause reaches the view model; observing viewLifecycleOwner ties it to the view.
        inflater.inflate(R.menu.menu_canban_checklist, menu)
        (menu.findItem(R.id.actionSearch).actionView as SearchView).queryLiveData
            .debounce(SEARCH_DEBOUNCE_MILLS)
            .observe(viewLifecycleOwner) {
                Analytics.log(Analytics.Event.inspectionsScreen_search_input, attributes = mapOf(Analytics.Attribute.searchText to it))
                viewModel.searchQuery(it)
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionFilter) {
            Analytics.log(Analytics.Event.inspectionsScreen_filter_click)
            // The sheet is not shown directly; the view model emits openFilterEvent, which leads
            // to showFilter.
            viewModel.openFilter()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The listener is set each time the sheet attaches, including a sheet the FragmentManager
     * restores, because the listener object is not saved in fragment state.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        when (childFragment) {
            is FilterChecklistBottomSheetFragment -> {
                childFragment.listener = (object : FilterChecklistBottomSheetFragment.OnFilterChecklistListener {
                    override fun onResult(filter: FilterChecklistBottomSheetFragment.Filter) {
                        // The date is logged as "from - to", with "null" for a missing end; the
                        // store is logged by the sap of the shop found in ShopRepo.
                        Analytics.log(Analytics.Event.inspectionsScreen_acceptFilter_click, mapOf(
                            Analytics.Attribute.date to "${filter.dateFrom?.let { DateUtil.getStringDateWithoutTZConverting(it) }} - ${filter.dateTo?.let { DateUtil.getStringDateWithoutTZConverting(it) }}",
                            Analytics.Attribute.storeId to filter.shop?.id?.let { shopId -> ShopRepo.INSTANCE.getShopById(shopId) }?.sap,
                            Analytics.Attribute.todayOnly to filter.isToday.toString(),
                            Analytics.Attribute.groupByCategory to filter.isGroupCategory.toString()
                        ))
                        // The view model updates its filter, which the title observer below
                        // displays.
                        viewModel.searchFilter(filter)
                    }
                })
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().requireSupportActionBar().show()
        viewModel.startPageEvent.observe(viewLifecycleOwner, EventObserver {
            // The index selects a pager page in the order set by addAll.
            binding.viewPager.currentItem = it
        })

        viewModel.openFilterEvent.observe(viewLifecycleOwner, EventObserver<FilterChecklistBottomSheetFragment.Filter?> {
            showFilter(it)
        })

        // The query and category go to every page; the cast holds because the adapter is filled
        // only with CompletedFragment pages or their restored instances.
        viewModel.getSearchEvent().observe(viewLifecycleOwner) { (query, category) ->
            adapter.getItems().forEach {
                (it as CompletedFragment).search(query, category)
            }
        }

        viewModel.filter.observe(viewLifecycleOwner) {
            binding.tvTitle.isVisible = !it.isEmpty
            binding.tvTitle.text = buildString {
                val store = it.shop?.name
                val dateFrom = it.dateFrom
                val dateTo = it.dateTo

                // Both dates give "from - to", only a start gives "from -  * ", only an end gives
                // "* - to", and no dates give an empty string.
                if(dateFrom != null) {
                    append(DateUtil.getDateByPattern(dateFrom, DateUtil.DATE_MONTH_PATTERN))
                    append(" - ")
                    if(dateTo != null) {
                        append(DateUtil.getDateByPattern(dateTo, DateUtil.DATE_MONTH_PATTERN))
                    } else append(" * ")
                } else if(dateTo != null) {
                    append("* - ")
                    append(DateUtil.getDateByPattern(dateTo, DateUtil.DATE_MONTH_PATTERN))
                }

                if(!store.isNullOrEmpty()) {
                    // The comma is added only if a date part came first, so a store on its own
                    // reads just as its name.
                    if(length > 0) append(", ")
                    append(store)
                }
            }
        }
    }

    private fun showFilter(filter: FilterChecklistBottomSheetFragment.Filter?) {
        // Showing through childFragmentManager makes the sheet a child, so onAttachFragment
        // attaches its listener.
        FilterChecklistBottomSheetFragment.newInstance(filter).show(childFragmentManager, FilterChecklistBottomSheetFragment.TAG_FRAGMENT)
    }
}
