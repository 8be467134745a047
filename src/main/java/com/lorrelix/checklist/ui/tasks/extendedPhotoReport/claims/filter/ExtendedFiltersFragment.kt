/*
 * Shows a vertical list of extended filters for one parent task and one ExtendedFilterValue, both
 * read from fragment arguments and handed to a Koin-created ExtendedFiltersViewModel. The toolbar
 * title comes from the view model's title resource, localized through LocalizationManager. The
 * list is fed by the view model's filters and is hidden when that list is empty. Selections made
 * in the adapter flow back through setActiveFilters.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentExtendedFilterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExtendedFiltersFragment : FragmentWithoutActivityToolbar(
    R.layout.fragment_extended_filter
) {

    private val binding by viewBinding(FragmentExtendedFilterBinding::bind)

    private val localizationManager: LocalizationManager by inject()

    /**
     * The callback reads viewModel only when it runs, so the lazy view model is not resolved while
     * the fragment is being constructed.
     */
    private val filterAdapter = ExtendedFilterAdapter { filters ->
        viewModel.setActiveFilters(filters)
    }

    private val viewModel: ExtendedFiltersViewModel by viewModel {
        // Missing arguments give a parent task id of -1.
        val parentTaskId = arguments?.getLong(ARG_PARENT_TASK_ID, -1) ?: -1
        // A missing name becomes an empty string, which ExtendedFilterValue.valueOf rejects with
        // IllegalArgumentException, so the fragment must be created through newInstance.
        val filterValuesName = arguments?.getString(ARG_FILTER_VALUE) ?: ""
        parametersOf(
            parentTaskId,
            ExtendedFilterValue.valueOf(filterValuesName)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initViews()
        // Runs after initViews, so the first filters list is delivered to an adapter that is
        // already attached.
        bindViewModel()
    }

    private fun initToolbar() = with(binding) {
        toolbarFilters.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so toolbar
        // and list updates never reach a destroyed binding.
        viewModel.titleRes.observe(viewLifecycleOwner) { titleRes ->
            toolbarFilters.title = localizationManager.getString(titleRes)
        }
    }

    private fun initViews() = with(binding) {
        filtersRecyclerView.layoutManager =
            LinearLayoutManager(filtersRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        filtersRecyclerView.adapter = filterAdapter
    }

    private fun bindViewModel() {
        viewModel.filters.observe(viewLifecycleOwner) { filters ->
            binding.filtersRecyclerView.isVisible = filters.isNotEmpty()
            filterAdapter.setFilters(filters)
        }
    }

    companion object {

        private const val ARG_PARENT_TASK_ID = "argParentTaskId"
        private const val ARG_FILTER_VALUE = "argFilterValues"

        fun newInstance(parentTaskId: Long, filterValue: ExtendedFilterValue) =
            ExtendedFiltersFragment().apply {
                arguments = bundleOf(
                    ARG_PARENT_TASK_ID to parentTaskId,
                    ARG_FILTER_VALUE to filterValue.name
                )
            }

    }
}
