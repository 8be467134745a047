/*
 * Shows the shift history as a list whose contents and error state come from a view model. The
 * view model's screen state is collected while the view is started. On each state, either the
 * network-error group or the list is made visible, and the state's items are handed to the
 * adapter. Toolbar navigation sends a back press to the host activity.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.FragmentHistoryShiftBinding
import com.lorrelix.clockIn.ui.historyshiftfragment.adapter.ShiftsHistoryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShiftsHistoryFragment : FragmentWithoutActivityToolbar(R.layout.fragment_history_shift) {

    private val binding: FragmentHistoryShiftBinding by viewBinding(FragmentHistoryShiftBinding::bind)
    private val viewModel: ShiftsHistoryViewModel by viewModel()

    /**
     * The lambda reads viewModel only when the adapter invokes it, so the lazily delegated view
     * model isn't resolved while the fragment is constructed.
     */
    private val adapter = ShiftsHistoryAdapter { viewModel.loadMore() }

    companion object{
        @JvmStatic
        fun newInstance(): ShiftsHistoryFragment{
            return ShiftsHistoryFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvShiftsHistory.adapter = adapter
        binding.rvShiftsHistory.layoutManager = LinearLayoutManager(requireContext())

        binding.toolbar.setNavigationOnClickListener {
            if (activity != null) {
                activity?.onBackPressed()
            }
        }

        // Scoped to the view lifecycle, so collection stops with the view and binding is never
        // touched after it is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect{ state ->
                if(state.isNetworkError) {
                    binding.groupNetworkError.visibility = View.VISIBLE
                    binding.rvShiftsHistory.visibility = View.GONE
                } else {
                    binding.groupNetworkError.visibility = View.GONE
                    binding.rvShiftsHistory.visibility = View.VISIBLE
                }
                // Runs for both branches, so the adapter's list stays current even while the list
                // is hidden behind the error group.
                adapter.submitList(state.adapterItems)
            }
        }
    }
}
