/*
 * A filter-editing screen for task children that shows and changes a temporary filter held by
 * TaskChildFiltersViewModel. Taps on the status, region, division and shop fields call the view
 * model's show methods, and the events it emits, observed in onActivityCreated, open a status
 * dialog or push a selection fragment. Picked ids come back through onActivityResult using this
 * fragment as target and feed the view model's setters. The Apply button commits with applyFilters
 * before popping, while the back button calls resetFilters first. The toolbar badge shows the
 * active filter count and calls clearFilters when tapped.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentTaskFilterChildTasksBinding
import com.lorrelix.checklist.ui.select.divisions.SelectDivisionsFragment
import com.lorrelix.checklist.ui.select.regions.SelectRegionsFragment
import com.lorrelix.checklist.ui.select.shops.ChooseShopsFragment
import com.lorrelix.checklist.ui.view.ResetFiltersView
import com.lorrelix.checklist.util.replaceFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskChildFiltersFragment : Fragment(R.layout.fragment_task_filter_child_tasks) {
    private val viewModel by viewModel<TaskChildFiltersViewModel>()
    private val localizationManager by inject<LocalizationManager>()
    private val binding by viewBinding { FragmentTaskFilterChildTasksBinding.bind(it) }

    /**
     * Read only when the options menu is built. The tempFilter observer updates it and then
     * invalidates the menu so the badge is rebuilt with the new count.
     */
    private var countFilters = 0

    /**
     * Kept so that repeated taps while a status dialog is open do not stack a second dialog.
     */
    private var statusesDialog: AlertDialog? = null
    /**
     * Pre-checks the status dialog items and is replaced each time tempFilter emits.
     */
    private var checkedStatuses = hashSetOf<TaskChildFilter.Status>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and neither the badge nor the up arrow would work.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_count_filters, menu)

        val menuItem = menu.findItem(R.id.itemResetFilters)
        // The cast throws if the menu item's action view is not a ResetFiltersView.
        val resetFiltersView = menuItem.actionView as ResetFiltersView
        resetFiltersView.count = countFilters
        resetFiltersView.setOnClickListener {
            // The badge number only changes once tempFilter emits again and the menu is rebuilt.
            viewModel.clearFilters()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the back dispatcher, so it also runs the callback
                // registered in onAttach and discards unapplied edits.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back on this screen throws away pending edits through resetFilters and then pops the
        // back stack, instead of using the default back handling.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.resetFilters()
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        // Passing this fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it does not outlive the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.word_filters)
        }
        binding.apply {
            // The container and the field inside it both get the same listener, so a tap on either
            // opens the picker.
            statusContainer.setOnClickListener {
                viewModel.showSelectStatusesScreen()
            }
            status.setOnClickListener {
                viewModel.showSelectStatusesScreen()
            }
            regionContainer.hint = localizationManager.getString(R.string.report_parameters_common_region)
            regionContainer.setOnClickListener {
                viewModel.showSelectRegionsScreen()
            }
            region.setOnClickListener {
                viewModel.showSelectRegionsScreen()
            }
            divisionContainer.hint = localizationManager.getString(R.string.level_division)
            divisionContainer.setOnClickListener {
                viewModel.showSelectDivisionsScreen()
            }
            division.setOnClickListener {
                viewModel.showSelectDivisionsScreen()
            }
            shopContainer.hint = localizationManager.getString(R.string.store)
            shopContainer.setOnClickListener {
                viewModel.showSelectShopsScreen()
            }
            shop.setOnClickListener {
                viewModel.showSelectShopsScreen()
            }
            // Apply commits the edits and pops directly, without passing through the back
            // callback, so resetFilters is not called on this path.
            btnApply.setOnClickListener {
                viewModel.applyFilters()
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(viewModel) {
            // Observing with viewLifecycleOwner keeps updates from reaching a destroyed view's
            // binding.
            tempFilter.observe(viewLifecycleOwner) { tempFilter ->
                countFilters = tempFilter.getCount()
                requireActivity().invalidateOptionsMenu()
                checkedStatuses = tempFilter.statuses
                val statuses = tempFilter.getStatusNames(requireContext()).joinToString(", ") { it }
                // Only the first 10 entries are shown, with no marker for the rest. For example,
                // 15 selected shops display 10 "locality sap" pairs. Regions and divisions are cut
                // the same way.
                val shops = tempFilter.shops.take(10).joinToString(", ") { "${it.locality} ${it.sap}" }
                val regions = tempFilter.regions.take(10).joinToString(", ") { it.name }
                val divisions = tempFilter.divisions.take(10).joinToString(", ") { it.name }

                binding.apply {
                    status.setText(statuses)
                    region.setText(regions)
                    division.setText(divisions)
                    shop.setText(shops)
                }
            }
            // Each event either opens the status dialog or navigates with the id list it carries.
            showSelectStatusesScreenEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    showSelectStatusesDialog()
                }
            )
            navigateToSelectShopsEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    navigateToSelectShops(it)
                }
            )
            navigateToSelectRegionsEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    navigateToSelectRegions(it)
                }
            )
            navigateToSelectDivisionsEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    navigateToSelectDivisions(it)
                }
            )
        }
    }

    private fun showSelectStatusesDialog() {
        // The second check already implies the first. A dialog that was built earlier but has been
        // dismissed does not block a new one.
        if (statusesDialog != null && statusesDialog?.isShowing == true) return

        // The item order here must match the checkedItems order and the index mapping in the OK
        // handler: 0 is OPEN, 1 is IN_PROGRESS and 2 is CLOSED.
        val statuses = arrayOf(getString(R.string.word_new_many), getString(R.string.quick_surveys_in_work), getString(R.string.quick_surveys_finished))
        val checkedItems = booleanArrayOf(
            checkedStatuses.contains(TaskChildFilter.Status.OPEN),
            checkedStatuses.contains(TaskChildFilter.Status.IN_PROGRESS),
            checkedStatuses.contains(TaskChildFilter.Status.CLOSED)
        )
        // A snapshot used to skip the update when nothing changed. If the dialog starts as
        // [true,false,false] and the user checks the second item and then unchecks it, the arrays
        // are equal and setStatuses is not called.
        val checkedBefore = checkedItems.clone()

        val builder = AlertDialog.Builder(requireActivity())
        // The listener writes into the same array passed as the initial checks, so checkedItems
        // always holds the live choice. Cancel or an outside tap just dismisses the dialog and
        // leaves the view model untouched.
        builder.setMultiChoiceItems(statuses, checkedItems) { _, which, isChecked ->
            checkedItems[which] = isChecked
        }
            .setTitle(getString(R.string.just_status))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                if (!checkedItems.contentEquals(checkedBefore)) {
                    viewModel.setStatuses(
                        hashSetOf<TaskChildFilter.Status>().apply {
                            if (checkedItems[0]) add(TaskChildFilter.Status.OPEN)
                            if (checkedItems[1]) add(TaskChildFilter.Status.IN_PROGRESS)
                            if (checkedItems[2]) add(TaskChildFilter.Status.CLOSED)
                        }
                    )
                }
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.word_cancel)) { dialog, _ -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
        statusesDialog = dialog
    }

    private fun navigateToSelectShops(selectedShopIds: List<Long>?) {
        val fragment = ChooseShopsFragment.newInstance().apply {
            // The target fragment and request code let the picker send its result to this
            // fragment's onActivityResult, where the code tells the pickers apart.
            setTargetFragment(this@TaskChildFiltersFragment, REQUEST_SELECT_SHOPS)
            // With null ids no arguments are set, so the picker starts without a preselection.
            if (selectedShopIds != null) {
                arguments = Bundle().apply {
                    // This key must match the one read back in onActivityResult for shops.
                    putLongArray("SELECTED_SHOP_IDS", selectedShopIds.toLongArray())
                }
            }
        }
        replaceFragment(fragment = fragment)
    }

    private fun navigateToSelectRegions(selectedRegionIds: List<Long>?) {
        val fragment = SelectRegionsFragment.newInstance().apply {
            setTargetFragment(this@TaskChildFiltersFragment, REQUEST_SELECT_REGIONS)
            if (selectedRegionIds != null) {
                arguments = Bundle().apply {
                    // The regions key is shared the same way with the REQUEST_SELECT_REGIONS
                    // branch below.
                    putLongArray("SELECTED_REGION_IDS", selectedRegionIds.toLongArray())
                }
            }
        }
        replaceFragment(fragment = fragment)
    }

    private fun navigateToSelectDivisions(selectedDivisionIds: List<Long>?) {
        val fragment = SelectDivisionsFragment.newInstance().apply {
            setTargetFragment(this@TaskChildFiltersFragment, REQUEST_SELECT_DIVISIONS)
            if (selectedDivisionIds != null) {
                arguments = Bundle().apply {
                    // The divisions key is paired the same way with the REQUEST_SELECT_DIVISIONS
                    // branch.
                    putLongArray("SELECTED_DIVISION_IDS", selectedDivisionIds.toLongArray())
                }
            }
        }
        replaceFragment(fragment = fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored. An OK result without data or without the key
        // passes null to the view model setter.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SELECT_SHOPS -> {
                    val selectedShopIds = data?.extras?.getLongArray("SELECTED_SHOP_IDS")?.toList()
                    viewModel.setShopIds(selectedShopIds)
                }
                REQUEST_SELECT_REGIONS -> {
                    val selectedRegionIds = data?.extras?.getLongArray("SELECTED_REGION_IDS")?.toList()
                    viewModel.setRegionsIds(selectedRegionIds)
                }
                REQUEST_SELECT_DIVISIONS -> {
                    val selectedDivisionIds = data?.extras?.getLongArray("SELECTED_DIVISION_IDS")?.toList()
                    viewModel.setDivisionsIds(selectedDivisionIds)
                }
            }
        }
    }

    companion object {

        /**
         * TAG is not const and is a plain public property of the companion.
         */
        val TAG = "TaskChildFiltersFragment"

        /**
         * These codes only need to be distinct from one another, because onActivityResult
         * dispatches on them.
         */
        private const val REQUEST_SELECT_SHOPS = 1
        private const val REQUEST_SELECT_REGIONS = 2
        private const val REQUEST_SELECT_DIVISIONS = 3

        fun newInstance(): TaskChildFiltersFragment {
            return TaskChildFiltersFragment()
        }
    }
}
