/*
 * Screen for choosing shops from a list, with search, a select-all check box and an accept action.
 * User actions only call the view model: row taps go to selectShop, the check box to selectAll,
 * debounced search text to search and the accept item to confirmSelected. Results come back
 * through view model LiveData, which updates the adapter, the counters and the check box. A
 * successful confirmation pops the back stack. Setup is spread across onCreate (enables the menu),
 * onViewCreated (wires the adapter and listeners) and onActivityCreated (starts the observers).
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.shops

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSelectShopsBinding
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getQueryLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectShopsFragment : Fragment(R.layout.fragment_select_shops) {

    companion object {
        /**
         * Simple class name, usable as a fragment transaction tag.
         */
        val TAG_FRAGMENT = SelectShopsFragment::class.java.simpleName

        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        fun newInstance() = SelectShopsFragment()
    }

    private val viewModel: SelectShopsViewModel by viewModel()
    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to each
     * new RecyclerView in onViewCreated.
     */
    private val adapter: SelectShopsAdapter = SelectShopsAdapter()
    private val localizationManager: LocalizationManager by inject()

    private val binding by viewBinding(FragmentSelectShopsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_param_chooser, menu)
        setupSearch(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearch(menu: Menu) {
        val searchItem = menu.findItem(R.id.actionSearch)
        // The cast throws if the actionSearch item's action view is not an appcompat SearchView.
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)

        // Subscribe to the query only once per search view
        if (!searchView.getQueryLiveData().hasObservers()) {
            // Quick typing of several characters within 300 ms yields a single search call with
            // the final text. The observer is tied to the view lifecycle.
            searchView.getQueryLiveData().debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(viewLifecycleOwner, { query ->
                    viewModel.search(query)
                })
        }

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Opens the text field as soon as the item expands, and hides the select-all block
                // while searching.
                searchView.isIconified = false
                hideCheckAllBlock()
                return true
            }

            // Sends an empty query to the view model before the select-all block is shown again.
            // Returning true lets the collapse proceed.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                viewModel.search("")
                showCheckAllBlock()
                return true
            }

        })
    }

    private fun showCheckAllBlock() {
        binding.vChosenShopsBackground.isVisible = true
        binding.cbChosenShops.isVisible = true
        binding.tvChosenShopsTitle.isVisible = true
        binding.tvChosenShopsCount.isVisible = true
        binding.tvShopsAmount.isVisible = true
    }

    private fun hideCheckAllBlock() {
        binding.vChosenShopsBackground.isVisible = false
        binding.cbChosenShops.isVisible = false
        binding.tvChosenShopsTitle.isVisible = false
        binding.tvChosenShopsCount.isVisible = false
        binding.tvShopsAmount.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionAccept -> {
                viewModel.confirmSelected()
                true
            }
            // The up arrow enabled in onViewCreated behaves the same as the back button.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().requireSupportActionBar().run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = localizationManager.getString(R.string.choose_shops)
        }

        binding.rvInspectionShops.adapter = adapter
        adapter.onItemClickListener = object : SelectShopsAdapter.OnItemClickListener {
            override fun onItemClick(item: ShopDto) {
                viewModel.selectShop(item)
            }
        }

        // The check box's own toggle is followed by checkedShopsCount, whose second value sets
        // isChecked back to the view model's state.
        binding.cbChosenShops.setOnClickListener {
            viewModel.selectAll()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupShopsBlock()
    }

    private fun setupShopsBlock() {
        // The amount shown is the size of whatever list the view model emits, so it follows the
        // search results.
        viewModel.shops.observe(viewLifecycleOwner, { shops ->
            adapter.submitList(shops)
            binding.tvShopsAmount.text = shops.size.toString()
        })

        // count is a pair. first is converted with toInt for the chosen count text, and second
        // drives the select-all check box.
        viewModel.checkedShopsCount.observe(viewLifecycleOwner, { count ->
            binding.tvChosenShopsCount.text = count.first.toInt().toString()
            binding.cbChosenShops.isChecked = count.second
        })

        // Only Result.Success leaves the screen. Any other result is ignored here.
        viewModel.selectedShopsConfirmed.observe(viewLifecycleOwner, {
            when (it) {
                is Result.Success -> requireActivity().supportFragmentManager.popBackStack()
                else -> Unit
            }
        })
    }

}
