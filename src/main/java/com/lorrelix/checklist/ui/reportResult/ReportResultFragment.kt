/*
 * Shows report results for the ReportResultParams given to newInstance. The view model built from
 * those params supplies paged checklists, network state and open-checklist events. Each new paged
 * list goes to the adapter with a weak callback that toggles the "no checks" text. Network state
 * drives the adapter status row and an indefinite error snackbar. An item tap logs analytics and
 * asks the view model to open the item, and its event replaces this fragment with the checklist
 * info screen.
 */
package com.lorrelix.checklist.ui.reportResult

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentReportResultBinding
import com.lorrelix.checklist.model.ReportResultParams
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import com.lorrelix.checklist.util.replaceFragment
import java.net.UnknownHostException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReportResultFragment : Fragment(R.layout.fragment_report_result) {

    /**
     * Holds the shown error snackbar so a later non-error state can dismiss it; null when none is
     * shown.
     */
    private var snackBar: Snackbar? = null

    private val viewModel: ReportResultViewModel by viewModel {
        // Throws if the fragment was created without newInstance arguments or the parcelable is
        // absent.
        parametersOf(requireArguments().getParcelable<ReportResultParams>(ARG_REPORT_PARAMS) as ReportResultParams)
    }
    private val binding: FragmentReportResultBinding by viewBinding(FragmentReportResultBinding::bind)
    /**
     * The lambdas reach viewModel only when invoked, so building the adapter at construction does
     * not create the view model early.
     */
    private val adapter = ReportResultAdapter(
        { viewModel.retry() },
        {
            Analytics.log(Analytics.Event.reportsInspectionsList_reportsInspection_click)
            viewModel.openChecklist(it)
        }
    )

    private val toolbar: ActionBar by lazy {
        requireActivity().requireSupportActionBar()
    }

    /**
     * This field keeps the callback reachable, because addWeakCallback holds it only weakly; it
     * rechecks the empty text as pages load or change.
     */
    private val pagedWeakCallback: PagedList.Callback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) {
            checkEmptyListAdapter()
        }


        override fun onRemoved(position: Int, count: Int) {
            checkEmptyListAdapter()
        }

        override fun onInserted(position: Int, count: Int) {
            checkEmptyListAdapter()
        }

    }

    private val localizationManager: LocalizationManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the home (up) button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setDisplayShowHomeEnabled(true)
        toolbar.setDisplayHomeAsUpEnabled(true)
        toolbar.title = getString(R.string.list_checklists)
        toolbar.subtitle = null

        binding.recyclerView.adapter = adapter
        // When rows are inserted at position 0, e.g. the first page after a refresh, the list
        // scrolls back to the top.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    val lm = binding.recyclerView.layoutManager
                    lm?.scrollToPosition(0)
                }
            }
        })
        binding.recyclerView.setHasFixedSize(true)
        binding.tvErrorNoChecks.text =
            localizationManager.getString(R.string.there_no_checks_store)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Detaching from the previous list stops its changes from driving the empty check after
        // replacement.
        viewModel.checklists.observe(viewLifecycleOwner, Observer<PagedList<ChecklistReportItem>> {
            (adapter.currentList as? PagedList<ChecklistReportItem>)?.removeWeakCallback(
                pagedWeakCallback
            )
            // A null snapshot means earlier changes are not replayed to the callback.
            it.addWeakCallback(null, pagedWeakCallback)
            adapter.submitList(it)
        })
        viewModel.networkState.observe(viewLifecycleOwner, Observer<NetworkState> {
            adapter.setNetworkState(it)
            when (it.status) {
                NetworkState.Status.ERROR -> {
                    // Host-lookup failures show no snackbar; the adapter's status row is still
                    // shown.
                    if (it.exception !is UnknownHostException) {
                        showError(it.msg)
                    }
                }
                else -> {
                    // Any non-error state clears a lingering error snackbar.
                    snackBar?.dismiss()
                    snackBar = null
                    if (it.status == NetworkState.Status.SUCCESS) {
                        // A successful load with no items makes no insert callback, so emptiness
                        // is checked here too.
                        checkEmptyListAdapter()
                    }
                }
            }
        })
        viewModel.openChecklistEvent.observe(
            viewLifecycleOwner,
            EventObserver { id ->
                replaceFragment(
                    fragment = ReportChecklistInfoFragment.newInstance(id)
                )
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * itemCount includes the status row, so the text shows only when there are no items and no
     * status row.
     */
    private fun checkEmptyListAdapter() {
        binding.tvErrorNoChecks.visibility =
            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun showError(msg: String?) {
        val snack = Snackbar.make(
            requireActivity().window.decorView.rootView,
            msg ?: "",
            Snackbar.LENGTH_INDEFINITE
        )
        // The snackbar action calls refresh, while the status row's retry button calls retry.
        snack.setAction(R.string.retry) {
            viewModel.refresh()
        }
        snack.show()
        snackBar = snack
    }

    companion object {
        private const val ARG_REPORT_PARAMS = "ARG_REPORT_PARAMS"

        @JvmStatic
        fun newInstance(reportParams: ReportResultParams): ReportResultFragment {
            // The params are stored in the arguments, which the viewModel delegate reads under
            // ARG_REPORT_PARAMS.
            return ReportResultFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REPORT_PARAMS, reportParams)
                }
            }
        }
    }
}
