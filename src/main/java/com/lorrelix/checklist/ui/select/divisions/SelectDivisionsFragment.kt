/*
 * Shows a searchable list of divisions with item clicks and a select-all checkbox, and hands the
 * confirmed division ids back to the fragment that opened it. Ids preselected by the caller arrive
 * as a long array in the arguments and are passed to the view model. Item clicks, search queries,
 * select-all and the accept action all go to the view model. It publishes the list, the checked
 * count with the select-all state, and the confirmed ids as LiveData. When confirmed ids arrive,
 * they go to the target fragment's onActivityResult and this fragment pops the back stack.
 */
package com.lorrelix.checklist.ui.select.divisions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSelectItemsBinding
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.queryLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectDivisionsFragment : Fragment(R.layout.fragment_select_items) {

    companion object {

        /**
         * Search text must stay unchanged this long before the query reaches the view model.
         */
        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        /**
         * One key serves both directions: it carries preselected ids in through the arguments and
         * confirmed ids out in the result intent.
         */
        const val SELECTED_DIVISION_IDS = "SELECTED_DIVISION_IDS"
        val TAG_FRAGMENT: String = SelectDivisionsFragment::class.java.simpleName

        fun newInstance(): SelectDivisionsFragment = SelectDivisionsFragment()
    }

    private val viewModel by viewModel<SelectDivisionsViewModel> {
        // With no arguments or no array under the key, null is passed to the view model as the
        // preselected list.
        parametersOf(
            arguments?.getLongArray(SELECTED_DIVISION_IDS)?.toList()
        )
    }

    private val binding by viewBinding(FragmentSelectItemsBinding::bind)

    private val adapter = SelectDivisionsAdapter()

    private val localizationManager by inject<LocalizationManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and neither the search nor the accept
        // action appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_param_chooser, menu)

        setupSearch(menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearch(menu: Menu) {

        val menuItemSearch = menu.findItem(R.id.actionSearch)
        val mSearchView = menuItemSearch.actionView as SearchView

        mSearchView.queryHint = getString(R.string.search_hint)
        if (!mSearchView.queryLiveData.hasObservers()) {
            // The observer is bound to viewLifecycleOwner, so it is removed when the fragment's
            // view is destroyed.
            mSearchView.queryLiveData.debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(viewLifecycleOwner) { query ->
                    viewModel.search(query)
                }
        }

        menuItemSearch.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {

                // Expands the text field at once so typing can start without a second tap.
                mSearchView.isIconified = false
                // The select-all block stays hidden for the whole search and is restored only on
                // collapse.
                hideCheckAllBlock()

                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {

                // Collapsing clears the filter before the select-all block is shown again.
                viewModel.search("")

                showCheckAllBlock()

                return true
            }
        })
    }

    private fun showCheckAllBlock() {
        binding.vChosenItemsBackground.visibility = View.VISIBLE
        binding.cbChosenItems.visibility = View.VISIBLE
        binding.tvChosenItemsTitle.visibility = View.VISIBLE
        binding.tvChosenItemsCount.visibility = View.VISIBLE
        binding.tvItemsAmount.visibility = View.VISIBLE
    }

    private fun hideCheckAllBlock() {
        binding.vChosenItemsBackground.visibility = View.GONE
        binding.cbChosenItems.visibility = View.GONE
        binding.tvChosenItemsTitle.visibility = View.GONE
        binding.tvChosenItemsCount.visibility = View.GONE
        binding.tvItemsAmount.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.actionAccept -> {
                viewModel.confirmSelected()
            }
            android.R.id.home -> {
                // Up behaves like the system back button, so no result is sent to the target
                // fragment.
                requireActivity().onBackPressed()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Accept and home are both reported as handled; other items fall through to the
        // superclass.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().requireSupportActionBar().apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The title comes from LocalizationManager rather than the fragment's own getString.
            setTitle(localizationManager.getString(R.string.choose_division))
        }

        binding.rvItems.adapter = adapter

        adapter.onItemClickListener = (object :
            SelectDivisionsAdapter.OnItemClickListener {
            override fun onItemClick(item: DivisionDto) {
                viewModel.selectDivision(item)
            }
        })

        binding.cbChosenItems.setOnClickListener {
            // The checkbox is not toggled here; its checked state is set from
            // checkedDivisionsCount.
            viewModel.selectAll()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are attached here, after onViewCreated, so viewLifecycleOwner and the binding
        // are available.
        setupDivisionsBlock()
    }

    private fun setupDivisionsBlock() {

        viewModel.divisions.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Shows the size of each list the view model publishes, not a fixed total.
            binding.tvItemsAmount.text = it.size.toString()
        }

        viewModel.checkedDivisionsCount.observe(viewLifecycleOwner) {
            // first is the number of checked divisions; second is whether the select-all checkbox
            // shows as checked.
            binding.tvChosenItemsCount.text = it.first.toString()
            binding.cbChosenItems.isChecked = it.second
        }

        viewModel.selectedDivisionsConfirmed.observe(viewLifecycleOwner) { ids ->

            val bundle = Bundle()
            bundle.putLongArray(SELECTED_DIVISION_IDS, ids.toLongArray())

            val intent = Intent().apply {
                putExtras(bundle)
            }

            // If no target fragment is set, no result is delivered, but the back stack is still
            // popped.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

            // Pops the top entry of the activity's fragment manager, which closes this screen.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

}
