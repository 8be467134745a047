/*
 * Shows an author one category of a child task response in an extended photo report, and lets the
 * author move between categories, approve, send a reminder, delegate the task or return a category
 * to work. The parent task id and child response id travel in the fragment arguments into the view
 * model, which Koin builds. Click handlers only call view model methods. bindViewModel observes
 * the view model's LiveData and one-shot events to set texts, visibility and navigation. The
 * selected-category observer picks the body state: skipped, filled with executor attachments, or
 * empty default.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.core.model.TaskCategoryStatus
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentAuthorCheckCategoryBinding
import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.adapters.CategoryExecutorAttachmentsAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.dialog.ReturnToWorkDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.dialog.SelectCategoryDialog
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.MarginItemDecorator
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AuthorCheckCategoryFragment :
    FragmentWithoutActivityToolbar(R.layout.fragment_author_check_category) {

    /**
     * The binding comes from the project's viewBinding delegate, using the layout passed to the
     * superclass constructor.
     */
    private val binding: FragmentAuthorCheckCategoryBinding by viewBinding(FragmentAuthorCheckCategoryBinding::bind)

    /**
     * Missing arguments fall back to -1 for both ids. This is the same value newInstance stores
     * for a null response id, so the view model receives -1 and never null. The order matters:
     * parent task id first, then child response id.
     */
    private val viewModel: AuthorCheckCategoryViewModel by viewModel {
        parametersOf(
            arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L,
            arguments?.getInt(ARG_CHILD_TASK_RESPONSE_ID, -1) ?: -1
        )
    }

    /**
     * The adapter is created once per fragment instance, not per view. Tapping an attachment
     * passes only its uid to the view model.
     */
    private val attachmentsAdapter =
        CategoryExecutorAttachmentsAdapter { attachment ->
            viewModel.toExecutorCategoryFragment(attachment.uid)
        }

    companion object {
        /**
         * Two columns in a vertical grid. The two margins are handed to MarginItemDecorator, and
         * their units are whatever that class uses.
         */
        private const val GRID_COLUMNS_COUNT = 2
        private const val GRID_START_MARGIN = 4
        private const val GRID_BOTTOM_MARGIN = 8

        private const val ARG_PARENT_TASK_ID = "ARG_PARENT_TASK_ID"
        private const val ARG_CHILD_TASK_RESPONSE_ID =
            "ARG_CHILD_TASK_RESPONSE_ID"

        /**
         * A null childTaskResponseId is stored as -1, because putInt takes a primitive. For
         * example, newInstance(42L, null) stores 42 and -1.
         */
        fun newInstance(parentTaskId: Long, childTaskResponseId: Int?): AuthorCheckCategoryFragment {
            return AuthorCheckCategoryFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PARENT_TASK_ID, parentTaskId)
                    putInt(ARG_CHILD_TASK_RESPONSE_ID, childTaskResponseId ?: -1)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bindingVal = binding
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    /**
     * The toolbar and views (layout manager, adapter, listeners) are set up before the observers
     * are attached. A LiveData value delivered on subscription therefore finds a configured grid
     * and comment view.
     */
    private fun initFragment() {
        initToolbar()
        val bindingVal = binding
        initViews(bindingVal)
        bindViewModel(bindingVal)
    }

    private fun initToolbar() {
        binding.toolbarExecutorName.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun initViews(binding: FragmentAuthorCheckCategoryBinding) {
        val recyclerView = binding.attachmentsGrid
        val layoutManager = GridLayoutManager(
            recyclerView.context,
            GRID_COLUMNS_COUNT,
            GridLayoutManager.VERTICAL,
            false
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            MarginItemDecorator(
                GRID_START_MARGIN,
                marginBottom = GRID_BOTTOM_MARGIN
            )
        )
        recyclerView.adapter = attachmentsAdapter

        binding.btnAuthorAttachments.setOnClickListener {
            viewModel.toAuthorAttachmentsFragment()
        }

        binding.categoriesDrop.setOnClickListener {
            viewModel.showSelectCategoryDialog()
        }

        binding.nextCategoryBtn.setOnClickListener {
            viewModel.nextCategory()
        }

        binding.btnComplete.setOnClickListener {
            viewModel.approveResponse()
        }

        // The reminder is sent only after the user confirms. The negative button has a null
        // listener, so it just closes the dialog.
        binding.btnNotifyTask.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.notify_uncompleted_task)
                .setPositiveButton(R.string.notify) { dialog, _ ->
                    viewModel.reminder()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.close, null)
                .show()
        }

        binding.previousCategoryBtn.setOnClickListener {
            viewModel.previousCategory()
        }

        binding.btnBackToWork.setOnClickListener {
            viewModel.showReturnToWorkDialog()
        }

        binding.btnDelegateTask.setOnClickListener {
            viewModel.openDelegationFragment()
        }

        // The comment is shown read-only here, with a fixed title.
        binding.commentView.run {
            setEditable(false)
            setTitle(requireContext().getString(R.string.comment_dir))
        }
    }

    private fun bindViewModel(binding: FragmentAuthorCheckCategoryBinding) {
        // The first emission reveals the button bar whatever its value. The return-to-work button
        // is shown only while the value is true.
        viewModel.taskStateLiveData.observe(viewLifecycleOwner) { isCanChange ->
            binding.btnLayout.visibility = View.VISIBLE
            binding.btnBackToWork.visibility = if (isCanChange) View.VISIBLE else View.GONE
        }

        // The task is not rendered here. Each emitted task is handed back to buttonsEnable.
        viewModel.taskLiveData.observe(viewLifecycleOwner) { task ->
            viewModel.buttonsEnable(task)
        }

        viewModel.executorNameLiveData.observe(viewLifecycleOwner) { executorName ->
            binding.tvToolbarExecutorName.text = executorName
        }

        viewModel.selectedCategoryLiveData.observe(viewLifecycleOwner) { category ->
            binding.tvSelectedCategoryName.text = category.name
            // A space is appended after the catalog name.
            binding.tvCatalogName.text = category.catalogName + " "

            updateComment(category = category)

            // The skipped flag takes precedence over status: a skipped category shows its skip
            // comment whatever its status. Otherwise FILLED, ACCEPTED and REJECTED start loading
            // executor attachments, and any other status gets the empty default.
            if (category.isSkipped) {
                binding.categorySkippedDescription.text = category.skipComment
                setCategorySkipped()
            } else {
                if (shouldShowExecutorAttachments(category.status)) {
                    viewModel.loadExecutorAttachments()
                    // setCategoryFilled leaves the grid and the empty text alone. Their visibility
                    // is decided by the executorAttachmentsLiveData observer once the attachments
                    // arrive.
                    setCategoryFilled()
                } else {
                    setCategoryDefault()
                }
            }
        }

        // The value is a pair destructured into position and total. For example, (3, 10) is
        // formatted through the number_of string resource.
        viewModel.categoriesCountLiveData.observe(viewLifecycleOwner) { (position, total) ->
            binding.tvCategoryPosition.text =
                requireContext().getString(R.string.number_of, position, total)
        }

        viewModel.showSelectCategoryDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver { categories ->
                SelectCategoryDialog(categories) {
                    // The chosen category goes back to the view model, which then publishes it
                    // through selectedCategoryLiveData to update this screen.
                    viewModel.setCategory(it)

                }.show(parentFragmentManager, "SelectCategoryDialog")
            })

        viewModel.authorAttachmentsVisibilityLiveData.observe(viewLifecycleOwner) { isNeedToShow ->
            binding.authorAttachmentsLayout.visibility = if (isNeedToShow) View.VISIBLE else View.GONE
        }

        // True hides the complete button. False shows a network error toast and leaves the button
        // as it is.
        viewModel.goneVisibilityButtonLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                binding.btnComplete.visibility = View.GONE
            } else {
                ToastCompat.makeText(requireContext(), R.string.network_error_msg, Toast.LENGTH_LONG)
                    .show()
            }
        })

        // Both attachment navigations open AttachmentDetailsFragment with the same navigation
        // model shape. Only the AttachmentsFrom source differs: the author's attachments here, and
        // the executor's category attachments below.
        viewModel.moveToAuthorAttachmentsEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigationModel ->
                replaceFragment(
                    fragment = AttachmentDetailsFragment.newInstance(
                        AttachmentsFrom.AUTHOR_CHILD_TASK,
                        navigationModel
                    )
                )
            }
        )

        viewModel.moveToExecutorAttachmentsEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigationModel ->
                replaceFragment(
                    fragment = AttachmentDetailsFragment.newInstance(
                        AttachmentsFrom.EXECUTOR_CATEGORY,
                        navigationModel
                    )
                )
            }
        )

        // For a null or empty list, setAttachments is not called, so the adapter keeps its
        // previous items while the grid is hidden and the empty text is shown.
        viewModel.executorAttachmentsLiveData.observe(viewLifecycleOwner) { attachments ->
            if (!attachments.isNullOrEmpty()) {
                attachmentsAdapter.setAttachments(attachments)
                binding.attachmentsGrid.visibility = View.VISIBLE
                binding.noAttachmentsText.visibility = View.GONE
            } else {
                binding.attachmentsGrid.visibility = View.GONE
                binding.noAttachmentsText.visibility = View.VISIBLE
            }
        }

        // При возврвщении задачи показываем диалог
        viewModel.showReturnToWorkDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigationModel ->
                ReturnToWorkDialog(navigationModel.isCommentRequired) { comment ->
                    viewModel.returnCategoryToWork(comment)
                }.show(parentFragmentManager, "returnToWorkDialog")
            }
        )

        // Подписываемся на окончание вызова сервиса
        viewModel.returnTaskResultEvent.observe(viewLifecycleOwner, EventObserver { returnResult ->
            if (returnResult is Result.Success) {
                // Only a Success result hides the return-to-work button. Any other result leaves
                // it visible, so the user can try again.
                binding.btnBackToWork.visibility = View.GONE
            }
        })

        // btnComplete is also changed by goneVisibilityButtonLiveData, and whichever event is
        // delivered last decides its visibility.
        viewModel.approvalEnable.observe(viewLifecycleOwner, EventObserver {
            if (!it) binding.btnComplete.visibility = View.GONE
            else binding.btnComplete.visibility = View.VISIBLE
        })
        viewModel.notifyEnable.observe(viewLifecycleOwner, EventObserver {
            if (!it) binding.btnNotifyTask.visibility = View.GONE
            else binding.btnNotifyTask.visibility = View.VISIBLE
        })

        viewModel.showMessageEvent.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // A true value also reveals the whole button bar, just as taskStateLiveData does.
        viewModel.delegateEnable.observe(viewLifecycleOwner, EventObserver {
            if (!it) binding.btnDelegateTask.visibility = View.GONE
            else {
                binding.btnLayout.visibility = View.VISIBLE
                binding.btnDelegateTask.visibility = View.VISIBLE
            }
        })

        viewModel.openDelegationFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            // The delegation screen gets the ids and the multi-executor flag from the event, with
            // the fixed type string "photoreport".
            replaceFragment(
                fragment = TaskDelegationFragment.newInstance(
                    it.taskId, it.responseId, "photoreport", it.withManyExecutors
                )
            )
        })

    }

    /**
     * Executor attachments are loaded only for these three statuses. Every other status, including
     * NEW and IN_PROCESS, falls through to false and the empty default state.
     */
    private fun shouldShowExecutorAttachments(categoryStatus: TaskCategoryStatus): Boolean {
        return when (categoryStatus) {
            TaskCategoryStatus.FILLED,
            TaskCategoryStatus.ACCEPTED,
            TaskCategoryStatus.REJECTED -> true
            else -> false
        }
    }

    /**
     * The home item goes back through the activity. Any other item is passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateComment(category: TaskCategory) {
        if (shouldShowComment(category.status)) {
            showComment(category)
        } else {
            hideComment()
        }
    }

    /**
     * The comment is hidden only for NEW and IN_PROCESS. Every other status, FILLED included,
     * shows it.
     */
    private fun shouldShowComment(categoryStatus: TaskCategoryStatus): Boolean {
        return categoryStatus != TaskCategoryStatus.NEW && categoryStatus != TaskCategoryStatus.IN_PROCESS
    }

    private fun showComment(category: TaskCategory) {
        with(binding.commentView) {
            visibility = View.VISIBLE
            setCommentText(category.comment)
            // needComment chooses between the "comment required" title hint and the "no comment"
            // hint.
            if (category.needComment) {
                setCommentRequiredTitleHint()
            } else {
                setNoCommentTitleHintEnabled()
            }
        }
    }

    private fun hideComment() {
        binding.commentView.visibility = View.GONE
    }

    /**
     * Every state setter here hides categoryInProgress. Only the skipped state shows the
     * categorySkipped panel, and it also hides both the grid and the empty text.
     */
    private fun setCategorySkipped() {
        with(binding) {
            noAttachmentsText.visibility = View.GONE
            categorySkipped.visibility = View.VISIBLE
            categoryInProgress.visibility = View.GONE
            attachmentsGrid.visibility = View.GONE
        }
    }

    private fun setCategoryFilled() {
        with(binding) {
            categorySkipped.visibility = View.GONE
            categoryInProgress.visibility = View.GONE
        }
    }

    /**
     * Shows the empty text and hides the grid and both panels, with no attachment load.
     */
    private fun setCategoryDefault() {
        with(binding) {
            noAttachmentsText.visibility = View.VISIBLE
            categorySkipped.visibility = View.GONE
            categoryInProgress.visibility = View.GONE
            attachmentsGrid.visibility = View.GONE
        }
    }
}
