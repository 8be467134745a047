/*
 * Lets the user edit a task filter held by TaskFilterViewModel as tempFilter and shows it on
 * screen. Each control sends its change to a view model setter, and the tempFilter observer then
 * redraws every control, the priority list and the reset badge. Date ranges are picked through
 * view model events that open MaterialDatePicker dialogs, and the checklist template is picked on
 * SelectTemplateFragment, which returns through onActivityResult. The apply button calls
 * applyFilters and then leaves; back and toolbar navigation leave and call resetFilters.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentTaskFiltersBinding
import com.lorrelix.checklist.ui.plan.selectTemplate.SelectTemplateFragment
import com.lorrelix.checklist.ui.view.ResetFiltersView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Draws its own toolbar from the layout binding instead of the activity's.
 */
class TaskFilterFragment : FragmentWithoutActivityToolbar(R.layout.fragment_task_filters) {

    private val binding by viewBinding(FragmentTaskFiltersBinding::bind)

    internal val viewModel by viewModel<TaskFilterViewModel>()

    /**
     * Cached from the latest tempFilter emission, because onCreateMenu runs again after each
     * invalidateMenu and has to read the count from somewhere.
     */
    private var countFilters: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so it runs only while the fragment is
        // at least started and is removed when the fragment is destroyed. It does the same as
        // toolbar navigation, so both ways out call resetFilters.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().supportFragmentManager.popBackStack()
                viewModel.resetFilters()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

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
        val toolbar = binding.toolbar

        toolbar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
            viewModel.resetFilters()
        }

        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        toolbar.addMenuProvider(object : MenuProvider {
            // The as? cast leaves the count unset if the action view is not a ResetFiltersView.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_count_filters, menu)

                (menu.findItem(R.id.itemResetFilters).actionView as? ResetFiltersView)?.count = countFilters
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return if (menuItem.itemId == R.id.itemResetFilters) {
                    viewModel.clearFilters()
                    true
                } else false
            }
        }, viewLifecycleOwner)

        toolbar.subtitle = null
    }

    private fun initViews() {
        val binding = binding

        binding.tvChooseCreationDate.setOnClickListener {
            viewModel.showCreatedDatePicker()
        }

        // CompoundButton listeners also fire when bindViewModel sets isChecked in code and the
        // value changes. A redraw can therefore call the matching setter with the value it just
        // drew.
        binding.todaySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOnlyCreatedToday(isChecked)
        }

        binding.cbStatusOpen.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setStatus(TaskFilter.Status.OPEN, isChecked)
        }
        binding.cbStatusInProgress.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setStatus(TaskFilter.Status.IN_PROGRESS, isChecked)
        }
        binding.cbStatusClosed.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setStatus(TaskFilter.Status.CLOSED, isChecked)
        }

        binding.cbRoleExecutor.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRole(TaskFilter.Role.EXECUTOR, isChecked)
        }
        binding.cbRoleAuthor.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRole(TaskFilter.Role.AUTHOR, isChecked)
        }
        binding.cbRoleObserver.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRole(TaskFilter.Role.OBSERVER, isChecked)
        }

        binding.tvChooseChecklistDate.setOnClickListener {
            // Passes this fragment and the request code so the picked template comes back through
            // onActivityResult. The back stack entry brings this screen back when the picker
            // closes.
            requireFragmentManager().beginTransaction()
                .replace(R.id.nest, SelectTemplateFragment.newInstance(this, REQUEST_CODE_SELECT_TEMPLATE))
                .addToBackStack(null)
                .commit()
        }

        binding.tvChooseDeadlineDate.setOnClickListener {
            viewModel.showDeadlineDatePicker()
        }

        // Any id not listed falls back to BOTH, for example -1 when the group's check is cleared.
        binding.rgGrouped.setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                R.id.rbGrouped -> TaskFilter.GroupType.GROUPED
                R.id.rbSingle -> TaskFilter.GroupType.SINGLE
                R.id.rbBoth -> TaskFilter.GroupType.BOTH
                else -> TaskFilter.GroupType.BOTH
            }
            viewModel.setGroupType(type)
        }

        // applyFilters runs before popBackStack and resetFilters is not called, unlike the other
        // ways out.
        binding.btnApply.setOnClickListener {
            viewModel.applyFilters()
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for this request code with non-null data is handled. A missing extra,
        // or one that is not a Template, sends "" as the name.
        if (requestCode == REQUEST_CODE_SELECT_TEMPLATE && resultCode == Activity.RESULT_OK && data != null) {
            val selectedTemplate =
                (data.getSerializableExtra("EXTRA_SELECTED_TEMPLATE") as? Template)
            viewModel.setChecklistTemplate(selectedTemplate?.name ?: "")
        }

    }

    private fun bindViewModel() {
        val binding = binding

        // Every emission redraws the whole form from the filter, so the controls always match the
        // view model rather than their own earlier taps.
        viewModel.tempFilter.observe(viewLifecycleOwner) { filter ->
            countFilters = filter.getCount()
            binding.toolbar.invalidateMenu()

            if (filter.createdFrom == null) {
                binding.tvChooseCreationDate.text = getString(R.string.choose_date_range_of_creation)
            } else {
                // A missing end date repeats the start date, so a range that only has createdFrom
                // = d shows "d - d".
                binding.tvChooseCreationDate.text =
                    "${DateUtil.getStringDate(filter.createdFrom!!)} - ${DateUtil.getStringDate(filter.createdTo ?: filter.createdFrom!!)}"
            }

            // On only when the range is exactly one day and that day is today's midnight value. A
            // range ending on a later day leaves it off.
            binding.todaySwitch.isChecked = filter.createdFrom != null &&
                    filter.createdFrom == filter.createdTo && filter.createdFrom == DateUtil.setTimeToMidnight(System.currentTimeMillis())

            if (filter.deadlineFrom == null) {
                binding.tvChooseDeadlineDate.text = getString(R.string.choose_date_range_of_deadline)
            } else {
                binding.tvChooseDeadlineDate.text =
                    "${DateUtil.getStringDate(filter.deadlineFrom!!)} - ${DateUtil.getStringDate(filter.deadlineTo ?: filter.deadlineFrom!!)}"
            }

            binding.cbStatusOpen.isChecked = filter.statuses.contains(TaskFilter.Status.OPEN)
            binding.cbStatusClosed.isChecked = filter.statuses.contains(TaskFilter.Status.CLOSED)
            binding.cbStatusInProgress.isChecked =
                filter.statuses.contains(TaskFilter.Status.IN_PROGRESS)

            binding.cbRoleAuthor.isChecked = filter.roles.contains(TaskFilter.Role.AUTHOR)
            binding.cbRoleExecutor.isChecked = filter.roles.contains(TaskFilter.Role.EXECUTOR)
            binding.cbRoleObserver.isChecked = filter.roles.contains(TaskFilter.Role.OBSERVER)

            when (filter.groupType) {
                TaskFilter.GroupType.GROUPED -> binding.rgGrouped.check(R.id.rbGrouped)
                TaskFilter.GroupType.SINGLE -> binding.rgGrouped.check(R.id.rbSingle)
                TaskFilter.GroupType.BOTH -> binding.rgGrouped.check(R.id.rbBoth)
            }

            // The priority buttons are rebuilt on each emission. Each click sends that priority's
            // id, and the checked state comes only from priority.isSelected.
            binding.rgPriority.removeAllViews()
            filter.priorities.forEach { priority ->
                val radioButton = RadioButton(requireContext())
                radioButton.text = priority.name
                radioButton.isChecked = priority.isSelected
                radioButton.setOnClickListener {
                    viewModel.setPriority(priority.id)
                }
                binding.rgPriority.addView(radioButton)
            }

            // A null template shows the prompt string instead.
            binding.tvChooseChecklistDate.text =
                filter.checklistTemplate ?: getString(R.string.choose_checklist_of_creation)
        }

        // Each event opens a range picker under its own tag. The chosen bounds go to
        // chooseCreationDates, or to chooseDeadlineDates in the block below.
        viewModel.showCreatedDatePickerEvent
            .observe(viewLifecycleOwner, EventObserver {
                showDatePickerDialog(
                    tag = CHOOSE_CREATION_DATE_DIALOG_TAG
                ) { from, to ->
                    viewModel.chooseCreationDates(from, to)
                }
            })

        viewModel.showDeadlineDatePickerEvent
            .observe(viewLifecycleOwner, EventObserver {
                showDatePickerDialog(
                    tag = CHOOSE_DEADLINE_DATE_DIALOG_TAG
                ) { from, to ->
                    viewModel.chooseDeadlineDates(from, to)
                }
            })
    }

    /**
     * Looks up the tag in the activity's fragment manager and builds a new picker only when no
     * fragment with that tag is attached. Quick repeated taps therefore open one dialog per tag.
     * The positive button passes the range pair's first and second values to the action.
     */
    private fun showDatePickerDialog(tag: String, action: (Long?, Long?) -> Unit) {
        val fDialog =
            requireActivity().supportFragmentManager.findFragmentByTag(tag)

        if (fDialog == null || !fDialog.isAdded) {
            val dateRangePicker = MaterialDatePicker.Builder
                .dateRangePicker()
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .build()

            dateRangePicker.addOnPositiveButtonClickListener { selection ->
                action.invoke(selection.first, selection.second)
            }

            dateRangePicker.show(requireActivity().supportFragmentManager, tag)
        }
    }

    companion object {
        val TAG_FRAGMENT = "TaskFilterFragment"

        private const val CHOOSE_CREATION_DATE_DIALOG_TAG = "CHOOSE_CREATION_DATE_DIALOG_TAG"
        private const val CHOOSE_DEADLINE_DATE_DIALOG_TAG = "CHOOSE_DEADLINE_DATE_DIALOG_TAG"

        /**
         * Matched in onActivityResult to recognise the result from SelectTemplateFragment.
         */
        private const val REQUEST_CODE_SELECT_TEMPLATE = 0

        /**
         * Takes no arguments. All state comes from the view model.
         */
        fun newInstance(): TaskFilterFragment {
            return TaskFilterFragment()
        }
    }
}
