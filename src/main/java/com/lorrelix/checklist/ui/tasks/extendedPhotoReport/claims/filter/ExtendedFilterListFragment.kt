/*
 * Shows a menu of four filter rows (status, division, region and shop), each showing how many
 * values are picked in its category, and opens that category's filter screen on tap. The parent
 * task id goes from newInstance into the arguments bundle, is read back in initViews, and is
 * captured by each row's click handler to build ExtendedFiltersFragment. Counters come from the
 * view model's LiveData, and every emission rewrites all four rows together.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter

import android.os.Bundle
import android.view.View
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.databinding.FragmentExtendedFilterListBinding
import com.lorrelix.checklist.util.replaceFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExtendedFilterListFragment : FragmentWithoutActivityToolbar(R.layout.fragment_extended_filter_list) {

    companion object {

        private const val ARG_PARENT_TASK_ID = "argParentTaskId"

        /**
         * Build the fragment through this factory so the arguments bundle carries the id that
         * initViews reads back.
         */
        fun newInstance(parentTaskId: Long): ExtendedFilterListFragment {
            return ExtendedFilterListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARENT_TASK_ID, parentTaskId)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentExtendedFilterListBinding::bind)

    private val viewModel by viewModel<ExtendedFilterListViewModel>()

    private val localizationManager by inject<LocalizationManager>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        // The toolbar's navigation icon hands off to the activity's own back handling rather than
        // closing this screen directly.
        binding.toolbarFilters.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initViews() {
        // The -1 fallback applies only when no arguments bundle exists; Bundle.getLong gives 0
        // when the bundle is present but the key is missing.
        val argParentTaskId = arguments?.getLong(ARG_PARENT_TASK_ID) ?: -1L

        binding.filterStatus.setOnClickListener { toFilterFragment(argParentTaskId, ExtendedFilterValue.STATUS) }
        binding.filterDivision.apply {
            setTitle(localizationManager.getString(R.string.level_division))

            setOnClickListener { toFilterFragment(argParentTaskId, ExtendedFilterValue.DIVISION) }
        }
        binding.filterRegion.apply {
            setTitle(localizationManager.getString(R.string.level_region))

            setOnClickListener { toFilterFragment(argParentTaskId, ExtendedFilterValue.REGION) }
        }
        binding.filterShop.apply {
            setTitle(localizationManager.getString(R.string.level_shop))

            setOnClickListener { toFilterFragment(argParentTaskId, ExtendedFilterValue.SHOP) }
        }
    }

    private fun bindViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that. For example, with two shops and no statuses picked,
        // the shop row shows 2 and the status counter is hidden.
        viewModel.filters.observe(viewLifecycleOwner) { filtersModel ->
            binding.filterStatus.apply {
                setCounterText(filtersModel.statuses.size)
                setCounterVisible(filtersModel.statuses.isNotEmpty())
            }
            binding.filterDivision.apply {
                setCounterText(filtersModel.divisions.size)
                setCounterVisible(filtersModel.divisions.isNotEmpty())
            }
            binding.filterRegion.apply {
                setCounterText(filtersModel.regions.size)
                setCounterVisible(filtersModel.regions.isNotEmpty())
            }
            binding.filterShop.apply {
                setCounterText(filtersModel.shops.size)
                setCounterVisible(filtersModel.shops.isNotEmpty())
            }
        }
    }

    /**
     * Each tap builds a fresh filter screen for the chosen category under the same parent task id.
     */
    private fun toFilterFragment(parentTaskId: Long, filterValue: ExtendedFilterValue) {
        val fragment = ExtendedFiltersFragment.newInstance(
            parentTaskId = parentTaskId,
            filterValue = filterValue
        )

        replaceFragment(fragment = fragment)
    }
}
