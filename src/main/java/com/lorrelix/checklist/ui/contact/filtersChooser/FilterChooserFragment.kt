/*
 * Shows a searchable list of filter items of one chooser type, with a select-all checkbox and a
 * selected-count label, and hands the choice back to the fragment that opened it. Arguments
 * written by newInstance feed lazy properties and the Koin-built view model. The view model owns
 * the list and emits events. The fragment renders them and forwards clicks, search text and menu
 * actions back to it. Confirming wraps the selectFiltersEvent value in an Intent under
 * EXTRA_FILTER for sendDataToTargetFragment, and the closing event triggers back navigation.
 */
package com.lorrelix.checklist.ui.contact.filtersChooser

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentFiltersChooserBinding
import com.lorrelix.checklist.model.ChooserType
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.ui.contact.filtersChooser.adapter.FilterChooserAdapter
import com.lorrelix.checklist.util.getQueryLiveData
import com.lorrelix.checklist.util.sendDataToTargetFragment
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FilterChooserFragment : Fragment(R.layout.fragment_filters_chooser) {

    private val typeChooser: ChooserType by lazy {
        // The cast needs the argument that newInstance always writes; without it the cast of null
        // fails on first access.
        arguments?.getSerializable(ARG_CHOOSER_TYPE) as ChooserType
    }

    private val filter: Filter by lazy {
        // A missing argument falls back to a default Filter() rather than failing.
        arguments?.getParcelable<Filter>(ARG_FILTER) ?: Filter()
    }

    private lateinit var adapter: FilterChooserAdapter
    /**
     * Created lazily, so the parameters are read on first access. selectedItems must already be
     * set by then, which onCreate does before any click can reach the view model.
     */
    private val viewModel: FilterChooserViewModel by viewModel {
        parametersOf(typeChooser, selectedItems.orEmpty().toList(), filter)
    }
    private val localizationManager: LocalizationManager by inject()
    private val binding: FragmentFiltersChooserBinding by viewBinding(FragmentFiltersChooserBinding::bind)
    private var selectedItems: ArrayList<FilterItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        selectedItems = arguments?.getParcelableArrayList(ARG_SELECTED_ITEMS)
        // The lambda refers to adapter only when an item is clicked, by which time the field is
        // assigned. The current item count goes along with each check so the view model can report
        // selected versus total.
        adapter = FilterChooserAdapter(typeChooser) { viewModel.checkItem(it, adapter.itemCount) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.items.observe(viewLifecycleOwner) {
            // The callback runs once the diff has been applied. An empty list shows the not-found
            // text and hides the select-all group.
            adapter.submitList(it) {
                binding.tvItemsNotFound.isVisible = it.isEmpty()
                binding.groupSelectAll.isVisible = it.isNotEmpty()
                // Keep the last fully visible item in view after the list changes
                val manager = binding.rvItems.layoutManager as LinearLayoutManager
                val position = manager.findLastCompletelyVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) binding.rvItems.scrollToPosition(position)
            }
        }
        viewModel.checkItemEvent.observe(viewLifecycleOwner) {
            binding.cbSelectAll.text = getString(R.string.selected, it.first, it.second)
            // The box is ticked only when the selected count equals the total. For example, 5 of 5
            // ticks it and 3 of 5 clears it.
            binding.cbSelectAll.isChecked = it.first.toInt() == it.second.toInt()
        }
        viewModel.selectAllEvent.observe(viewLifecycleOwner) {
            adapter.selectAll(it)
        }
        viewModel.closeFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressed()
        })
        viewModel.selectFiltersEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent().apply {
                putExtra(EXTRA_FILTER, it)
            }
            // The result Intent carries the selectFiltersEvent value under EXTRA_FILTER, the key
            // the target fragment reads.
            sendDataToTargetFragment(this, intent)
        })
        viewModel.showErrorEvent.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), R.string.error, Toast.LENGTH_LONG).show()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItems.adapter = adapter
        // Only a user click reaches selectAll; the count observer setting isChecked does not.
        binding.cbSelectAll.setOnClickListener {
            viewModel.selectAll(binding.cbSelectAll.isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        with(requireActivity().requireSupportActionBar()) {
            // This runs on every resume, so the close icon and localized title are restored after
            // returning from another screen.
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            title = localizationManager.getString(typeChooser.titleId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_param_chooser, menu)
        val searchView = menu.findItem(R.id.actionSearch).actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        // An observer is attached only when the query LiveData has none, which avoids forwarding
        // each query twice if the menu is created again.
        if (!searchView.getQueryLiveData().hasObservers()) {
            searchView.getQueryLiveData().observe(viewLifecycleOwner) {
                viewModel.search(it)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionAccept -> {
                viewModel.confirmSelected()
                true
            }
            // The home button does not navigate directly. Back navigation happens only when the
            // view model emits closeFragmentEvent, observed above.
            android.R.id.home -> {
                viewModel.closeFragment()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val ARG_CHOOSER_TYPE = "ARG_CHOOSER_TYPE"
        private const val ARG_SELECTED_ITEMS = "ARG_SELECTED_ITEMS"
        private const val ARG_FILTER = "ARG_FILTER"
        /**
         * This key is public because the target fragment reads the result under it.
         */
        const val EXTRA_FILTER = "EXTRA_FILTER"

        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            type: ChooserType,
            filter: Filter,
            selectedItems: ArrayList<FilterItem>
        ): FilterChooserFragment {
            return FilterChooserFragment().apply {
                // The target fragment and request code set here are what sendDataToTargetFragment
                // later delivers the result to.
                setTargetFragment(targetFragment, requestCode)
                arguments = Bundle().apply {
                    putSerializable(ARG_CHOOSER_TYPE, type)
                    putParcelable(ARG_FILTER, filter)
                    putParcelableArrayList(ARG_SELECTED_ITEMS, selectedItems)
                }
            }
        }
    }
}
