/*
 * Shows process grade charts as pages of a ViewPager2, with a row of dot indicators below it, and
 * reacts to a ProcessGradeViewModel built from the activity-scoped ShopDateSharedViewModel and a
 * repository over the injected API client. onViewCreated sets up the pager, adapter and click
 * listeners. onActivityCreated then creates the view models and observes four streams: the chart
 * result, the expand/collapse toggle, navigation to process rating, and the info dialog. The dots
 * list and previousSelectedItem are shared by addDots, selectDot and the page callback, so dots
 * must be rebuilt before a position is highlighted.
 */
package com.lorrelix.checklist.ui.processGrade

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentProcessGradeBinding
import com.lorrelix.checklist.dialog.SimpleInfoDialog
import com.lorrelix.checklist.model.ChartData
import com.lorrelix.checklist.repository.ProcessGradeRepositoryImpl
import com.lorrelix.checklist.ui.chart.ChartFragment
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.processRating.ProcessRatingFragment
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.getPx

import java.net.UnknownHostException

import org.koin.android.ext.android.inject

class ProcessGradeFragment : Fragment(R.layout.fragment_process_grade) {

    private val binding by viewBinding(FragmentProcessGradeBinding::bind)

    /**
     * Resolved lazily through Koin and first used when the view model factory builds the
     * repository.
     */
    private val apiClient by inject<IRestApi>()

    /**
     * Both view models are assigned in onActivityCreated. The click listeners from onViewCreated
     * only read viewModel when tapped, after it is set.
     */
    private lateinit var sharedViewModel: ShopDateSharedViewModel
    private lateinit var viewModel: ProcessGradeViewModel

    /**
     * Created in onViewCreated and filled by the charts observer. Its itemCount decides how many
     * dots are built.
     */
    private lateinit var adapter: ProcessGradePagerAdapter

    /**
     * Holds one ImageView per page while the list is expanded. It is cleared when the view is
     * destroyed because the views belong to the old layout.
     */
    private val dots: MutableList<ImageView> = mutableListOf()
    /**
     * Index into dots of the highlighted dot. It is reset to 0 whenever dots are rebuilt, so it
     * never points past a shorter list.
     */
    private var previousSelectedItem = 0

    /**
     * Resolved once on first use, which needs the fragment to be attached to a context.
     */
    private val unselectedDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.dot_indicator_unselected)
    }

    private val selectedDrawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.dot_indicator_selected)
    }

    /**
     * Keeps the dots in step with swipes. When collapsed there are no dots, and selectDot ignores
     * the position.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectDot(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewPager.registerOnPageChangeCallback(viewPagerCallback)
            adapter = ProcessGradePagerAdapter(this@ProcessGradeFragment)
            viewPager.adapter = adapter

            ivSort.setOnClickListener {
                viewModel.openCloseProcess()
            }

            tvTitle.setOnClickListener {
                viewModel.showInformationDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered here so page changes after the view is gone cannot reach selectDot and the
        // stale binding.
        binding.viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
        dots.clear()
    }

    private fun hideLayout() {
        binding.clMain.visibility = View.GONE
    }

    /**
     * Runs after onViewCreated, so the adapter and listeners already exist when the observers
     * below first fire.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShopDateSharedViewModel::class.java)

        // A custom factory is needed because the view model takes constructor arguments. The
        // provider calls create only when no instance is stored for this fragment, so a recreated
        // view reuses the existing view model.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T =
                    ProcessGradeViewModel(sharedViewModel, ProcessGradeInteractor(ProcessGradeRepositoryImpl(apiClient))) as T
            }
        ).get(ProcessGradeViewModel::class.java)

        with(viewModel) {
            // The main layout stays hidden until a successful, non-empty result arrives.
            hideLayout()
            binding.apply {
                charts.observe(viewLifecycleOwner) {
                    when (it) {
                        is Result.Loading -> hideLayout()
                        is Result.Success -> {
                            progressBar.visibility = View.GONE
                            tvError.visibility = View.GONE
                            // An empty result keeps the layout hidden, but the empty list is still
                            // passed to the adapter below.
                            if (it.data.isEmpty()) {
                                hideLayout()
                            } else {
                                clMain.visibility = View.VISIBLE
                                tvEmptyMsg.visibility = View.GONE
                                ivSort.visibility = View.VISIBLE
                                viewPager.visibility = View.VISIBLE
                            }
                            adapter.addAll(it.data)
                        }
                        is Result.Error -> {
                            clMain.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            tvEmptyMsg.visibility = View.GONE
                            tvError.visibility = View.VISIBLE

                            // Only a failed host lookup shows the network error text. Any other
                            // error hides clMain entirely, which also hides the error view made
                            // visible above.
                            when (it.exception) {
                                is UnknownHostException -> tvError.text = getString(R.string.checklist_pdf_internet_error)
                                else -> hideLayout()
                            }
                            horizontalScrollView.visibility = View.GONE
                            ivSort.visibility = View.INVISIBLE
                            viewPager.visibility = View.INVISIBLE
                        }
                    }
                    clMain.invalidate()
                }

                // A value of true collapses the list: it hides the card and scroll view, swaps the
                // sort icon, and removes all dots with a count of 0. A value of false shows them
                // and builds one dot per adapter page, highlighting the first.
                visibilityProcess.observe(viewLifecycleOwner, EventObserver {
                    with(binding) {
                        if (it) {
                            ivSort.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_all_process))
                            cardView.visibility = View.GONE
                            horizontalScrollView.visibility = View.GONE
                            addDots(0)
                        } else {
                            cardView.visibility = View.VISIBLE
                            horizontalScrollView.visibility = View.VISIBLE
                            ivSort.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_all_process))
                            addDots(adapter.itemCount)
                            selectDot(0)
                        }
                    }
                })

                processRatingScreenEvent.observe(viewLifecycleOwner,
                    EventObserver {
                        // Replaces the activity's nest container and adds the change to the back
                        // stack, so pressing back returns to this screen.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.nest,
                                ProcessRatingFragment.newInstance(it),
                                null
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                )

                informationEvent.observe(viewLifecycleOwner,
                    EventObserver {
                        SimpleInfoDialog.newInstance(R.string.template_rating, R.string.template_rating_info, R.string.close)
                            .show(parentFragmentManager, null)
                    }
                )
            }
        }
    }

    /**
     * Chart pages attach as child fragments of this one. Each gets a listener that forwards a
     * tapped chart to the view model.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is ChartFragment) {
            childFragment.chartFragmentListener = (
                object : ChartFragment.ChartFragmentListener {
                    override fun onChartClick(chartData: ChartData) {
                        viewModel.showProcessRating(chartData)
                    }
                }
            )
        }
    }

    /**
     * Rebuilds the indicator row from scratch. It resets the highlight index, drops the old dots
     * and views, then adds count unselected dots with equal margins on every side.
     */
    private fun addDots(count: Int) {
        previousSelectedItem = 0
        dots.clear()
        binding.linearLayoutDots.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val px = 8.getPx()
            setMargins(px, px, px, px)
        }
        // The range count equals count when count is zero or more, and 0 when count is negative.
        // For example, 3 pages give 3 dots.
        repeat((0 until count).count()) {
            ImageView(requireContext()).apply {
                setImageDrawable(unselectedDrawable)
                binding.linearLayoutDots.addView(this, layoutParams)
                dots.add(this)
            }
        }
    }

    /**
     * Moves the highlight. For example, with previousSelectedItem 0 and position 2, dot 0 turns
     * unselected, dot 2 turns selected and scrolls into view, and 2 is stored. A position outside
     * dots changes nothing.
     */
    private fun selectDot(position: Int) {
        if (position in dots.indices) {
            if (position != previousSelectedItem) {
                dots[previousSelectedItem].setImageDrawable(unselectedDrawable)
            }
            dots[position].run {
                setImageDrawable(selectedDrawable)
                // The dot's x and y are its offsets inside the dot row, so the scroll view moves
                // to bring the highlighted dot into view.
                binding.horizontalScrollView.smoothScrollTo(x.toInt(), y.toInt())
            }
            previousSelectedItem = position
        }
    }

    companion object {
        /**
         * Holds the class's simple name as a constant string.
         */
        val TAG_FRAGMENT: String = ProcessGradeFragment::class.java.simpleName
    }
}
