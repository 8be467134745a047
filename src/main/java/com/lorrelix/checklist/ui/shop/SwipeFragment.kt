/*
 * Shows a pager whose first page is the shop screen, followed by one analytics page per link that
 * SwipeViewModel emits, with tabs bound to the pager. Every emission of the analytics list builds
 * a new adapter. The tab strip is hidden while the segment count is zero. A swipe is logged to
 * analytics each time the scrolled position differs from the last one seen.
 */
package com.lorrelix.checklist.ui.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.databinding.FragmentSwipeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SwipeFragment : Fragment(R.layout.fragment_swipe) {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentSwipeBinding

    private val viewModel by viewModel<SwipeViewModel>()
    /**
     * Position last seen by onPageScrolled; starts at 0, the shop page.
     */
    private var mPageLastScreen = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwipeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing true makes the tabs rebuild whenever the pager's adapter is replaced below.
        binding.tabLayout.setupWithViewPager(binding.swipeAnalytics, true)

        // SwipeAdapter.addAll reuses fragments childFragmentManager still holds when every page's
        // content matches, so re-emitting the same links keeps the existing pages.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.analytics.collect { list ->
                val items = list.map { item ->
                    AnalyticsFragment.newInstance(item.link)
                }

                val adapter = SwipeAdapter(childFragmentManager, binding.swipeAnalytics.id)
                // The shop page is always position 0, so analytics pages start at position 1.
                adapter.addAll(listOf(ShopFragment.newInstance()) + items)

                binding.swipeAnalytics.adapter = adapter
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.countAnalyticsSegments.collect {
                if (it == 0) binding.tabLayout.visibility = View.GONE
                else binding.tabLayout.visibility = View.VISIBLE
            }
        }

        binding.swipeAnalytics.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled fires many times per drag; comparing with the stored position
                // logs once per change of position.
                if (mPageLastScreen != position) {
                    Analytics.log(Analytics.Event.storeScreen_Iframe_swipe)
                    mPageLastScreen = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = SwipeFragment()
    }
}
