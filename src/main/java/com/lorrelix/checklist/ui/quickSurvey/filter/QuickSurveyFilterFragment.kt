/*
 * Shows the quick survey filter screen and passes user actions to QuickSurveyFilterViewModel,
 * which holds a temporary filter. The fragment itself redraws only from the view model's LiveData.
 * Clicks on the author toggles, date field, today switch and executor row go to the view model.
 * The template and shop rows open their selection screens directly in the R.id.nest container.
 * Each tempFilter emission restyles the rows, sets the date text and counts, stores the filter
 * count and rebuilds the options menu so its badge shows that count. Apply calls applyFilters and
 * pops the back stack, while the toolbar home button calls resetFilters before going back.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentQuickSurveyFiltersBinding
import com.lorrelix.checklist.ui.quickSurvey.filter.executors.SelectExecutorsFragment
import com.lorrelix.checklist.ui.quickSurvey.filter.shops.SelectShopsFragment
import com.lorrelix.checklist.ui.quickSurvey.filter.templates.SelectTemplatesFragment
import com.lorrelix.checklist.ui.view.ResetFiltersView
import com.lorrelix.checklist.util.replaceFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickSurveyFilterFragment : Fragment(R.layout.fragment_quick_survey_filters) {

    private val viewModel: QuickSurveyFilterViewModel by viewModel()
    private val localizationManager: LocalizationManager by inject()
    private val binding by viewBinding(FragmentQuickSurveyFiltersBinding::bind)

    /**
     * Active filter count from the latest tempFilter emission, read only when the menu is built;
     * it stays 0 until the first emission arrives.
     */
    private var countFilters = 0

    companion object {
        /**
         * Tag used to find a date range picker that is already shown, so repeated picker events do
         * not stack dialogs.
         */
        private const val CHOOSE_DATE_DIALOG_TAG = "CHOOSE_DATE_DIALOG_TAG"
        val TAG_FRAGMENT = QuickSurveyFilterFragment::class.java.simpleName
        fun newInstance() = QuickSurveyFilterFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the reset badge never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_count_filters, menu)
        (menu.findItem(R.id.itemResetFilters).actionView as ResetFiltersView)
            .apply {
                // The menu is inflated again after every invalidateOptionsMenu call from the
                // tempFilter observer, so this always reads the latest count.
                count = countFilters
                // The cleared filter comes back through tempFilter, which redraws the rows and
                // this badge.
                setOnClickListener { viewModel.clearFilters() }
            }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Calls resetFilters rather than applyFilters before leaving, so the Apply button is
            // the only path here that commits.
            viewModel.resetFilters()
            requireActivity().onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().requireSupportActionBar()
            .apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
                title = getString(R.string.filter_quick_surveys)
            }

        with(binding) {
            tvMy.setOnClickListener { viewModel.selectMy() }
            tvMySubordinates.setOnClickListener { viewModel.selectMySubordinates() }
            tvChooseDate.setOnClickListener { viewModel.showDatePicker() }

            todaySwitch.setOnClickListener {
                viewModel.setOnlyToday()
            }

            ffTemplate.setOnClickListener {
                navigateToSelectTemplates()
            }
            ffShop.title = localizationManager.getString(R.string.level_shop)
            ffShop.setOnClickListener {
                navigateToSelectShops()
            }

            ffExecutor.setOnClickListener {
                // Unlike templates and shops, this row goes through the view model, which supplies
                // the ids via navigateToSelectExecutorsEvent.
                viewModel.navigateToSelectExecutors()
            }

            btnApply.setOnClickListener {
                viewModel.applyFilters()
                // Pops the activity's back stack so the user returns to the previous screen once
                // the filter is applied.
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.mySubordinates.observe(viewLifecycleOwner) {
            with(binding) {
                // An empty subordinates list hides both author toggles, the divider and the
                // executor row together.
                tvMySubordinates.isVisible = it.isNotEmpty()
                tvMy.isVisible = it.isNotEmpty()
                divider.isVisible = it.isNotEmpty()
                ffExecutor.isVisible = it.isNotEmpty()
            }
        }

        viewModel.navigateToSelectExecutorsEvent.observe(viewLifecycleOwner, EventObserver {
            // The ids carried by the event are passed on to the executors selection screen.
            navigateToSelectExecutors(it)
        })

        viewModel.tempFilter.observe(viewLifecycleOwner) {
            // Invalidating the options menu triggers onCreateOptionsMenu, which shows this new
            // count on the reset view.
            countFilters = it.getCount()
            requireActivity().invalidateOptionsMenu()
            with(binding) {

                tvMy.isSelected = it.isMyActive
                if (it.isMyActive) {
                    tvMy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_small, 0, 0, 0)
                    tvMy.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_urgent))
                } else {
                    tvMy.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvMy.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSubtitleCategory))
                }

                tvMySubordinates.isSelected = it.isMySubordinatesActive
                if (it.isMySubordinatesActive) {
                    tvMySubordinates.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_small, 0, 0, 0)
                    tvMySubordinates.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_urgent))
                } else {
                    tvMySubordinates.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvMySubordinates.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSubtitleCategory))
                }

                // A null createdFrom means no date range is set, so the placeholder text is shown.
                if (it.createdFrom == null) {
                    tvChooseDate.text = getString(R.string.choose_date_range_of_creation)
                } else {
                    // A null createdTo falls back to createdFrom, so a one-day filter shows the
                    // same date on both sides of the dash.
                    tvChooseDate.text = DateUtil.getStringDate(it.createdFrom!!) + " - " + DateUtil.getStringDate(it.createdTo
                            ?: it.createdFrom!!)
                }

                val midnight = DateUtil.setTimeToMidnight(System.currentTimeMillis())
                // The switch is checked only when both bounds exactly equal today's midnight
                // value. A range from today to tomorrow, or a bound at any other millisecond,
                // leaves it off.
                todaySwitch.isChecked = (it.createdFrom == it.createdTo && it.createdFrom == midnight)

                // A null id list counts as zero selected items.
                ffTemplate.count = it.templateIds?.size ?: 0
                ffShop.count = it.shopIds?.size ?: 0
                ffExecutor.count = it.executorIds?.size ?: 0
            }
        }

        viewModel.showDatePickerEvent.observe(viewLifecycleOwner, EventObserver {
            val oldFragment = requireActivity().supportFragmentManager.findFragmentByTag(CHOOSE_DATE_DIALOG_TAG)
            // A new picker is built only when no fragment with the tag is found or the one found
            // is not added.
            if (oldFragment == null || !oldFragment.isAdded) {
                MaterialDatePicker.Builder.dateRangePicker()
                        .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                        .build()
                        .apply {
                            // The range picker's selection is a pair of start and end
                            // milliseconds, and both are passed to chooseDates.
                            addOnPositiveButtonClickListener { selection ->
                                viewModel.chooseDates(selection.first, selection.second)
                            }
                        }.show(requireActivity().supportFragmentManager, CHOOSE_DATE_DIALOG_TAG)
            }
        })
    }

    /**
     * Each selection screen replaces the content of R.id.nest.
     */
    private fun navigateToSelectShops() {
        replaceFragment(
                R.id.nest,
                SelectShopsFragment.newInstance()
        )
    }

    private fun navigateToSelectExecutors(ids: List<Long>) {
        replaceFragment(
                R.id.nest,
                SelectExecutorsFragment.newInstance(ids)
        )
    }

    private fun navigateToSelectTemplates() {
        replaceFragment(
                R.id.nest,
                SelectTemplatesFragment.newInstance()
        )
    }
}
