/*
 * Lets the user pick templates from a searchable list, with a select-all checkbox and counters,
 * and confirm the choice from the menu. Row taps, the select-all box, search text and the accept
 * action are all forwarded to the view model. Observers on the view model's templates, its
 * checked-count pair and its confirmation result update the adapter, the counters and the
 * checkbox. A successful confirmation pops the activity's back stack. Expanding search hides the
 * select-all block, and collapsing it sends an empty query and shows the block again.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.templates

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSelectTemplatesBinding
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getQueryLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectTemplatesFragment : Fragment(R.layout.fragment_select_templates) {

    private val viewModel: SelectTemplatesViewModel by viewModel()

    private val adapter = SelectTemplatesAdapter()
    private val binding by viewBinding(FragmentSelectTemplatesBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call onCreateOptionsMenu is not invoked, and the search and accept items
        // never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_param_chooser, menu)
        setupSearch(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearch(menu: Menu) {
        val item = menu.findItem(R.id.actionSearch)
        val searchView = item.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        // This is skipped when the query LiveData already has observers, so the debounced search
        // is not registered a second time when the menu is built again.
        if (!searchView.getQueryLiveData().hasObservers()) {
            searchView.getQueryLiveData()
                .debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(viewLifecycleOwner) { query -> viewModel.search(query!!) }
        }

        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Opens the text field immediately instead of leaving the search view as an icon.
                searchView.isIconified = false
                hideCheckAllBlock()

                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Sends an empty query before the select-all block reappears, so the last search
                // text does not stay applied.
                viewModel.search("")
                showCheckAllBlock()

                return true
            }
        })
    }

    private fun showCheckAllBlock() {
        binding.apply {
            vChosenBackground.isVisible = true
            cbChosen.isVisible = true
            tvChosenTitle.isVisible = true
            tvChosenCount.isVisible = true
            tvAmount.isVisible = true
        }
    }

    private fun hideCheckAllBlock() {
        binding.apply {
            vChosenBackground.isVisible = false
            cbChosen.isVisible = false
            tvChosenTitle.isVisible = false
            tvChosenCount.isVisible = false
            tvAmount.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each item handled here falls through to return true below. Any other id is passed to
            // the superclass.
            R.id.actionAccept -> viewModel.confirmSelected()
            android.R.id.home -> requireActivity().onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.choose_template)
        }

        binding.rvSelectableItems.adapter = adapter

        adapter.onItemClickListener = object : SelectTemplatesAdapter.OnItemClickListener {
            override fun onItemClick(item: TemplateDto) {
                viewModel.selectTemplate(item)
            }
        }

        // The checkbox state is not set here. Its checked value comes back from the
        // checkedTemplatesCount observer.
        binding.cbChosen.setOnClickListener { viewModel.selectAll() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are attached here, after onViewCreated has set the adapter. They use the view
        // lifecycle, so they stop when the view is destroyed.
        setupItemsBlock()
    }

    private fun setupItemsBlock() {
        viewModel.templates.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
            // tvAmount shows the size of each list the view model emits, for example 12 for twelve
            // templates.
            binding.tvAmount.text = items.size.toString()
        }

        // first is the number of checked templates, and second sets the select-all checkbox.
        viewModel.checkedTemplatesCount.observe(viewLifecycleOwner) { pair ->
            binding.tvChosenCount.text = pair.first.toString()
            binding.cbChosen.isChecked = pair.second
        }

        viewModel.selectedTemplatesConfirmed.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                // Only a Success result closes the screen. Any other result leaves it open.
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    companion object {

        /**
         * The simple class name, usable as a tag in fragment transactions.
         */
        val TAG_FRAGMENT: String = SelectTemplatesFragment::class.java.simpleName

        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        fun newInstance(): SelectTemplatesFragment = SelectTemplatesFragment()
    }
}
