/*
 * Shows task lists as a swipeable pager of page fragments, one per task type, with a debounced
 * search box and a filter summary label in the action bar. Search text, filter clearing and page
 * choice flow into CanbanTaskViewModel, and its filters LiveData drives the label. An
 * activity-scoped SharedViewModel lets other screens post a one-shot request to open this screen
 * on a given page with a search or assignee filter. onViewCreated applies that request and then
 * consumes it. The search query is reset when the search item collapses and when the view is
 * destroyed.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentCanbanTasksBinding
import com.lorrelix.checklist.event.CurrentScreen
import com.lorrelix.checklist.event.Screen
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterFragment
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getPx
import com.lorrelix.checklist.util.queryLiveData
import com.lorrelix.checklist.util.replaceFragment
import de.greenrobot.event.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CanbanTaskFragment : Fragment(R.layout.fragment_canban_tasks) {
    companion object {
        private const val SEARCH_DEBOUNCE_MILLIS = 500L

        /**
         * Side padding together with clipToPadding = false in onViewCreated lets the neighbouring
         * pages show at the edges, with PAGE_MARGIN between them.
         */
        private val VIEW_PAGER_PADDING = getPx(36)
        private val PAGE_MARGIN = getPx(15)

        @JvmStatic
        fun newInstance() = CanbanTaskFragment()
    }

    private lateinit var viewPagerAdapter: CanbanTaskPagerAdapter

    internal val viewModel: CanbanTaskViewModel by viewModel()

    private val binding: FragmentCanbanTasksBinding by viewBinding(
        FragmentCanbanTasksBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's menu callbacks below are not invoked and no search or filter
        // item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filters_search, menu)
        setupSearch(menu)
    }

    private fun setupSearch(menu: Menu) {
        val searchMenuItem: MenuItem = menu.findItem(R.id.actionSearchTask)
        val searchView: SearchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.parent_search)

        // Skips wiring if the query stream already has an observer, so a single typed query does
        // not reach searchQuery and Analytics twice.
        if (!searchView.queryLiveData.hasObservers()) {
            searchView.queryLiveData
                .debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(viewLifecycleOwner, { query ->
                    viewModel.searchQuery(query!!)
                    Analytics.log(
                        Analytics.Event.manualTasksScreen_search_input,
                        mutableMapOf(Analytics.Attribute.searchText to query)
                    )
                })
        }

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Opens the text field immediately instead of leaving the icon-only state after
                // the item expands.
                searchView.isIconified = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Collapsing the search clears the query so the pages go back to unfiltered
                // results.
                viewModel.searchQuery("")
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionGoFilters -> navigateToFilters()
        }

        // The superclass result is returned even for the filter item, so this method does not
        // report it as consumed by itself.
        return super.onOptionsItemSelected(item)
    }

    private fun navigateToFilters() {
        Analytics.log(Analytics.Event.manualTasksScreen_filter_click)
        replaceFragment(fragment = TaskFilterFragment.newInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().post(CurrentScreen(Screen.TASKS))
        AppSettings.getInstance(requireContext()).setSyncType(AppSettings.SyncType.tasks)

        // Scoped to the activity, so a request posted by another screen in the same activity is
        // held until this fragment starts observing.
        val sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        sharedViewModel
            .openTasksEvent
            .observe(viewLifecycleOwner) {
                // Null means no pending request. LiveData redelivers its last value to a new
                // observer, so consume() stops a request from being applied again when the view is
                // recreated.
                if (it != null) {
                    // Precedence is executorId, then searchQuery, then taskId. An executor request
                    // ignores its page and always shows index 1, which is the COMMON page in the
                    // list built below.
                    if (it.executorId != null) {
                        viewModel.setFiltersAssigneeNewAndOpen()
                        binding.viewPager.currentItem = 1
                    } else if (it.searchQuery != null) {
                        viewModel.searchQuery(it.searchQuery)
                        binding.viewPager.currentItem = it.page
                    } else if (it.taskId != null) {
                        // Only the page is switched. The task id itself is not used here.
                        binding.viewPager.currentItem = it.page
                    }
                    sharedViewModel.consume()
                }
            }

        viewPagerAdapter = CanbanTaskPagerAdapter(
            childFragmentManager,
            binding.viewPager.id
        ).apply {
            // Page order is ROUTED, COMMON, optional PHOTO_REPORT, SURVEY, so SURVEY sits at index
            // 3 when photo reports are enabled and at index 2 otherwise. TaskParam.page values
            // index into this order.
            val pageFragmentList: MutableList<CanbanTasksPageFragment> = mutableListOf()

            pageFragmentList.add(CanbanTasksPageFragment.newInstance(TaskTypeE.ROUTED))
            pageFragmentList.add(CanbanTasksPageFragment.newInstance(TaskTypeE.COMMON))

            if (viewModel.photoReportEnabled) {
                pageFragmentList.add(CanbanTasksPageFragment.newInstance(TaskTypeE.PHOTO_REPORT))
            }
            pageFragmentList.add(CanbanTasksPageFragment.newInstance(TaskTypeE.SURVEY))

            addAll(pageFragmentList)
        }
        binding.viewPager.apply {
            clipToPadding = false
            setPadding(VIEW_PAGER_PADDING, 0, VIEW_PAGER_PADDING, 0)
            pageMargin = PAGE_MARGIN
            adapter = viewPagerAdapter
        }

        // Tapping the summary label clears every filter, and the observer below then hides the
        // label.
        binding.tvFilters.setOnClickListener { viewModel.clearFilters() }
        viewModel.filters.observe(viewLifecycleOwner, Observer {
            // The label is hidden for a blank summary. The non-null assertion throws if the
            // LiveData holds null.
            binding.tvFilters.visibility = if (it!!.isNotBlank()) View.VISIBLE else View.GONE
            binding.tvFilters.text = it
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().requireSupportActionBar().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so clearing here keeps an old query from filtering the
        // pages when the screen is shown again.
        viewModel.searchQuery("")
    }

    /**
     * Reads the binding, so it can only be called while the fragment's view exists.
     */
    fun setSwipeEnabled(swipeEnabled: Boolean) {
        binding.viewPager.swipeEnabled = swipeEnabled
    }

    /**
     * Holds one-shot open requests as nullable LiveData values that are set by the helpers below
     * and cleared by consume(). LiveData.setValue must be called on the main thread.
     */
    class SharedViewModel : ViewModel() {
        companion object {
            private const val DEFAULT_PAGE = 0
        }

        private val _openTasksEvent = MutableLiveData<TaskParam?>()
        private val _openChecklistEvent = MutableLiveData<TaskParam?>()

        val openTasksEvent: LiveData<TaskParam?>
            get() = _openTasksEvent

        val openChecklistEvent: LiveData<TaskParam?>
            get() = _openChecklistEvent

        fun open(
            taskId: Long? = null,
            executorId: Long? = null,
            searchQuery: String? = null,
            missed: Boolean = false,
            page: Int = DEFAULT_PAGE
        ) {
            // missed is stored in TaskParam, but this fragment's observer does not read it.
            _openTasksEvent.value = TaskParam(taskId, executorId, searchQuery, page, missed)
        }

        fun openTaskBySearchQuery(
            searchQuery: String,
            page: Int = DEFAULT_PAGE
        ) {
            _openTasksEvent.value = TaskParam(searchQuery = searchQuery, page = page)
        }

        fun openTaskById(
            taskId: Long,
            page: Int = DEFAULT_PAGE
        ) {
            _openTasksEvent.value = TaskParam(taskId = taskId, page = page)
        }

        fun openTaskByExecutorId(
            executorId: Long,
            page: Int = DEFAULT_PAGE
        ) {
            _openTasksEvent.value = TaskParam(executorId = executorId, page = page)
        }

        fun openChecklistExecutorId(
            executorId: Long,
            page: Int = DEFAULT_PAGE
        ) {
            // This fragment observes only openTasksEvent. The checklist request is cleared by
            // consume() together with the task request.
            _openChecklistEvent.value = TaskParam(executorId = executorId, page = page)
        }

        /** Both open requests are cleared once handled. */
        fun consume() {
            _openTasksEvent.value = null
            _openChecklistEvent.value = null
        }

        /**
         * page defaults to 0, the first page (ROUTED). Any combination of the nullable fields may
         * be set, and the observer picks one by its precedence.
         */
        data class TaskParam(
            val taskId: Long? = null,
            val executorId: Long? = null,
            val searchQuery: String? = null,
            val page: Int = DEFAULT_PAGE,
            val missed: Boolean = false
        )
    }
}
