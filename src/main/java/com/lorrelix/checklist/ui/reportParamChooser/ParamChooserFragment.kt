/*
 * Shows a checkable, searchable list of values for one report parameter, chosen by Type, with some
 * ids marked as already selected. The fragment builds a ParamChooserViewModel from an interactor
 * over the REST client, the type, the preselected ids and the activity-scoped
 * ReportSharedViewModel. It watches the view model's loading state to switch between the spinner,
 * the message and the list. Search text is debounced before it reaches the view model. Accept
 * passes the checked rows to done, and the done event then pops this fragment.
 */
package com.lorrelix.checklist.ui.reportParamChooser

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentParamChooserBinding
import com.lorrelix.checklist.ui.report.ReportSharedViewModel
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getQueryLiveData
import org.koin.android.ext.android.inject

class ParamChooserFragment : Fragment(R.layout.fragment_param_chooser) {

    enum class Type {
        AUDITOR,
        DIVISION,
        REGION,
        BUSINESS_DIRECTIONS,
        TEMPLATE
    }

    companion object {

        private const val SEARCH_DEBOUNCE_MILLS = 500L
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_SELECTED_IDS = "ARG_SELECTED_IDS"

        /**
         * The type is stored as a Serializable, and the ids are copied into an ArrayList because
         * putIntegerArrayList takes that type.
         */
        fun newInstance(type: Type, selectedIds: List<Int>): ParamChooserFragment {
            return ParamChooserFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TYPE, type)
                    putIntegerArrayList(ARG_SELECTED_IDS, ArrayList(selectedIds))
                }
            }
        }
    }

    // Dependencies
    private val apiClient by inject<IRestApi>()
    private val localizationManager by inject<LocalizationManager>()

    /**
     * Read lazily from the arguments; a missing list becomes empty. It is passed to the view model
     * as the initial selection.
     */
    private val selectedItems: List<Int> by lazy {
        (requireArguments().getIntegerArrayList(ARG_SELECTED_IDS) ?: emptyList()).toMutableList()
    }

    /**
     * Created once per fragment instance, so a recreated view reattaches the same adapter and its
     * rows.
     */
    private val adapter = ParamChooserAdapter()
    private val binding: FragmentParamChooserBinding by viewBinding(FragmentParamChooserBinding::bind)
    private lateinit var viewModel: ParamChooserViewModel
    private lateinit var sharedViewModel: ReportSharedViewModel

    /**
     * The cast expects newInstance to have set ARG_TYPE.
     */
    private val type: Type by lazy {
        requireArguments().getSerializable(ARG_TYPE) as Type
    }

    private val toolbar by lazy {
        requireActivity().requireSupportActionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            title = getTitle(type)
        }

        // View control
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL))
        recyclerView.adapter = adapter

        // viewModel is assigned later, in onActivityCreated, but this listener only runs when the
        // user swipes.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so other report screens share the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ReportSharedViewModel::class.java)

        // The factory ignores the requested class and always builds a ParamChooserViewModel with
        // this fragment's arguments and shared view model.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ParamChooserViewModel(ParamChooserInteractor(apiClient), type,
                        selectedItems, sharedViewModel) as T
            }
        }
        // Scoped to this fragment, so the factory is used only when no instance exists yet, for
        // example on first creation but not after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ParamChooserViewModel::class.java)


        // Completing done closes the chooser by returning to the previous back-stack entry.
        viewModel.doneEvent.observe(viewLifecycleOwner, EventObserver {
            requireFragmentManager().popBackStack()
        })

        viewModel.items.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // While loading, swipe-to-refresh is turned off so a second load cannot start from
                // the gesture.
                NetworkState.Status.LOADING -> {
                    binding.apply {
                        swipeRefresh.isRefreshing = false
                        swipeRefresh.isEnabled = false

                        progressBar.visibility = View.VISIBLE
                        tvMessage.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    }
                }
                NetworkState.Status.ERROR -> {
                    binding.apply {
                        // After an error, swipe is the only retry path, so it is enabled again.
                        swipeRefresh.isEnabled = true

                        progressBar.visibility = View.GONE
                        tvMessage.visibility = View.VISIBLE
                        tvMessage.text = it.message
                        recyclerView.visibility = View.GONE
                    }
                }
                NetworkState.Status.SUCCESS -> {
                    binding.apply {
                        // After success, swipe is turned off again and the loaded rows replace the
                        // adapter contents.
                        swipeRefresh.isEnabled = false

                        progressBar.visibility = View.GONE
                        tvMessage.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE

                        adapter.addAll(it.requireData())
                    }
                }
            }
        })
    }

    private fun getTitle(type: Type): String {
        // The when covers all five enum values, so adding a Type needs a title here.
        @StringRes val res = when (type) {
            Type.AUDITOR -> R.string.reports_select_inspector
            Type.DIVISION -> R.string.reports_select_division
            Type.REGION -> R.string.reports_select_region
            Type.BUSINESS_DIRECTIONS -> R.string.reports_select_business_direction
            Type.TEMPLATE -> R.string.reports_select_template
        }
        return localizationManager.getString(res)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_param_chooser, menu)

        val searchView = menu.findItem(R.id.actionSearch).actionView as SearchView
        // An observer is added only if the query LiveData for this SearchView has none yet. Each
        // query passes through a 500 ms debounce before reaching viewModel.search.
        if (getQueryLiveData(searchView).hasObservers().not()) {
            debounce(getQueryLiveData(searchView), SEARCH_DEBOUNCE_MILLS)
                .observe(viewLifecycleOwner, Observer { viewModel.search(it) })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The close icon in the toolbar behaves like the back button.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
            // Sends the type and the currently checked id/name pairs to the view model. The screen
            // closes when doneEvent fires.
            R.id.actionAccept -> {
                viewModel.done(type, adapter.getSelectedAsPair())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the close icon set in onViewCreated, so the activity's action bar does not keep
        // it for the next screen.
        toolbar.setHomeAsUpIndicator(null)
    }
}
