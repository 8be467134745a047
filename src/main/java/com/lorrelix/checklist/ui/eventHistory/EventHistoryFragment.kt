/*
 * Shows a filterable, paged list of history events and sends taps on them to other screens. The
 * adapter passes item clicks and load-more requests to a view model built in FULL mode. That view
 * model publishes the list through historyEvents and raises one-shot navigation events. Chip
 * toggles add or remove TASK and CHECKLIST filters, and pull-to-refresh reloads the list. Each
 * navigation event either replaces the activity's container, hands a checklist id back to the
 * previous screen through a fragment result, or opens a report screen.
 */
package com.lorrelix.checklist.ui.eventHistory

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.EventHistory
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentEventHistoryBinding
import com.lorrelix.checklist.ui.eventHistory.adapter.EventHistoryAdapter
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageFragment
import com.lorrelix.checklist.util.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EventHistoryFragment : FragmentWithoutActivityToolbar(R.layout.fragment_event_history) {

    private val binding by viewBinding { FragmentEventHistoryBinding.bind(it) }
    private val viewModel: EventHistoryViewModel by viewModel {
        parametersOf(EventHistoryViewModel.Companion.Mode.FULL)
    }

    /**
     * The adapter is built with the fragment, before any view exists. Its lambdas only reach
     * viewModel when a click or load-more happens. The lambda parameter named binding hides the
     * fragment's binding property here; it is whatever the adapter passes for the clicked item.
     */
    private val adapter =
            EventHistoryAdapter(
                onItemClick = { binding ->
                    viewModel.onEventClick(binding)
                },
                loadMore = {
                    viewModel.loadMore()
                },
            )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.reload()
            // The spinner is cleared right after reload is requested, so it does not wait for new
            // data to arrive.
            binding.refreshLayout.isRefreshing = false;
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationContentDescription(R.string.back)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Only Chip children get a listener, and any other view in the group is skipped.
        binding.chipGroup.children.forEach { child: View? ->
            if (child is Chip) {
                child.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    val type = when (buttonView.id) {
                        // Toggling a chip whose id is neither chipTask nor chipChecklist throws
                        // IllegalArgumentException, so any new chip added to the group needs its
                        // own branch here.
                        R.id.chipTask -> {
                            Analytics.log(
                                Analytics.Event.eventHistoryScreen_filters_click, mapOf(
                                    Analytics.Attribute.type to "tasks"
                                )
                            )
                            ChipType.TASK
                        }
                        R.id.chipChecklist -> {
                            Analytics.log(
                                Analytics.Event.eventHistoryScreen_filters_click, mapOf(
                                    Analytics.Attribute.type to "inspections"
                                )
                            )
                            ChipType.CHECKLIST
                        }
                        else -> throw IllegalArgumentException("Unknown view id")
                    }
                    // Every toggle makes exactly one call, so the view model sees each filter
                    // added or removed on its own.
                    if (isChecked) {
                        viewModel.setFilter(type)
                    } else {
                        viewModel.removeFilter(type)
                    }
                }
            }
        }



        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        viewModel.historyEvents.observe(
            viewLifecycleOwner,
            {
                // Each list emitted by the view model replaces what the adapter shows.
                adapter.submitList(it)
            }
        )

        // data pairs an event type with an id. For TASK the id goes in the first argument, for
        // TASK_RESPONSE in the second, and for any other type both arguments are null. The page
        // replaces the activity's nest container and is put on the back stack, so Back returns
        // here.
        viewModel.openTaskEvent.observe(viewLifecycleOwner, EventObserver { data ->
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.nest,
                TransferTaskPageFragment.newInstance(
                    if (data.first == EventHistory.Type.TASK)
                        data.second else null,
                    if (data.first == EventHistory.Type.TASK_RESPONSE)
                        data.second else null,
                )
            ).addToBackStack(null).commit()


        })

        viewModel.openCreatedChecklistEvent.observe(
            viewLifecycleOwner, EventObserver { data ->
                setFragmentResult(
                    RESULT_OPEN_CHECKLIST,
                    bundleOf(KEY_CHECKLIST_ID to data)
                )
                // The result is set before the pop, so the screen below gets the checklist id
                // under KEY_CHECKLIST_ID as this one closes.
                parentFragmentManager.popBackStack()
            }
        )

        viewModel.openFinishedChecklistEvent.observe(
            viewLifecycleOwner, EventObserver { data ->
                replaceFragment(
                    fragment = ReportChecklistInfoFragment.newInstance(data)
                )
            }
        )
    }

    /**
     * These are the values passed to setFilter and removeFilter when a chip is toggled.
     */
    enum class ChipType {
        TASK, CHECKLIST
    }

    companion object {
        /**
         * The screen below must listen under this request key and read the id with
         * KEY_CHECKLIST_ID.
         */
        const val RESULT_OPEN_CHECKLIST = "RESULT_OPEN_CHECKLIST"
        const val KEY_CHECKLIST_ID = "KEY_CHECKLIST_ID"

        @JvmStatic
        fun newInstance(): EventHistoryFragment {
            return EventHistoryFragment()
        }
    }
}
