/*
 * Shows and edits a contact filter held by an activity-scoped FiltersSharedViewModel. Level
 * checkboxes and chooser rows pass user input to the view model, and observers set up in
 * onActivityCreated redraw the controls from its filter LiveData. Tapping a chooser row asks the
 * view model to open a chooser, and the resulting event swaps in FilterChooserFragment with this
 * fragment as its target. A chosen Filter comes back through onActivityResult into selectFilters.
 * The active-filter count is cached in countFilters, and the options menu is rebuilt on each
 * change so the reset view shows the new count.
 */
package com.lorrelix.checklist.ui.contact.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentFiltersBinding
import com.lorrelix.checklist.model.ChooserType
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.ui.contact.filtersChooser.FilterChooserFragment
import com.lorrelix.checklist.ui.view.ResetFiltersView
import com.lorrelix.checklist.util.ViewUtils
import com.lorrelix.checklist.util.replaceFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FiltersFragment : Fragment(R.layout.fragment_filters) {

    /**
     * Scoped to the activity, so the same instance is returned when this fragment's view is
     * rebuilt after the chooser closes.
     */
    private val viewModel: FiltersSharedViewModel by activityViewModel()
    private val localizationManager: LocalizationManager by inject()
    private val binding by viewBinding(FragmentFiltersBinding::bind)

    /**
     * Holds the latest countFilters emission for onCreateOptionsMenu to read, and stays 0 until
     * the first emission.
     */
    private var countFilters = 0

    companion object {

        /**
         * This request code goes to the chooser along with this fragment as target.
         * onActivityResult handles only this code and hands every other code to super.
         */
        private const val REQUEST_CODE_CHOOSE_ITEMS = 0

        fun newInstance() = FiltersFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission rewrites every checkbox. When a value actually changes, the checked-change
        // listener from onViewCreated fires and calls selectLevel with the state the filter
        // already holds.
        viewModel.filter.observe(viewLifecycleOwner) {
            binding.cbCompany.isChecked = it.level.indexOf(UserLevel.COMPANY) != -1
            binding.cbDivision.isChecked = it.level.indexOf(UserLevel.DIVISION) != -1
            binding.cbRegion.isChecked = it.level.indexOf(UserLevel.REGION) != -1
            binding.cbShop.isChecked = it.level.indexOf(UserLevel.SHOP) != -1
            // The badge is hidden when no level is selected. For example, levels [COMPANY, SHOP]
            // show "2".
            binding.tvLevelCount.visibility = if (it.level.isEmpty()) View.GONE else View.VISIBLE
            binding.tvLevelCount.text = it.level.size.toString()
            binding.ffBusinessDirection.count = it.businessDirections.size
            binding.ffDivision.count = it.divisions.size
            binding.ffRegion.count = it.regions.size
            binding.ffShop.count = it.shops.size
            // Apply is enabled only while the filter's count is above zero.
            binding.btnApply.isEnabled = it.count > 0
        }
        viewModel.countFilters.observe(viewLifecycleOwner) {
            countFilters = it
            // Makes onCreateOptionsMenu run again so the reset view picks up the new count.
            requireActivity().invalidateOptionsMenu()
        }
        // The request raised by openChooserFilter arrives here carrying the chooser type, the
        // current filter and the current selection.
        viewModel.openChooserFilterEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragmentByType(it.type, it.filter, it.selectedItems)
        })
        viewModel.closeFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            // Closing is routed through the activity's back press, so this fragment leaves the
            // same way a system back would.
            requireActivity().onBackPressed()
        })
        viewModel.showErrorEvent.observe(viewLifecycleOwner, EventObserver {
            ViewUtils.showSnackBar(requireView(), getString(R.string.error))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ffLevel.setOnClickListener {
                // Toggles the level list. The arrow is chosen from the visibility just set, so an
                // up arrow means the list is expanded.
                llLevels.visibility =
                    if (llLevels.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                ivLevelArrow.setImageResource(
                    if (llLevels.visibility == View.VISIBLE) R.drawable.ic_arrow_up_24dp
                    else R.drawable.ic_arrow_down_24dp
                )
            }
            cbCompany.setOnCheckedChangeListener { _, isChecked ->
                viewModel.selectLevel(UserLevel.COMPANY, isChecked)
            }
            // The division, region and shop labels come from LocalizationManager. The company
            // checkbox and the business direction row keep the text from the layout.
            cbDivision.text = localizationManager.getString(R.string.level_division)
            cbDivision.setOnCheckedChangeListener { _, isChecked ->
                viewModel.selectLevel(UserLevel.DIVISION, isChecked)
            }
            cbRegion.text = localizationManager.getString(R.string.level_region)
            cbRegion.setOnCheckedChangeListener { _, isChecked ->
                viewModel.selectLevel(UserLevel.REGION, isChecked)
            }
            cbShop.text = localizationManager.getString(R.string.level_shop)
            cbShop.setOnCheckedChangeListener { _, isChecked ->
                viewModel.selectLevel(UserLevel.SHOP, isChecked)
            }
            ffBusinessDirection.setOnClickListener {
                viewModel.openChooserFilter(ChooserType.BUSINESS_DIRECTION)
            }
            ffDivision.title = localizationManager.getString(R.string.level_division)
            ffDivision.setOnClickListener {
                viewModel.openChooserFilter(ChooserType.DIVISION)
            }
            ffRegion.title = localizationManager.getString(R.string.level_region)
            ffRegion.setOnClickListener {
                viewModel.openChooserFilter(ChooserType.REGION)
            }
            ffShop.title = localizationManager.getString(R.string.level_shop)
            ffShop.setOnClickListener {
                viewModel.openChooserFilter(ChooserType.SHOP)
            }
            btnApply.setOnClickListener {
                viewModel.apply()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(requireActivity().requireSupportActionBar()) {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            title = getString(R.string.word_filters)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_count_filters, menu)
        val itemCountFilters =
            menu.findItem(R.id.itemResetFilters).actionView as ResetFiltersView
        // Uses the cached count, so the badge only changes on the next invalidateOptionsMenu
        // triggered by the countFilters observer.
        itemCountFilters.count = countFilters
        itemCountFilters.setOnClickListener {
            viewModel.resetFilters()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CHOOSE_ITEMS) {
            if (resultCode == Activity.RESULT_OK) {
                // Applied only on RESULT_OK. If the data or its EXTRA_FILTER extra is missing, the
                // current filter stays unchanged.
                val filter = data?.getParcelableExtra<Filter>("EXTRA_FILTER")
                filter?.let {
                    viewModel.selectFilters(it)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen through the view model instead of the default
        // handling. Returning true marks the item as consumed.
        return if (item.itemId == android.R.id.home) {
            viewModel.closeFragment()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun replaceFragmentByType(
        type: ChooserType,
        filter: Filter,
        selectedItems: List<FilterItem>
    ) {
        // Passes a fresh ArrayList copy of the selection, together with this fragment and
        // REQUEST_CODE_CHOOSE_ITEMS, which onActivityResult matches on.
        replaceFragment(
            FilterChooserFragment.newInstance(
                this, REQUEST_CODE_CHOOSE_ITEMS, type, filter, ArrayList(selectedItems)
            )
        )
    }
}
