/*
 * Shows a searchable, refreshable list of shops for a report filter, pre-selected from the IDs
 * passed to newInstance, and hands the chosen shops to ShopChooserViewModel. The ViewModel is
 * built lazily with the selected IDs and the activity-scoped ReportSharedViewModel. Its items
 * LiveData drives which of the progress bar, message and list is visible. Search text is debounced
 * before it reaches the ViewModel, and the accept action makes the ViewModel emit a done event
 * that pops this screen off the back stack.
 */
package com.lorrelix.checklist.ui.reportShopChooser

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.repository.NetworkState.Status
import com.lorrelix.checklist.databinding.FragmentParamChooserBinding
import com.lorrelix.checklist.ui.report.ReportSharedViewModel
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.queryLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShopChooserFragment : Fragment(R.layout.fragment_param_chooser) {

  companion object {
    private const val ARG_SELECTED_IDS = "ARG_SELECTED_IDS"
    private const val SEARCH_DEBOUNCE_MILLS = 500L
    /**
     * Copies the IDs into an ArrayList because the Bundle only stores integer lists of that type.
     */
    fun newInstance(selectedIds: List<Int>) =
      ShopChooserFragment().apply {
        arguments =
          Bundle().apply {
            putIntegerArrayList(ARG_SELECTED_IDS, ArrayList(selectedIds))
          }
      }
  }

  /**
   * Must be assigned before viewModel is first read, since the viewModel factory passes it as a
   * constructor parameter.
   */
  private lateinit var sharedViewModel: ReportSharedViewModel

  private val viewModel: ShopChooserViewModel by viewModel {
    parametersOf(
      selectedItems,
      sharedViewModel
    )
  }

  /**
   * Missing arguments give an empty selection rather than a crash; requireArguments still throws
   * if no Bundle was set.
   */
  private val selectedItems: List<Int> by lazy {
    (requireArguments().getIntegerArrayList(ARG_SELECTED_IDS) ?: emptyList()).toMutableList()
  }

  private val shopAdapter = ShopChooserAdapter()

  /**
   * Lazy so the activity's action bar is only looked up once the fragment is attached.
   */
  private val toolbar: ActionBar by lazy {
    requireActivity().requireSupportActionBar()
  }
  private val binding by viewBinding(FragmentParamChooserBinding::bind)

  private val localizationManager: LocalizationManager by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The action bar belongs to the activity, so the close icon set here is reset in
    // onDestroyView.
    toolbar.run {
      setDisplayShowHomeEnabled(true)
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
      setTitle(localizationManager.getString(R.string.reports_select_shop))
    }

    // recycler view
    binding.recyclerView.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(requireContext())
      addItemDecoration(
        DividerItemDecoration(
          requireContext(),
          DividerItemDecoration.VERTICAL
        )
      )
      adapter = shopAdapter
    }
    // on refresh
    binding.swipeRefresh.setOnRefreshListener {
      viewModel.refresh()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Assigned before the first viewModel access below; reversing these lines would read
    // sharedViewModel uninitialized.
    sharedViewModel = ViewModelProvider(requireActivity()).get(ReportSharedViewModel::class.java)
    viewModel.getDoneEvent().observe(viewLifecycleOwner) {
      requireFragmentManager().popBackStack()
    }
    viewModel.items.observe(viewLifecycleOwner) { resource ->
      when (resource.status) {
        // Pull-to-refresh is disabled while loading so a second refresh cannot start mid-load.
        Status.LOADING -> {
          binding.run {
            swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = false
            progressBar.isVisible = true
            tvMessage.visibility = View.GONE
            recyclerView.visibility = View.GONE
          }
        }
        // Only the error state leaves pull-to-refresh enabled, which is the user's way to retry.
        Status.ERROR -> {
          binding.run {
            swipeRefresh.isEnabled = true
            progressBar.visibility = View.GONE
            tvMessage.isVisible = true
            tvMessage.text = resource.message
            recyclerView.visibility = View.GONE
          }
        }
        Status.SUCCESS -> {
          binding.run {
            swipeRefresh.isEnabled = false
            progressBar.visibility = View.GONE
            tvMessage.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
          }
          // The list data goes to the adapter only on success; loading and error just hide the
          // list.
          shopAdapter.addAll(resource.requireData())
        }
        else -> {}
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_param_chooser, menu)
    val searchItem = menu.findItem(R.id.actionSearch)
    val searchView = (searchItem.actionView as SearchView)
    // Skips subscribing when the query LiveData already has observers, so inflating the menu again
    // does not add a second search observer.
    if (!searchView.queryLiveData.hasObservers()) {
      // Waits 500 ms after the last query change before searching, so typing does not trigger a
      // search per keystroke.
      searchView.queryLiveData.debounce(SEARCH_DEBOUNCE_MILLS).observe(viewLifecycleOwner) {
        viewModel.search(it!!)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        requireActivity().onBackPressed()
        return true
      }
      // The adapter's selection goes to the ViewModel, whose done event later pops the back stack.
      R.id.actionAccept -> {
        viewModel.done(shopAdapter.getSelectedAsPair())
      }
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Removes the close icon so the activity's toolbar does not keep it after this view is gone.
    toolbar.setHomeAsUpIndicator(null)
  }
}
