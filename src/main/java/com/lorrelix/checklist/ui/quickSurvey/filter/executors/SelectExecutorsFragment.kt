/*
 * Shows a searchable list of executors the user can pick from, with a strip of avatars for the
 * picked ones, a check-all checkbox and an accept action. Ids that are already chosen come in
 * through the fragment arguments and are handed to the view model when it is first built. Taps,
 * checkbox clicks and search queries all go to the view model. Its LiveData streams, observed in
 * setupItemsBlock, fill both adapters and the counters. When the view model reports a successful
 * confirmation, the fragment pops the back stack.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.executors

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentSelectExecutorsBinding
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getQueryLiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectExecutorsFragment :
    Fragment(R.layout.fragment_select_executors) {

    /**
     * The view model is created lazily from the arguments. Missing arguments give an empty set,
     * and duplicate ids collapse into one entry in the HashSet.
     */
    internal val viewModel: SelectExecutorsViewModel by viewModel {
        parametersOf(
            arguments?.getLongArray(ARG_USER_IDS)?.toHashSet() ?: HashSet<Long>()
        )
    }
    private val localizationManager: LocalizationManager by inject()
    /**
     * Both adapters are built together with the fragment instance, so they outlive any single
     * view; the recycler views receive them again in onViewCreated.
     */
    private val adapter = SelectExecutorsAdapter(localizationManager)
    internal val avatarAdapter = AvatarExecutorsAdapter()
    private val binding: FragmentSelectExecutorsBinding by viewBinding(
        FragmentSelectExecutorsBinding::bind
    )

    companion object {
        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        val TAG_FRAGMENT: String = SelectExecutorsFragment::class.java.simpleName

        private const val ARG_USER_IDS = "ARG_USER_IDS"

        // The list goes into the bundle as a long array with its order and duplicates intact; it
        // becomes a set only when the view model is created.
        fun newInstance(ids: List<Long>) = SelectExecutorsFragment().apply {
            arguments = Bundle().apply { putLongArray(ARG_USER_IDS, ids.toLongArray()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and neither the search nor the
        // accept action would appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_param_chooser, menu)
        setupSearch(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun setupSearch(menu: Menu) {
        val searchItem = menu.findItem(R.id.actionSearch)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = this.getString(R.string.search_hint)

        // make sure that only one observer is attached per searchView
        if (!searchView.getQueryLiveData().hasObservers()) {
            // Typing is debounced by SEARCH_DEBOUNCE_MILLIS (300 ms), so search runs only after a
            // pause. Observing with viewLifecycleOwner requires the view to exist when the menu is
            // created.
            searchView
                .getQueryLiveData()
                .debounce(SEARCH_DEBOUNCE_MILLIS)
                .observe(viewLifecycleOwner) { query ->
                    viewModel.search(query)
                }
        }

        searchItem.setOnActionExpandListener(object :
            MenuItem.OnActionExpandListener {
            // Expanding opens the text field at once and hides the check-all block while a query
            // is active; returning true lets the expansion go ahead.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                searchView.isIconified = false
                hideCheckAllBlock()
                return true
            }

            // Collapsing clears the filter with an empty query and shows the check-all block
            // again.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                viewModel.search("")
                showCheckAllBlock()
                return true
            }
        })
    }

    /**
     * Toggles the same five views as hideCheckAllBlock, so the two lists must be kept in step.
     */
    internal fun showCheckAllBlock() {
        with(binding) {
            vChosenBackground.isVisible = true
            cbChosen.isVisible = true
            tvChosenTitle.isVisible = true
            tvChosenCount.isVisible = true
            tvAmount.isVisible = true
        }
    }

    internal fun hideCheckAllBlock() {
        with(binding) {
            vChosenBackground.isVisible = false
            cbChosen.isVisible = false
            tvChosenTitle.isVisible = false
            tvChosenCount.isVisible = false
            tvAmount.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionAccept -> {
                // The confirmation result does not come back here; it arrives through
                // selectedExecutorsConfirmed.
                viewModel.confirmSelected()
                return true
            }

            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity()
            .requireSupportActionBar().also { actionBar ->
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.title = getString(R.string.choose_executors)
            }

        binding.rvSelectableItems.adapter = adapter
        binding.rvAvatars.adapter = avatarAdapter
        // The avatar strip is visible only while the adapter holds at least one item, which
        // isListEmpty is true for. It is updated only on inserts and removals.
        avatarAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val isListEmpty = (avatarAdapter.itemCount != 0)
                binding.rvAvatars.isVisible = isListEmpty
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                val isListEmpty = (avatarAdapter.itemCount != 0)
                binding.rvAvatars.isVisible = isListEmpty
            }
        })

        adapter.onItemClickListener = (object :
            SelectExecutorsAdapter.OnItemClickListener {
            override fun onItemClick(item: ExecutorDto) {
                viewModel.selectExecutor(item)
            }
        })

        avatarAdapter.onItemClickListener = (
            object :
                AvatarExecutorsAdapter.OnItemClickListener {
                // Tapping an avatar goes through the same selectExecutor path as tapping a row in
                // the main list.
                override fun onItemClick(item: ExecutorDto) {
                    viewModel.selectExecutor(item)
                }
            }
        )

        binding.cbChosen.setOnClickListener {
            // The checkbox's shown state is then overwritten by the second value of
            // checkedExecutorsCount.
            viewModel.selectAll()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are attached here, after onViewCreated, so the binding and viewLifecycleOwner
        // are both available.
        setupItemsBlock()
    }

    private fun setupItemsBlock() {
        viewModel.executors.observe(viewLifecycleOwner) { newList ->
            adapter.submitList(newList)
            // tvAmount shows the size of the current list, so it follows the search results.
            binding.tvAmount.text = newList.size.toString()
        }

        viewModel.checkedExecutors.observe(viewLifecycleOwner) { checkedList ->
            avatarAdapter.submitList(checkedList)
        }

        viewModel.checkedExecutorsCount.observe(viewLifecycleOwner) {
            // The first value of the pair is the chosen count and the second is the checkbox
            // state, for example (3, false).
            binding.tvChosenCount.text = it.first.toString()
            binding.cbChosen.isChecked = it.second
        }

        viewModel.selectedExecutorsConfirmed.observe(viewLifecycleOwner) {
            // Only Result.Success closes the screen; any other result leaves the user on the list.
            when (it) {
                is Result.Success -> {
                    requireActivity().supportFragmentManager.popBackStack()
                }
                else -> return@observe
            }
        }
    }
}
