/*
 * Shows a searchable list of executors for one task response, feeding the view model's users into
 * ExecutorsListAdapter and showing the id count in the toolbar title. Create it through
 * newInstance, because the view model gets both ids from the fragment arguments. Search text from
 * the toolbar's SearchView goes to viewModel.search on each change. A debounced path in
 * onCreateOptionsMenu also calls it, and collapsing the search resets it to an empty query.
 */
package com.lorrelix.checklist.ui.tasks.executors

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentListExecutorsBinding
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.queryLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.properties.Delegates

class ExecutorListFragment : FragmentWithoutActivityToolbar(R.layout.fragment_list_executors) {

    private val binding by viewBinding(FragmentListExecutorsBinding::bind)

    /**
     * The parameters go in task id, response id order. Only missing arguments throw: an absent key
     * makes getLong return 0.
     */
    internal val viewModel: ExecutorListViewModel by viewModel {
        parametersOf(
            arguments?.getLong(KEY_TASK_ID) ?: throw IllegalStateException("Use newInstance()"),
            arguments?.getLong(KEY_RESPONSE_ID) ?: throw IllegalStateException("Use newInstance()")
        )
    }

    /**
     * This is assigned in onViewCreated, and reading it before then throws IllegalStateException.
     */
    private var menu: Menu by Delegates.notNull()

    private val localizationManager: LocalizationManager by inject()

    /**
     * The injected manager is read while the fragment is constructed, so Koin must resolve it at
     * that point.
     */
    private val adapter = ExecutorsListAdapter(localizationManager)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.recyclerView.adapter = adapter

        binding.toolbar.inflateMenu(R.menu.menu_search)
        menu = binding.toolbar.menu

        // The search listeners are attached only when the search item is clicked, and are attached
        // again on each click.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.actionSearch -> {
                    val menu = this.menu

                    val search = menu.findItem(R.id.actionSearch)
                    val searchView = search.actionView as SearchView
                    // The hint is blank here, while onCreateOptionsMenu sets search_hint on its
                    // own inflated menu.
                    searchView.queryHint = ""

                    search.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            searchView.isIconified = true
                            searchView.requestFocus()
                            return true
                        }

                        // Clearing the text without submitting, then searching for an empty
                        // string, brings back the unfiltered list.
                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            searchView.setQuery("", false)
                            this@ExecutorListFragment.viewModel.search("")
                            return true
                        }
                    })
                    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        // Submitting only logs the text and hides the keyboard, because filtering
                        // already happened as the text changed.
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            Analytics.log(
                                Analytics.Event.chooseStoreScreen_search_submit,
                                hashMapOf(Analytics.Attribute.searchText to query)
                            )
                            searchView.clearFocus()

                            return true
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // A null text is ignored, so the previous filter stays.
                            newText?.let {
                                this@ExecutorListFragment.viewModel.search(newText)
                            }
                            return true
                        }
                    })

                    true
                }
                else -> true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title is the executors string plus the id count, so three ids give "… (3)".
        viewModel.idsData.observe(viewLifecycleOwner) { ids ->
            binding.toolbar.title = requireContext().getString(R.string.executors) + " (${ids.size})"
        }

        viewModel.users.observe(viewLifecycleOwner) { users ->
            adapter.submitList(users)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        val searchView = menu.findItem(R.id.actionSearch).actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)

        // A query reaches the view model only after 500 ms without further typing. The !! assumes
        // queryLiveData never emits null.
        searchView
            .queryLiveData
            .debounce(SEARCH_DEBOUNCE_MILLS)
            .observe(viewLifecycleOwner) { query ->
                viewModel.search(query!!)
            }

        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {
        private const val KEY_TASK_ID = "KEY_TASK_ID"
        private const val KEY_RESPONSE_ID = "KEY_RESPONSE_ID"

        private const val SEARCH_DEBOUNCE_MILLS = 500L

        /**
         * The arguments take responseId first, but each value is stored under its own key, so the
         * order of the puts does not matter.
         */
        @JvmStatic
        fun newInstance(responseId: Long, taskId: Long) =
            ExecutorListFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_TASK_ID, taskId)
                    putLong(KEY_RESPONSE_ID, responseId)
                }
            }
    }
}
