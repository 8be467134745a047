/*
 * Lets the user pick a task priority, with an optional current priority passed in the arguments.
 * Each priority list collected from the view model goes into the adapter, and then that current
 * priority is reselected without being reported. A tap sends the chosen priority to the view
 * model. When its event fires, the priority is put into an Intent under EXTRA_SELECT_OBSERVER and
 * handed to the target fragment. The back stack is then popped to the "CREATE_MANUAL_TASK" entry.
 * newInstance sets the target fragment and the argument that this flow reads.
 */
package com.lorrelix.checklist.ui.task.createTask.priority

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentPriorityBinding
import com.lorrelix.checklist.ui.task.createTask.PriorityShow
import com.lorrelix.checklist.util.sendDataToTargetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPriorityFragment : FragmentWithoutActivityToolbar(R.layout.fragment_priority) {

    companion object {
        private const val ARG_TASK_PRIORITY = "ARG_TASK_PRIORITY"
        const val EXTRA_SELECT_OBSERVER = "EXTRA_SELECT_PRIORITY"

        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            extraKey: String,
            item: PriorityShow? = null
        ) = SelectPriorityFragment().apply {
            // requestCode is what the target fragment receives with the result. The item may be
            // null, which means nothing is preselected.
            setTargetFragment(targetFragment, requestCode)
            arguments = Bundle().apply {
                putParcelable(ARG_TASK_PRIORITY, item)
            }
        }
    }

    private val binding: FragmentPriorityBinding by viewBinding(bind = FragmentPriorityBinding::bind)
    private val viewModel by viewModel<SelectPriorityViewModel>()

    /**
     * Read lazily from the arguments, and null when no priority was passed.
     */
    private val taskExecutors by lazy {
        arguments?.getParcelable<PriorityShow>(ARG_TASK_PRIORITY)
    }

    /**
     * Kept as a fragment property, so the same adapter and its selection are reattached each time
     * the view is created.
     */
    private val adapter = PriorityAdapter {
        viewModel.sendDataToTargetFragment(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the home item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.toolbar.title = getString(R.string.title_priority)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Runs only while the view is at least started. Reselecting with false keeps the listener,
        // and so the navigation, from firing on every list update.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.observeTaskPriorities.collect {
                adapter.submitList(it)
                adapter.selectItem(taskExecutors, false)
            }
        }

        viewModel.sendDataToTargetFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent()
            intent.putExtra(EXTRA_SELECT_OBSERVER, it)
            sendDataToTargetFragment(intent)
            // Flag 0 pops the entries above "CREATE_MANUAL_TASK" and leaves that entry on top.
            fragmentManager?.popBackStack("CREATE_MANUAL_TASK", 0)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
