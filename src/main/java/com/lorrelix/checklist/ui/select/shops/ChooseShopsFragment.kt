/*
 * Lets the user pick shops from a searchable list and returns the chosen shop ids to the fragment
 * that opened it. Ids passed in the arguments seed the view model. Row taps, the check-all box and
 * debounced search queries all go to the view model. Its shops, count and confirmation LiveData
 * then redraw the list, update the counters and tick the box. Confirming through the accept action
 * sends the ids to the target fragment and pops this screen off the back stack.
 */
package com.lorrelix.checklist.ui.select.shops

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSelectItemsBinding
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getQueryLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChooseShopsFragment : Fragment(R.layout.fragment_select_items) {

    // Pre-selected shop ids from the arguments are passed to the view model
    private val viewModel: ChooseShopsViewModel by viewModel {
        // A missing argument passes null as the parameter; otherwise the LongArray becomes a
        // List<Long>.
        parametersOf(
            arguments?.getLongArray(SELECTED_SHOP_IDS)?.toList()
        )
    }
    private val adapter = ChooseShopsAdapter()

    private val localizationManager: LocalizationManager by inject()
    private val binding: FragmentSelectItemsBinding by viewBinding(FragmentSelectItemsBinding::bind)

    companion object {
        private const val SEARCH_DEBOUNCE_MILLIS = 300L
        val TAG_FRAGMENT = ChooseShopsFragment::class.java.simpleName
        fun newInstance() = ChooseShopsFragment()

        // The same key is used for the incoming argument and for the result extra, so the caller
        // reads the result with this constant.
        const val SELECTED_SHOP_IDS = "SELECTED_SHOP_IDS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks never run, so the search and accept actions would
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_param_chooser, menu)
        setupSearch(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearch(menu: Menu) {
        val menuSearchItem = menu.findItem(R.id.actionSearch)
        val searchView: SearchView = menuSearchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        // If the query LiveData already has an observer, none is added, so rebuilding the menu
        // over the same search view does not call search twice per query.
        if (!searchView.getQueryLiveData().hasObservers()) {
            searchView.getQueryLiveData()
                .debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(
                    viewLifecycleOwner,
                    Observer {
                        viewModel.search(it)
                    })
        }

        menuSearchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // The check-all block is hidden while the search field is open and restored on
                // collapse.
                searchView.isIconified = false
                hideCheckAllBlock()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // An empty query clears the filter so the full list returns before the check-all
                // block is shown again.
                viewModel.search("")
                showCheckAllBlock()
                return true
            }
        })
    }

    private fun showCheckAllBlock() {
        binding.apply {
            vChosenItemsBackground.visibility = View.VISIBLE
            cbChosenItems.visibility = View.VISIBLE
            tvChosenItemsTitle.visibility = View.VISIBLE
            tvChosenItemsCount.visibility = View.VISIBLE
            tvItemsAmount.visibility = View.VISIBLE
        }
    }

    private fun hideCheckAllBlock() {
        binding.apply {
            vChosenItemsBackground.visibility = View.GONE
            cbChosenItems.visibility = View.GONE
            tvChosenItemsTitle.visibility = View.GONE
            tvChosenItemsCount.visibility = View.GONE
            tvItemsAmount.visibility = View.GONE
        }
    }

    /**
     * Accept only asks the view model to confirm; the result is delivered later by the
     * selectedShopsConfirmed observer. Home behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.actionAccept -> {
            viewModel.confirmSelected()
            true
        }
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = localizationManager.getString(R.string.choose_shops)
        }
        binding.rvItems.adapter = adapter
        // A tap only reports the shop; the checked state comes back through the shops and count
        // observers.
        adapter.onItemClickListener = (object : ChooseShopsAdapter.OnItemClickListener {
            override fun onItemClick(item: ShopDto) {
                viewModel.selectShop(item)
            }
        })
        // A click listener is used, so the box's shown state is then set by the checkedShopsCount
        // observer rather than by the tap itself.
        binding.cbChosenItems.setOnClickListener { viewModel.selectAll() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers bound to viewLifecycleOwner are registered here, once the view exists.
        setupShopsBlock()
    }

    private fun setupShopsBlock() {
        viewModel.shops.observe(
            viewLifecycleOwner,
            Observer {
                adapter.submitList(it)
                // The count follows the emitted list, so during a search it shows only the
                // matching shops.
                binding.tvItemsAmount.text = it.size.toString()
            }
        )

        viewModel.checkedShopsCount.observe(viewLifecycleOwner,
            Observer {
                // The pair holds the number of checked shops and whether the box is ticked, e.g.
                // (3, false) shows 3 with the box clear.
                binding.tvChosenItemsCount.text = it.first.toString()
                binding.cbChosenItems.isChecked = it.second
            })

        // Return the confirmed selection to the target fragment and close this screen
        viewModel.selectedShopsConfirmed.observe(
            viewLifecycleOwner,
            Observer {
                val resultExtras = Bundle()
                resultExtras.putLongArray(SELECTED_SHOP_IDS, it.toLongArray())
                val intent = Intent().apply { putExtras(resultExtras) }
                // With no target fragment the result is dropped, but the screen is still popped.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                requireActivity().supportFragmentManager.popBackStack()
            }
        )
    }
}
