/*
 * Shows a filter screen for reprimands by reusing the task filter layout and TaskFilterViewModel,
 * hiding the task-only cards and showing the store card. Clicks and switch changes call view model
 * methods that edit a temporary filter. The tempFilter observer redraws the date labels, the today
 * switch and the reset badge count. Date picker events open a Material range picker whose chosen
 * range is handed back to the view model. Setup runs the toolbar, then the views, then the
 * observers; Apply commits the filter and leaves the screen.
 */
package com.lorrelix.checklist.ui.reprimands.filters

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentTaskFiltersBinding
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterViewModel
import com.lorrelix.checklist.ui.view.ResetFiltersView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReprimandFilterFragment: FragmentWithoutActivityToolbar(R.layout.fragment_task_filters) {

    private val binding by viewBinding(FragmentTaskFiltersBinding::bind)

    private val viewModel: TaskFilterViewModel by viewModel()
    private val localizationManager: LocalizationManager by inject()
    /**
     * Cached for onCreateMenu, which runs again on each invalidateMenu; the observer must update
     * it before invalidating, or the badge shows the previous count.
     */
    private var countFilters = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // Leaving through the navigation icon pops the screen without applyFilters and calls
            // resetFilters instead.
            setNavigationOnClickListener() {
                requireActivity().supportFragmentManager.popBackStack()
                viewModel.resetFilters()
            }
            addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_count_filters, menu)
                    val actionItem = menu.findItem(R.id.itemResetFilters).actionView
                    // as? yields null when the action view is some other type, and then no count
                    // is set.
                    val resetFiltersView = (actionItem as? ResetFiltersView)
                    resetFiltersView?.count = countFilters
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when(menuItem.itemId) {
                        R.id.itemResetFilters -> {
                            // Unlike the back button, this item keeps the screen open; the changed
                            // tempFilter then redraws labels and the badge.
                            viewModel.clearFilters()
                            true
                        }
                        else -> false
                    }
                }
            }, viewLifecycleOwner)
            subtitle = null
        }
    }

    private fun initViews() {
        with(binding) {
            tvChooseCreationDate.setOnClickListener {
                viewModel.showCreatedDatePicker()
            }

            // Also fires when bindViewModel sets isChecked in code, so setOnlyCreatedToday can
            // receive the value the filter already holds.
            todaySwitch.setOnCheckedChangeListener { compoundButton, checked ->
                viewModel.setOnlyCreatedToday(checked)
            }

            tvExecutorsStoreTitle.text = localizationManager.getString(R.string.executors_store)
            tvExecutorsStoreTitle.setOnClickListener {  }
            cardSelectStore.visibility = View.VISIBLE

            // Cards of the shared layout that this screen does not use are hidden.
            cardPriority.visibility = View.GONE
            cardStatus.visibility = View.GONE
            cardRole.visibility = View.GONE
            cardChecklist.visibility = View.GONE
            cardDeadlineDate.visibility = View.GONE
            cardGrouped.visibility = View.GONE

            // applyFilters runs before the pop, so the applied filter is already committed when
            // the previous screen resumes.
            btnApply.setOnClickListener {
                viewModel.applyFilters()
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun bindViewModel() {
        with(binding) {
            viewModel.tempFilter.observe(viewLifecycleOwner) { filter ->
                countFilters = filter.getCount()
                // Rebuilds the menu so onCreateMenu reads the new countFilters.
                toolbar.invalidateMenu()


                // When createdTo is null, the start date is shown on both sides, for example "X -
                // X".
                val createdFrom = filter.createdFrom
                if (createdFrom == null)
                    tvChooseCreationDate.text = getString(R.string.choose_date_range_of_creation)
                else
                    tvChooseCreationDate.text =
                        "${DateUtil.getStringDate(createdFrom)} - ${DateUtil.getStringDate(filter.createdTo ?: createdFrom)}"

                // The switch is on only for a one-day range that starts at today's midnight. For
                // example, from = to = today's midnight turns it on, while yesterday to today or a
                // null start turns it off.
                val todayIsChecked = if (filter.createdFrom == null || filter.createdFrom != filter.createdTo) {
                    false
                } else {
                    val timeNow = DateUtil.setTimeToMidnight(System.currentTimeMillis())
                    createdFrom != null && createdFrom == timeNow
                }
                todaySwitch.isChecked = todayIsChecked


                // This label is still kept up to date even though cardDeadlineDate is hidden.
                val deadlineFrom = filter.deadlineFrom
                if (deadlineFrom == null)
                    tvChooseDeadlineDate.text = getString(R.string.choose_date_range_of_deadline)
                else
                    tvChooseDeadlineDate.text =
                        "${DateUtil.getStringDate(deadlineFrom)} - ${DateUtil.getStringDate(filter.deadlineTo ?: deadlineFrom)}"
            }

            viewModel.showCreatedDatePickerEvent.observe(viewLifecycleOwner, EventObserver {
                // The range chosen in the picker goes back to chooseCreationDates, which changes
                // tempFilter and so triggers a redraw.
                showDatePickerDialog(CHOOSE_CREATION_DATE_DIALOG_TAG) {
                    from, to -> viewModel.chooseCreationDates(from, to)
                }
            })

            viewModel.showDeadlineDatePickerEvent.observe(viewLifecycleOwner, EventObserver {
                showDatePickerDialog(CHOOSE_DEADLINE_DATE_DIALOG_TAG) {
                    from, to -> viewModel.chooseDeadlineDates(from, to)
                }
            })

        }
    }

    private fun showDatePickerDialog(tag: String, action: (from: Long?, to: Long?) -> Unit) {
        // Looks up a picker by tag so a second tap does not open another dialog while one with the
        // same tag is already added.
        val isAdded = requireActivity().supportFragmentManager.findFragmentByTag(tag)
        if (isAdded == null || !isAdded.isAdded) {
            val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .build()

            // The range picker returns a Pair of nullable start and end times, which are passed on
            // unchanged.
            dateRangePicker.addOnPositiveButtonClickListener { result ->
                action.invoke(result.first, result.second)
            }
            // Shown on the activity's fragment manager, the same one searched above, so the tag
            // check finds it.
            dateRangePicker.show(requireActivity().supportFragmentManager, tag)
        }
    }

    companion object {

        private const val CHOOSE_CREATION_DATE_DIALOG_TAG = "CHOOSE_CREATION_DATE_DIALOG_TAG"
        private const val CHOOSE_DEADLINE_DATE_DIALOG_TAG = "CHOOSE_DEADLINE_DATE_DIALOG_TAG"

        /**
         * The class simple name, for use as a fragment tag.
         */
        val TAG_FRAGMENT = ReprimandFilterFragment::class.java.simpleName
        fun newInstance() = ReprimandFilterFragment()
    }

}
