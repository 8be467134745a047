/*
 * Shows a loading page that hands its task and response ids to a view model, which works out which
 * task screen to open. The fragment then replaces itself with that screen through LiveData events,
 * or shows a loader, or an error with a retry button. The view model gets its ids from the
 * fragment arguments. Those argument keys are cleared when the view is destroyed, and onCreateView
 * checks for them, so the page is only shown once.
 */
package com.lorrelix.checklist.ui.tasks.transferPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentTransferTaskBinding
import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskFragment
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.ExtendedPhotoReportAuthorFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.ExtendedPhotoReportFragment
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel.Companion.State.ERROR
import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel.Companion.State.LOADING
import com.lorrelix.checklist.util.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransferTaskPageFragment : FragmentWithoutActivityToolbar(
    R.layout.fragment_transfer_task
) {

    /**
     * Bundle.getLong gives 0L for a missing key. Because newInstance stores null ids as 0L, the
     * view model gets null only when arguments itself is null.
     */
    private val viewModel: TransferTaskPageViewModel by viewModel {
        parametersOf(
            arguments?.getLong(ID),
            arguments?.getLong(RESPONSE_ID)
        )
    }
    private val binding by viewBinding(FragmentTransferTaskBinding::bind)

    companion object {

        const val ID = "id"
        const val RESPONSE_ID = "responseId"
        const val OPEN_WITH_NOTIFICATION = "openWithNotification"

        fun newInstance(
            id: Long?,
            responseId: Long?,
            openWithNotification: Boolean = false
        ): TransferTaskPageFragment {
            // Keys are always written, even for null ids, so onCreateView can use their presence
            // to tell a fresh page from a revisited one.
            return TransferTaskPageFragment().apply {
                arguments = Bundle().apply {
                    putLong(ID, id ?: 0L)
                    putLong(RESPONSE_ID, responseId ?: 0L)
                    putBoolean(OPEN_WITH_NOTIFICATION, openWithNotification)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The keys are removed in onDestroyView, so a recreated view without them closes the page
        if (arguments != null && !requireArguments().containsKey(ID) && !requireArguments().containsKey(RESPONSE_ID)) {
            // This pops the activity's back stack, while returnBackEvent pops
            // parentFragmentManager. If arguments is null, nothing is popped and the page loads as
            // usual.
            requireActivity().supportFragmentManager.popBackStack()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only asks the view model to retry. The visibility changes come back through
        // the state observer.
        binding.retry.setOnClickListener {
            viewModel.retry()
        }
        setupObservers()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are registered again on each view creation
     * and dropped in onDestroyView.
     */
    private fun setupObservers() = with(binding) {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The received message is ignored, and the same no-internet text is shown for every
            // error.
            error.text = getString(R.string.no_internet_check_connection)
        }

        viewModel.state.observe(viewLifecycleOwner, EventObserver {
            // LOADING shows only the loader, and ERROR shows only the error text and retry. Any
            // other state hides all three.
            loader.isVisible = it == LOADING
            error.isVisible = it == ERROR
            retry.isVisible = it == ERROR
        })

        // Extended photo report tasks open the author variant. Every other task opens the generic
        // author screen, and both get only taskId.
        viewModel.openAuthorTask.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                fragment = if (it.isExtendedPhotoReport())
                    ExtendedPhotoReportAuthorFragment.newInstance(it.taskId)
                else
                    AuthorsTaskFragment.newInstance(it.taskId)
            )
        })

        // Executor screens get responseId as the child task and taskId as the parent, with the
        // task type passed as its string form.
        viewModel.openExecutorTask.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                fragment = if (it.isExtendedPhotoReport())
                    ExtendedPhotoReportFragment.newInstance(
                        childTaskId = it.responseId,
                        parentTaskId = it.taskId,
                        taskType = it.taskType.toString(),
                    )
                else
                    ExecutorsTaskFragment.newInstance(
                        childTaskId = it.responseId,
                        parentTaskId = it.taskId,
                        taskType = it.taskType.toString(),
                    )
            )
        })
        viewModel.openExtendedPhotoReportClaim.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(
                fragment = ClaimFragment.newInstance(navigationModel = it)
            )
        })
        viewModel.returnBackEvent.observe(viewLifecycleOwner, EventObserver {
            parentFragmentManager.popBackStack()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the keys after super.onDestroyView means that a later onCreateView for this
        // same fragment instance finds neither id and pops the page.
        arguments?.remove(ID)
        arguments?.remove(RESPONSE_ID)
        arguments?.remove(OPEN_WITH_NOTIFICATION)
    }
}
