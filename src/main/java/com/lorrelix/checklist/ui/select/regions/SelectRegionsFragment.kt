/*
 * Shows a searchable, checkable list of regions and hands the chosen region ids back to the
 * fragment that opened it. The starting selection arrives as a long array in the arguments and
 * goes to the view model when the view model is created. The list, the selected count and the
 * confirmed selection come back as LiveData, observed in setupRegionsBlock. Toolbar search text is
 * debounced before it reaches the view model, and the select-all block stays hidden while search
 * is expanded. The accept action makes the view model emit the selection, which is packed into an
 * Intent, sent to the target fragment, and then the back stack is popped.
 */
package com.lorrelix.checklist.ui.select.regions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.SearchView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSelectItemsBinding
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.queryLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectRegionsFragment : Fragment(R.layout.fragment_select_items) {
    private val viewModel by viewModel<SelectRegionsViewModel> {
        // If there are no arguments or the key is missing, the view model receives null instead of
        // a list.
        parametersOf(arguments?.getLongArray(SELECTED_REGION_IDS)?.toList())
    }
    private val adapter = SelectRegionsAdapter()
    private val localizationManager by inject<LocalizationManager>()
    private val binding by viewBinding(FragmentSelectItemsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search and accept actions
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_param_chooser, menu)
        setupSearch(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearch(menu: Menu) {
        val searchItem = menu.findItem(R.id.actionSearch)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        // If the query LiveData already has an observer, no second one is attached, so running
        // this again does not send each query to search twice.
        if (!searchView.queryLiveData.hasObservers()) {
            searchView.queryLiveData
                .debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(viewLifecycleOwner) { viewModel.search(it!!) }
        }
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Opens the text field right away, so the user can type as soon as the action
                // expands.
                searchView.isIconified = false
                hideCheckAllBlock()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // The empty query clears the filter so the full list comes back before the
                // select-all block is shown again.
                viewModel.search("")
                showCheckAllBlock()
                return true
            }
        })
    }

    /**
     * Shown and hidden as one group, so the select-all checkbox and the counts never appear over
     * search results.
     */
    private fun showCheckAllBlock() = with(binding) {
        vChosenItemsBackground.isVisible = true
        cbChosenItems.isVisible = true
        tvChosenItemsTitle.isVisible = true
        tvChosenItemsCount.isVisible = true
        tvItemsAmount.isVisible = true
    }

    private fun hideCheckAllBlock() = with(binding) {
        vChosenItemsBackground.isVisible = false
        cbChosenItems.isVisible = false
        tvChosenItemsTitle.isVisible = false
        tvChosenItemsCount.isVisible = false
        tvItemsAmount.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionAccept -> {
                // Nothing is returned here; the result arrives through the
                // selectedRegionsConfirmed observer.
                viewModel.confirmSelected()
                return true
            }
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = localizationManager.getString(R.string.choose_region)
        }

        binding.rvItems.adapter = adapter
        adapter.onItemClickListener = (object : SelectRegionsAdapter.OnItemClickListener {
            override fun onItemClick(item: RegionDto) {
                viewModel.selectRegion(item)
            }
        })
        // The click only asks the view model to select all; the checkbox state is then set by the
        // checkedRegionsCount observer.
        binding.cbChosenItems.setOnClickListener { viewModel.selectAll() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRegionsBlock()
    }

    private fun setupRegionsBlock() {
        viewModel.regions.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
            // Shows the size of the list as submitted, so while a search filter is active it
            // counts only the matches.
            binding.tvItemsAmount.text = list.size.toString()
        }
        // Each value splits into a count and an all-selected flag, so the checkbox follows the
        // view model's state.
        viewModel.checkedRegionsCount.observe(viewLifecycleOwner) { (count, isAllSelected) ->
            binding.tvChosenItemsCount.text = count.toString()
            binding.cbChosenItems.isChecked = isAllSelected
        }
        viewModel.selectedRegionsConfirmed.observe(viewLifecycleOwner) { selected ->
            val intent = Bundle().apply {
                // Uses the same key as the input arguments, so the caller reads the result the
                // same way it passed the starting selection.
                putLongArray(SELECTED_REGION_IDS, selected!!.toLongArray())
            }.let { bundle ->
                Intent().apply { putExtras(bundle) }
            }
            // Hand the chosen region ids back to the fragment that opened this screen
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            // Closes this screen only after the result has been delivered.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    companion object {
        val TAG_FRAGMENT = SelectRegionsFragment::class.java.simpleName

        const val SELECTED_REGION_IDS = "SELECTED_REGION_IDS"
        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        /**
         * No arguments are set here, so the view model starts with null unless the caller adds
         * SELECTED_REGION_IDS.
         */
        fun newInstance(): SelectRegionsFragment {
            return SelectRegionsFragment()
        }
    }
}
