/*
 * Screen for choosing report parameters: a date range, set either by one of three "last N days"
 * presets or by a range picker, plus six list fields, with a button that starts the report. Clicks
 * are handed to ReportViewModel, and each of its events is observed here and turned into a
 * replacement of the activity's container with a chooser or result fragment. The chosen list items
 * live in ReportSharedViewModel, which is scoped to the activity, so the chooser screens and this
 * screen read and write the same data. That shared state is cleared when this fragment detaches,
 * except while the activity is being recreated for a configuration change.
 */
package com.lorrelix.checklist.ui.report

import android.os.Bundle
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentReportBinding
import com.lorrelix.checklist.model.DateRange
import com.lorrelix.checklist.ui.reportParamChooser.ParamChooserFragment
import com.lorrelix.checklist.ui.reportResult.ReportResultFragment
import com.lorrelix.checklist.ui.reportShopChooser.ShopChooserFragment
import org.koin.android.ext.android.getKoinScope
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ReportFragment : Fragment(R.layout.fragment_report) {

    private val binding: FragmentReportBinding by viewBinding(FragmentReportBinding::bind)

    /**
     * Activity-scoped and assigned in onActivityCreated; it is read again in the ReportViewModel
     * factory and in onDetach.
     */
    private lateinit var sharedViewModel: ReportSharedViewModel
    private lateinit var viewModel: ReportViewModel

    /**
     * Resolved from the Koin scope on first use, which happens in onViewCreated when the field
     * labels are set.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val localizationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<LocalizationManager>()
    }

    companion object {
        /**
         * Each day count is used twice: to move the preset's start back, and to recognise the
         * rounded length of the selected range in the date observer.
         */
        private const val THREE_DAYS = 3
        private const val SEVEN_DAYS = 7
        private const val THIRTY_DAYS = 30
        /**
         * Lets showDatePickerDialog find a picker that is already shown, so a second tap does not
         * open a second dialog.
         */
        private const val CHOOSE_CREATION_DATE_DIALOG_TAG = "CHOOSE_CREATION_DATE_DIALOG_TAG"

        fun newInstance(): ReportFragment {
            return ReportFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required so that onOptionsItemSelected receives the action bar's up button.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val supportActionBar = requireActivity().requireSupportActionBar()
        with(supportActionBar) {
            show()
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.reports_report_parameters)
        }

        with(binding) {
            chooseDateTv.setOnClickListener {
                showDatePickerDialog()
            }
            chooseThreeDaysTv.setOnClickListener {
                // The preset starts three calendar days before now and ends at the current time,
                // which is read a moment later. Adding a negative DAY_OF_MONTH rolls back across a
                // month boundary, so the 2nd minus 3 days gives the 30th or 31st of the previous
                // month.
                Calendar.getInstance().also { calendar ->
                    calendar.add(Calendar.DAY_OF_MONTH, -THREE_DAYS)
                    viewModel.selectDates(DateRange(calendar.timeInMillis, System.currentTimeMillis()))
                }
            }
            chooseSevenDaysTv.setOnClickListener {
                Calendar.getInstance().also { calendar ->
                    calendar.add(Calendar.DAY_OF_MONTH, -SEVEN_DAYS)
                    viewModel.selectDates(DateRange(calendar.timeInMillis, System.currentTimeMillis()))
                }
            }
            chooseThirtyDaysTv.setOnClickListener {
                Calendar.getInstance().also { calendar ->
                    calendar.add(Calendar.DAY_OF_MONTH, -THIRTY_DAYS)
                    viewModel.selectDates(DateRange(calendar.timeInMillis, System.currentTimeMillis()))
                }
            }

            // Only the shop, division and region fields get their label from localizationManager;
            // the other fields keep whatever their layout defines.
            with(tvShop) {
                setLabelText(localizationManager.getString(R.string.report_parameters_store))
                setOnClickListener {
                    viewModel.openShopScreen()
                }
            }
            with(tvAuditor) {
                setOnClickListener {
                    viewModel.openAuditorScreen()
                }
            }
            with(tvDivision) {
                setLabelText(localizationManager.getString(R.string.report_parameters_common_division))
                setOnClickListener {
                    viewModel.openDivisionScreen()
                }
            }
            with(tvRegion) {
                setLabelText(localizationManager.getString(R.string.report_parameters_common_region))
                setOnClickListener {
                    viewModel.openRegionScreen()
                }
            }
            with(tvBusinessDirection) {
                setOnClickListener {
                    viewModel.openBusinessDirScreen()
                }
            }
            with(tvTemplate) {
                setOnClickListener {
                    viewModel.openTemplateScreen()
                }
            }

            // The ViewModel decides whether the build is possible, and btBuild's enabled state
            // follows buildEnabledEvent.
            btBuild.setOnClickListener {
                viewModel.openReportResultScreen()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so every fragment in this activity that asks for
        // ReportSharedViewModel gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ReportSharedViewModel::class.java)

        // The factory exists because ReportViewModel takes the shared ViewModel in its
        // constructor. It ignores the requested class, so it can only be used to obtain
        // ReportViewModel.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ReportViewModel(sharedViewModel) as T
            }
        }

        viewModel = ViewModelProvider(this, factory).get(ReportViewModel::class.java)
        // Shows the range as "from - to" and marks exactly one of the four date controls as
        // selected.
        viewModel.selected.observe(viewLifecycleOwner) { range: DateRange ->
            val strDateRange = DateUtil.getStringDate(range.dateFrom) + " - " + DateUtil.getStringDate(range.dateTo)
            binding.chooseDateTv.text = strDateRange

            // A range counts as a preset only if it ends today. A picker range whose last day is
            // earlier always highlights chooseDateTv.
            when {
                DateUtils.isToday(range.dateTo) -> {
                    // Rounds to whole days. Each preset's end is read a few milliseconds after
                    // its start, and a daylight saving change may shift the span by an hour, so for
                    // example 3 days minus one hour becomes 3; a custom range of any other length
                    // falls to the else branch.
                    val days: Int = Math.round((range.dateTo - range.dateFrom).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
                    when (days) {
                        THREE_DAYS -> {
                            binding.apply {
                                chooseThreeDaysTv.isSelected = true
                                chooseSevenDaysTv.isSelected = false
                                chooseThirtyDaysTv.isSelected = false
                                chooseDateTv.isSelected = false
                            }
                        }
                        SEVEN_DAYS -> {
                            binding.apply {
                                chooseThreeDaysTv.isSelected = false
                                chooseSevenDaysTv.isSelected = true
                                chooseThirtyDaysTv.isSelected = false
                                chooseDateTv.isSelected = false
                            }
                        }
                        THIRTY_DAYS -> {
                            binding.apply {
                                chooseThreeDaysTv.isSelected = false
                                chooseSevenDaysTv.isSelected = false
                                chooseThirtyDaysTv.isSelected = true
                                chooseDateTv.isSelected = false
                            }
                        }
                        else -> {
                            binding.apply {
                                chooseThreeDaysTv.isSelected = false
                                chooseSevenDaysTv.isSelected = false
                                chooseThirtyDaysTv.isSelected = false
                                chooseDateTv.isSelected = true
                            }
                        }
                    }
                }
                else -> {
                    binding.apply {
                        chooseThreeDaysTv.isSelected = false
                        chooseSevenDaysTv.isSelected = false
                        chooseThirtyDaysTv.isSelected = false
                        chooseDateTv.isSelected = true
                    }
                }
            }
        }

        // Each chooser is given the ids that its field currently holds.
        viewModel.shopEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(ShopChooserFragment.newInstance(binding.tvShop.getItemsIds()))
        })

        viewModel.auditorEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(ParamChooserFragment.newInstance(ParamChooserFragment.Type.AUDITOR, binding.tvAuditor.getItemsIds()))
        })

        viewModel.divisionEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(ParamChooserFragment.newInstance(ParamChooserFragment.Type.DIVISION, binding.tvDivision.getItemsIds()))
        })

        viewModel.regionEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(ParamChooserFragment.newInstance(ParamChooserFragment.Type.REGION, binding.tvRegion.getItemsIds()))
        })

        viewModel.businessDirEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(ParamChooserFragment.newInstance(ParamChooserFragment.Type.BUSINESS_DIRECTIONS, binding.tvBusinessDirection.getItemsIds()))
        })

        viewModel.templateEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(ParamChooserFragment.newInstance(ParamChooserFragment.Type.TEMPLATE, binding.tvTemplate.getItemsIds()))
        })

        viewModel.reportResultEvent.observe(viewLifecycleOwner, EventObserver {
            // The event's payload is passed on unchanged to the result screen.
            replaceFragment(ReportResultFragment.newInstance(it))
        })

        // Observed directly rather than through EventObserver, so the last value is applied again
        // whenever the view is recreated.
        viewModel.buildEnabledEvent.observe(viewLifecycleOwner) {
            binding.btBuild.isEnabled = it
        }

        // When a chooser writes to one of the shared lists, returning to this screen delivers the
        // new list to the matching field.
        sharedViewModel.shops.observe(viewLifecycleOwner) {
            binding.tvShop.setItems(it)
        }
        sharedViewModel.auditors.observe(viewLifecycleOwner) {
            binding.tvAuditor.setItems(it)
        }
        sharedViewModel.divisions.observe(viewLifecycleOwner) {
            binding.tvDivision.setItems(it)
        }
        sharedViewModel.regions.observe(viewLifecycleOwner) {
            binding.tvRegion.setItems(it)
        }
        sharedViewModel.businessDirs.observe(viewLifecycleOwner) {
            binding.tvBusinessDirection.setItems(it)
        }
        sharedViewModel.templates.observe(viewLifecycleOwner) {
            binding.tvTemplate.setItems(it)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like back, popping the chooser or result screen off the stack or leaving
            // this screen.
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDetach() {
        super.onDetach()
        // A null activity also leads to a reset, because null is not equal to true. Skipping the
        // reset during rotation keeps the chosen parameters.
        if (activity?.isChangingConfigurations != true) {
            sharedViewModel.reset()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Uses the activity's fragment manager and replaces R.id.nest, so this fragment's view is
        // torn down. The back stack entry brings it back on back press, and it then re-observes
        // the shared lists.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.nest, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun showDatePickerDialog() {
        val fragment = requireActivity().supportFragmentManager
            .findFragmentByTag(CHOOSE_CREATION_DATE_DIALOG_TAG)
        // True when no fragment has the tag, or when a tagged fragment exists but is not added.
        // The non-short-circuit "or" is harmless because the Elvis fallback yields false whenever
        // fragment is null.
        if (
            (fragment == null) or
            !(fragment?.isAdded ?: true)
        ) {
            val picker = MaterialDatePicker.Builder
                .dateRangePicker()
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .build()

            // The selection is a pair of start and end times in milliseconds, which
            // MaterialDatePicker reports as UTC midnights of the chosen days.
            picker.addOnPositiveButtonClickListener { selection ->
                val range = DateRange(selection.first, selection.second)
                viewModel.selectDates(range)
            }

            // Shown under the tag so that the lookup above can find it on the next tap.
            picker.show(requireActivity().supportFragmentManager, CHOOSE_CREATION_DATE_DIALOG_TAG)
        }
    }
}
