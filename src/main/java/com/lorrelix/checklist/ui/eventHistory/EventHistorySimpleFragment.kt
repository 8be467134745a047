/*
 * Shows a short event history list and turns taps on its rows into navigation. The Koin view
 * model, built in single-page mode, feeds the list and emits open requests for tasks, created
 * checklists and finished checklists. The observers send each request to a screen or to the host
 * activity. A button swaps in the full history screen, and a fragment result keyed
 * RESULT_OPEN_CHECKLIST also opens a checklist through the activity.
 */
package com.lorrelix.checklist.ui.eventHistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.EventHistory
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentEventHistorySimpleBinding
import com.lorrelix.checklist.ui.eventHistory.adapter.EventHistoryAdapter
import com.lorrelix.checklist.ui.main.ChecklistsListActivity
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageFragment
import com.lorrelix.checklist.util.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EventHistorySimpleFragment : FragmentWithoutActivityToolbar(R.layout.fragment_event_history_simple) {

    private val binding by viewBinding(FragmentEventHistorySimpleBinding::bind)

    private val viewModel by viewModel<EventHistoryViewModel> {
        parametersOf(EventHistoryViewModel.Companion.Mode.SINGLE_PAGE)
    }

    /**
     * Row clicks and the load-more callback go straight to the view model, which decides what to
     * open or fetch.
     */
    private val adapter = EventHistoryAdapter(
        { viewModel.onEventClick(it) },
        { viewModel.loadMore() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAll.setOnClickListener {
            Analytics.log(Analytics.Event.storeScreen_eventHistoryAll_click)
            replaceFragment(fragment = EventHistoryFragment.newInstance(), tag = TAG_FRAGMENT)
        }
        binding.recyclerView.apply {
            // Turns off the list's own nested scrolling, so it does not take part in nested scroll
            // dispatch.
            isNestedScrollingEnabled = false
            adapter = this@EventHistorySimpleFragment.adapter
            layoutManager = LinearLayoutManager(this@EventHistorySimpleFragment.context)
        }

        viewModel.historyEvents.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.openTaskEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().supportFragmentManager.commit {
                // The pair holds a type and an id. For TASK the id goes to the first argument, for
                // TASK_RESPONSE to the second, and any other type passes two nulls. The new page
                // is placed in R.id.nest and added to the back stack, so Back returns here.
                replace(
                    R.id.nest, TransferTaskPageFragment.newInstance(
                        if (it.first == EventHistory.Type.TASK) it.second else null,
                        if (it.first == EventHistory.Type.TASK_RESPONSE) it.second else null
                    )
                )
                addToBackStack(null)
            }
        }
        )

        // The cast assumes the host is always ChecklistsListActivity; any other host throws
        // ClassCastException.
        viewModel.openCreatedChecklistEvent.observe(viewLifecycleOwner, EventObserver {
            (requireActivity() as ChecklistsListActivity).transferChecklistViewModel.openChecklistFromNotification(
                it
            )
        })

        viewModel.openFinishedChecklistEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(fragment = ReportChecklistInfoFragment.newInstance(it))
        })

        // Registered on the activity's manager and tied to the view lifecycle, so it is removed
        // when the view is destroyed. A missing KEY_CHECKLIST_ID reads as 0.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RESULT_OPEN_CHECKLIST",
            viewLifecycleOwner
        ) { _, result ->
            val checklistId = result.getLong("KEY_CHECKLIST_ID")
            (requireActivity() as ChecklistsListActivity).transferChecklistViewModel.openChecklistFromNotification(
                checklistId
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = EventHistorySimpleFragment()

        /**
         * The simple class name, also passed as the tag when the full history replaces this
         * screen.
         */
        val TAG_FRAGMENT: String = EventHistorySimpleFragment::class.java.simpleName
    }
}
