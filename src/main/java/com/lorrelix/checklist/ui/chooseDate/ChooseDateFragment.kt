/*
 * Lets the user pick a date range, either as a preset of 3, 7 or 30 days ending now or as a custom
 * range from a Material date picker. Every choice goes to the activity-scoped
 * ShopDateSharedViewModel through selectDates. The fragment also observes that model's selection
 * to set the range label and highlight one option. The model is fetched in onActivityCreated,
 * which runs after onViewCreated, so the click listeners only reach it once the user taps.
 */
package com.lorrelix.checklist.ui.chooseDate

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.MaterialDatePicker
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.FragmentChooseDateBinding
import com.lorrelix.checklist.model.DateRange
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel

import java.util.Calendar
import java.util.concurrent.TimeUnit

class ChooseDateFragment : Fragment(R.layout.fragment_choose_date) {
    companion object {
        fun newInstance() = ChooseDateFragment()

        /**
         * The tag lets showDatePickerDialog find a picker that is already showing, so repeated
         * taps do not stack dialogs.
         */
        private const val CHOOSE_CREATION_DATE_DIALOG_TAG = "CHOOSE_CREATION_DATE_DIALOG_TAG"
        /**
         * These day counts both build the presets and are matched against the observed range
         * length to decide which option is highlighted.
         */
        private const val THREE_DAYS = 3
        private const val SEVEN_DAYS = 7
        private const val THIRTY_DAYS = 30

        val TAG_FRAGMENT: String = ChooseDateFragment::class.java.simpleName
    }

    private val binding by viewBinding { FragmentChooseDateBinding.bind(it) }
    /**
     * This is scoped to the activity, so other fragments in the same activity see the same
     * selection.
     */
    private lateinit var sharedViewModel: ShopDateSharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.inChooseShop) {
            chooseDateTv.setOnClickListener {
                showDatePickerDialog()
            }
            chooseThreeDaysTv.setOnClickListener {
                Analytics.log(
                    Analytics.Event.storeScreen_period_click,
                    mapOf(Analytics.Attribute.days to "3days")
                )
                // The start is the current time moved back three calendar days and the end is a
                // second clock read. The range is therefore 72 hours plus a few milliseconds,
                // which the observer truncates back to 3 days.
                val now = Calendar.getInstance()
                now.add(Calendar.DATE, -THREE_DAYS)
                sharedViewModel.selectDates(DateRange(now.timeInMillis, System.currentTimeMillis()))
            }
            chooseSevenDaysTv.setOnClickListener {
                Analytics.log(
                    Analytics.Event.storeScreen_period_click,
                    mapOf(Analytics.Attribute.days to "7days")
                )
                val now = Calendar.getInstance()
                now.add(Calendar.DATE, -SEVEN_DAYS)
                sharedViewModel.selectDates(DateRange(now.timeInMillis, System.currentTimeMillis()))
            }
            chooseThirtyDaysTv.setOnClickListener {
                Analytics.log(
                    Analytics.Event.storeScreen_period_click,
                    mapOf(Analytics.Attribute.days to "30days")
                )
                val now = Calendar.getInstance()
                now.add(Calendar.DATE, -THIRTY_DAYS)
                sharedViewModel.selectDates(DateRange(now.timeInMillis, System.currentTimeMillis()))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        sharedViewModel.selected.observe(viewLifecycleOwner) { dates ->
            with(binding.inChooseShop) {
                // The observed value is a pair whose second element holds the range; both ends are
                // formatted by DateUtil.
                chooseDateTv.text = "${
                    DateUtil.getStringDate(dates.second.dateFrom)
                } - ${DateUtil.getStringDate(dates.second.dateTo)}"
                // Presets can only match ranges that end today; any other range is shown as a
                // custom choice.
                if (DateUtils.isToday(dates.second.dateTo)) {
                    // toDays truncates, so 72h plus a few milliseconds gives 3. A custom range of
                    // exactly 3, 7 or 30 days ending today also highlights the matching preset.
                    when (TimeUnit.MILLISECONDS.toDays(dates.second.dateTo - dates.second.dateFrom).toInt()) {
                        THREE_DAYS -> {
                            chooseThreeDaysTv.isSelected = true
                            chooseSevenDaysTv.isSelected = false
                            chooseThirtyDaysTv.isSelected = false
                            chooseDateTv.isSelected = false
                        }
                        SEVEN_DAYS -> {
                            chooseThreeDaysTv.isSelected = false
                            chooseSevenDaysTv.isSelected = true
                            chooseThirtyDaysTv.isSelected = false
                            chooseDateTv.isSelected = false
                        }
                        THIRTY_DAYS -> {
                            chooseThreeDaysTv.isSelected = false
                            chooseSevenDaysTv.isSelected = false
                            chooseThirtyDaysTv.isSelected = true
                            chooseDateTv.isSelected = false
                        }
                        else -> {
                            chooseThreeDaysTv.isSelected = false
                            chooseSevenDaysTv.isSelected = false
                            chooseThirtyDaysTv.isSelected = false
                            chooseDateTv.isSelected = true
                        }
                    }
                } else {
                    chooseThreeDaysTv.isSelected = false
                    chooseSevenDaysTv.isSelected = false
                    chooseThirtyDaysTv.isSelected = false
                    chooseDateTv.isSelected = true
                }
            }
        }
    }

    private fun showDatePickerDialog() {
        // A null lookup or a picker that is not added both pass this check, so a new picker is
        // built only when none is attached.
        if (requireActivity().supportFragmentManager.findFragmentByTag(CHOOSE_CREATION_DATE_DIALOG_TAG)
                ?.isAdded != true
        ) {
            val dateRangePicker =
                MaterialDatePicker.Builder.dateRangePicker()
                    .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                    .build()
            // The confirmed selection is a pair of millisecond values, taken in order as the
            // range's from and to.
            dateRangePicker.addOnPositiveButtonClickListener {
                sharedViewModel.selectDates(
                    DateRange(
                        it.first,
                        it.second
                    )
                )
            }
            // Showing with the same tag is what lets the lookup above detect this dialog on the
            // next tap.
            dateRangePicker.show(
                requireActivity().supportFragmentManager,
                CHOOSE_CREATION_DATE_DIALOG_TAG
            )
        }
    }
}
