/*
 * Builds a vertical list of progress rows, one per ChartData passed in the arguments. Each row
 * shows a name, a percentage, a goal marker and a progress bar. Bars animate from zero only on the
 * first build, and the animated flag is saved to state so recreation sets progress directly
 * instead. Running animations are collected and cancelled when the view is destroyed. Row clicks
 * go to a listener set by the host, which is cleared on detach, and instances are meant to come
 * from newInstance, which packs the data and display options into the arguments.
 */
package com.lorrelix.checklist.ui.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.animation.ProgressBarAnimation
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentChartBinding
import com.lorrelix.checklist.databinding.ItemChartHorizontalBinding
import com.lorrelix.checklist.model.ChartData
import java.text.DecimalFormat

class ChartFragment : Fragment(R.layout.fragment_chart) {

    private val binding by viewBinding(FragmentChartBinding::bind)

    /**
     * A missing list becomes empty, so no rows are added.
     */
    private val chartData: List<ChartData> by lazy {
        requireArguments().getParcelableArrayList<ChartData>(ARG_CHART_DATA) ?: emptyList()
    }
    private val useAnimation by lazy { requireArguments().getBoolean(ARG_USE_ANIMATION) }
    /**
     * Reads 0 when newInstance was given no margin, because the key is then absent.
     */
    private val marginBetween by lazy { requireArguments().getInt(ARG_MARGIN_BETWEEN) }
    private val enterIconVisible by lazy { requireArguments().getBoolean(ARG_ENTER_ICON_VISIBLE) }
    /**
     * Animations started for the current view, kept so onDestroyView can cancel them.
     */
    private val animations = mutableListOf<Animation>()
    /**
     * Restored in onCreate so a recreated fragment does not replay the animation.
     */
    private var animated = false
    var chartFragmentListener: ChartFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animated = savedInstanceState?.getBoolean(KEY_ANIMATED) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val linearLayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // One params object with only a top margin, shared by every row except the first.
        linearLayoutParams.setMargins(0, marginBetween, 0, 0)
        chartData.forEachIndexed { index, chartData ->
            val itemBinding = ItemChartHorizontalBinding
                .inflate(
                    LayoutInflater.from(view.context),
                    null,
                    false
                )
            // The end drawable is set in both branches, so it is shown only when enterIconVisible
            // is true.
            if (enterIconVisible) {
                itemBinding.tvValue
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_shape, 0
                    )
            } else {
                itemBinding.tvValue
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
            }

            itemBinding.tvTitle.text = chartData.name
            // Positive progress is printed with up to two decimals in the default locale, for
            // example 42.456 gives "42.46%" and 50.0 gives "50%"; zero or negative progress gives
            // "0.0%".
            itemBinding.tvValue.text =
                if (chartData.progress > 0) "${
                    DecimalFormat("#.##")
                        .format(chartData.progress)
                }%" else "0.0%"

            itemBinding.progressBar.goal = (
                when (val goal = Math.rint(chartData.goal).toInt()) {
                    0 -> 1
                    100 -> 99
                    else -> goal
                }
            )
            // Animates from 0 to the rounded progress only when animation is enabled and has not
            // run yet.
            if (useAnimation && !animated) {
                ProgressBarAnimation(
                    itemBinding.progressBar,
                    0,
                    Math.rint(chartData.progress).toInt()
                ).run {
                    duration = ANIMATION_DURATION
                    itemBinding.progressBar.startAnimation(this)
                    animations.add(this)
                }
            } else {
                itemBinding.progressBar.setProgress(
                    Math.rint(chartData.progress).toInt()
                )
            }
            itemBinding.root.setOnClickListener {
                chartFragmentListener?.onChartClick(chartData)
            }
            val fragmentView = itemBinding.root
            // The first row keeps its own layout params, so it gets no top margin.
            if (index > 0) {
                fragmentView.layoutParams = linearLayoutParams
            }
            binding.linearLayout.addView(
                fragmentView
            )
        }
        // Set after the loop so that every row of the first build animates.
        if (useAnimation) {
            animated = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(KEY_ANIMATED, animated)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels animations still bound to the old rows, and clears the list so it does not grow
        // across view recreations.
        animations.forEach { it.cancel() }
        animations.clear()
    }

    override fun onDetach() {
        super.onDetach()

        chartFragmentListener = null
    }

    override fun onResume() {
        super.onResume()

        // Marks the container for re-measurement and asks for a new layout pass on every resume.
        binding.linearLayout.forceLayout()
        binding.linearLayout.requestLayout()
    }


    companion object {

        private const val ANIMATION_DURATION = 700L
        private const val KEY_ANIMATED = "KEY_ANIMATED"

        private const val ARG_CHART_DATA = "ARG_CHART_DATA"
        private const val ARG_USE_ANIMATION = "ARG_USE_ANIMATION"
        private const val ARG_MARGIN_BETWEEN = "ARG_MARGIN_BETWEEN"
        private const val ARG_ENTER_ICON_VISIBLE = "ARG_ENTER_ICON_VISIBLE"

        fun newInstance(
            chartData: List<ChartData>,
            marginBetween: Int? = null,
            enterIconVisible: Boolean = true,
            useAnimation: Boolean = true
        ): ChartFragment {
            val fragment = ChartFragment()
            val args = Bundle()
            // The bundle needs an ArrayList, so a list that is already one is reused and any other
            // list is copied.
            args.putParcelableArrayList(
                ARG_CHART_DATA, if (chartData is ArrayList) chartData else ArrayList(
                    chartData
                )
            )
            args.putBoolean(ARG_USE_ANIMATION, useAnimation)
            // When the margin is null the key is left out, and the fragment then reads 0.
            if (marginBetween != null) {
                args.putInt(ARG_MARGIN_BETWEEN, marginBetween)
            }
            args.putBoolean(ARG_ENTER_ICON_VISIBLE, enterIconVisible)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host and set on chartFragmentListener to receive the ChartData of a
     * tapped row.
     */
    interface ChartFragmentListener {
        fun onChartClick(chartData: ChartData)
    }
}
