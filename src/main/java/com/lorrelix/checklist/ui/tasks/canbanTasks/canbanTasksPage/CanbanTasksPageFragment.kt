/*
 * Shows one page of tasks for a single TaskTypeE and sends taps on a task to detail, attachment,
 * claim, tooltip or comment screens. The task type comes from the arguments set by newInstance and
 * is passed to a per-page view model together with a view model owned by the parent fragment. The
 * page view model's tasks LiveData fills the adapter and toggles the empty message, while its
 * events trigger list redraws and chat navigation. Adapter callbacks pick their destination from
 * the task's type and the current user's role, then call replaceFragment.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentCanbanTasksPageBinding
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.tasks.ui.adapter.CanbanTaskUICallbacks
import com.lorrelix.checklist.tasks.ui.adapter.CanbanTasksAdapter
import com.lorrelix.checklist.tasks.ui.model.CanbanTaskItemUi
import com.lorrelix.checklist.tasks.ui.model.CurrentUserRelatedInfo
import com.lorrelix.checklist.tasks.ui.model.TaskTag
import com.lorrelix.checklist.tasks.ui.model.TaskType
import com.lorrelix.checklist.ui.taskAttachments.TaskAttachmentsFragment
import com.lorrelix.checklist.ui.taskAttachments.model.AttachmentsResponsesWrapper
import com.lorrelix.checklist.ui.taskAttachments.model.SimpleResponse
import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskFragment
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskViewModel
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.ExtendedPhotoReportAuthorFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.ExtendedPhotoReportFragment
import com.lorrelix.checklist.util.getTitleResId
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.tooltips.Tooltips
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CanbanTasksPageFragment : Fragment(R.layout.fragment_canban_tasks_page) {

    private val binding by viewBinding(FragmentCanbanTasksPageBinding::bind)

    /**
     * Read on first use. The fragment must have been built through newInstance, because a missing
     * argument makes the cast to the non-null TaskTypeE throw.
     */
    private val typeTasks: TaskTypeE by lazy {
        arguments?.getSerializable(ARG_TYPE_TASKS) as TaskTypeE
    }

    // Shared with the parent fragment that hosts the pages
    private val sharedViewModel: CanbanTaskViewModel by activityViewModel(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Koin builds the page view model with the task type and the parent-scoped view model as
     * parameters. The first access therefore needs both the arguments and a parent fragment.
     */
    private val viewModel: CanbanTasksPageViewModel by viewModel { parametersOf(typeTasks, sharedViewModel) }

    /**
     * Built when the fragment is constructed, but the callbacks reach viewModel, the context and
     * navigation only when invoked, after the view exists.
     */
    private val adapter = CanbanTasksAdapter(object : CanbanTaskUICallbacks {
        override fun onItemClicked(item: CanbanTaskItemUi) {
            // Any type other than PhotoReport counts as not extended.
            val isExtended = (item.type as? TaskType.PhotoReport)?.isExtended == true
            val responseId = (item.currentUserRelatedInfo as? CurrentUserRelatedInfo.UserIsExecutor)?.responseId
            // Four routes: an executor with a responseId goes to the executor screen, extended or
            // plain. Anyone else goes to the author screen, extended or plain. Example: an
            // extended PhotoReport with responseId 7 opens ExtendedPhotoReportFragment(7, item.id,
            // type string).
            when {
                responseId != null && isExtended -> replaceFragment(
                    fragment = ExtendedPhotoReportFragment.newInstance(responseId, item.id, item.type.toString())
                )

                responseId != null && !isExtended -> replaceFragment(
                    fragment = ExecutorsTaskFragment.newInstance(responseId, item.id, item.type.toString())
                )

                responseId == null && isExtended -> replaceFragment(
                    fragment = ExtendedPhotoReportAuthorFragment.newInstance(parentTaskId = item.id)
                )

                else -> replaceFragment(fragment = AuthorsTaskFragment.newInstance(item.id))
            }
        }

        override fun onCommentsClicked(item: CanbanTaskItemUi) = viewModel.openComments(item)

        override fun onAttachmentsClicked(item: CanbanTaskItemUi) {
            // Each pair becomes a SimpleResponse, with first as the id and second as the
            // responseName.
            val wrapper = AttachmentsResponsesWrapper(item.attachmentsResponsesWrapper.map { pair ->
                SimpleResponse(
                    id = pair.first,
                    responseName = pair.second
                )
            })
            // Tagged with the class's simple name so the attachments screen can be found in the
            // back stack by tag.
            replaceFragment(
                fragment = TaskAttachmentsFragment.getInstance(
                    parentTaskId = item.id,
                    childTaskId = -1L,
                    uiId = item.uiId,
                    openOldToolbar = true,
                    childResponseIds = wrapper
                ),
                tag = TaskAttachmentsFragment::class.simpleName
            )
        }

        override fun onClaimsClicked(item: CanbanTaskItemUi) {
            // True for every role other than executor. In that case responseId below is null, so
            // ClaimsListFragment gets no response.
            val chooseClaimForMasq = item.currentUserRelatedInfo !is CurrentUserRelatedInfo.UserIsExecutor
            val responseId = (item.currentUserRelatedInfo as? CurrentUserRelatedInfo.UserIsExecutor)?.responseId
            replaceFragment(
                fragment = ClaimsListFragment.newInstance(
                    item.id,
                    chooseClaimForMasq,
                    responseId
                ),
                tag = ClaimsListFragment::class.simpleName
            )
        }

        override fun onTagLongClicked(view: View, tag: TaskTag) {
            // The tooltip is tied to this fragment's lifecycle rather than the view's.
            Tooltips.showTaskTagTooltip(
                title = tag.value,
                anchor = view,
                context = requireContext(),
                lifecycleOwner = this@CanbanTasksPageFragment
            )
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.setText(typeTasks.getTitleResId())
            rvTasks.adapter = adapter
        }
        viewModel.tasks.observe(viewLifecycleOwner) { list ->
            // Taken now: the commit callback may run after this view is gone.
            val emptyMessage = binding.tvEmptyMessage
            // submitList diffs off the main thread. The empty message is updated in the commit
            // callback so that it matches the list actually shown; a null list also shows the
            // message.
            adapter.submitList(list) {
                emptyMessage.isVisible = list.isNullOrEmpty()
            }
        }
        viewModel.redrawTasksListEvent.observe(viewLifecycleOwner, EventObserver {
            // Rebinds the current items without submitting a new list.
            adapter.redrawList()
        })

        observeCommentsNavigationEvents()
    }

    private fun observeCommentsNavigationEvents() {
        // Resolved lazily, so Koin looks up the navigation only when the first chat event arrives.
        val commentFeatureNavigation: CommentFeatureNavigation by inject()
        viewModel.openChatListEvent.observe(
            viewLifecycleOwner,
            EventObserver { chatsSource ->
                with(commentFeatureNavigation) { openChatList(chatsSource) }
            }
        )
        viewModel.openChatDetailsEvent.observe(
            viewLifecycleOwner,
            EventObserver { dataOpenChatDetails ->
                with(commentFeatureNavigation) { openChatDetails(dataOpenChatDetails) }
            }
        )
    }

    companion object {

        private const val ARG_TYPE_TASKS = "ARG_TYPE_TASKS"

        /**
         * The only place that stores the argument read by typeTasks.
         */
        fun newInstance(type: TaskTypeE) = CanbanTasksPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TYPE_TASKS, type)
            }
        }
    }
}
