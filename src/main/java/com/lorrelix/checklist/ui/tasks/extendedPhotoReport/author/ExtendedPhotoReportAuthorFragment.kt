/*
 * Shows the author's view of an extended photo report: task header, status, dates, description,
 * attachments, the executors' child tasks with progress, claims, comments and Excel export. State
 * comes from two Koin view models keyed by the parent task id from the arguments:
 * AuthorsTaskViewModel feeds task info, child tasks, progress, claim counters, search and export,
 * and ExtendedPhotoReportAuthorViewModel feeds the comment counter, approvals, reminders and chat
 * navigation. onViewCreated wires the toolbar, then click listeners and the list, then LiveData
 * observers tied to viewLifecycleOwner. Clicks mostly call a view model, which answers through an
 * event that this fragment observes to navigate, toast or open a file.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.ext.setHtmlTextFont
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.model.AuthorChildTaskStates
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentAuthorExtendedPhotoreportBinding
import com.lorrelix.checklist.manualTasks.OpenAttachmentsDetailsModel
import com.lorrelix.checklist.manualTasks.OpenClaimListModel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ExtendedPhotoReportConstants
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.adapters.PhotoReportChildTaskAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.MarginItemDecorator
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.mapToExtendedPhotoReportDates
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.exceptions.SaveFileException
import com.lorrelix.checklist.util.exceptions.UnknownMimeTypeException
import com.lorrelix.checklist.util.getMessageUI
import com.lorrelix.checklist.util.queryLiveData
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExtendedPhotoReportAuthorFragment : FragmentWithoutActivityToolbar(R.layout.fragment_author_extended_photoreport) {
    private val binding: FragmentAuthorExtendedPhotoreportBinding by viewBinding {
        FragmentAuthorExtendedPhotoreportBinding.bind(it)
    }
    /**
     * Read lazily from the arguments, falling back to -1L when the arguments or the key are
     * missing. Both view models take this value as their Koin parameter, so it must be set through
     * newInstance before the view models are first used.
     */
    private val parentTaskId by lazy { arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L }
    /**
     * Built with a first parameter of -1 followed by the parent task id.
     */
    private val taskViewModel: AuthorsTaskViewModel by viewModel {
        parametersOf(-1, parentTaskId)
    }
    private val viewModel: ExtendedPhotoReportAuthorViewModel by viewModel {
        parametersOf(parentTaskId)
    }
    /**
     * Built with the fragment, before any view exists. Tapping a row replaces this screen with
     * AuthorCheckCategoryFragment, using that row's parent task id and response id.
     */
    private val childTaskAdapter = PhotoReportChildTaskAdapter {
        this@ExtendedPhotoReportAuthorFragment.replaceFragment(
            newFragment = AuthorCheckCategoryFragment.newInstance(
                it.parentTaskId,
                childTaskResponseId = it.responseId
            ),
        )
    }

    private val commentFeatureNavigation: CommentFeatureNavigation by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    /**
     * Listeners and the adapter are attached before the observers, so the first child-task
     * emission reaches an adapter that is already on the list.
     */
    private fun initFragment() {
        initToolbar()
        initViews(binding)
        bindViewModel(binding)
    }

    private fun initToolbar() {
        binding.toolbarInfo.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initViews(binding: FragmentAuthorExtendedPhotoreportBinding) {
        binding.authorAttachments.setOnAttachmentClickListener {
            // Re-reads the id from the arguments with the same -1L fallback as parentTaskId. The
            // details screen opens with deletion turned off.
            replaceFragment(
                newFragment = AttachmentDetailsFragment.newInstance(
                    attachmentsFrom = AttachmentsFrom.AUTHOR_MANUAL_TASK,
                    navigationModel = OpenAttachmentsDetailsModel(
                        parentTaskId = arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L,
                        canDeleteAttachments = false,
                    )
                )
            )
        }
        binding.toClaimsList.setOnClickListener {
            // Navigation does not happen here: the view model emits toClaimListEvent, which
            // bindViewModel turns into the fragment replacement.
            taskViewModel.toClaimListFragment()
        }
        binding.toParticipantsBtn.setOnClickListener {
            toParticipantsFragment()
        }
        binding.btnApprovedAll.setOnClickListener {
            viewModel.approveAllResponses()
        }
        binding.btnExportToExcel.setOnClickListener {
            taskViewModel.exportToExcel()
        }

        binding.shopsList.apply {
            // This layout manager never scrolls vertically, so the child-task list does not scroll
            // by itself.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            addItemDecoration(
                MarginItemDecorator(
                    marginBottom = ExtendedPhotoReportConstants.ITEM_DECORATOR_MARGIN_BOTTOM
                )
            )
            adapter = childTaskAdapter
        }

        with(binding) {
            // Registers only when nothing is observing yet, so a query is not sent to search
            // twice. Text changes are debounced by SEARCH_DEBOUNCE_MILLIS (300 ms) before
            // taskViewModel.search runs.
            if (!search.queryLiveData.hasObservers()) {
                search.queryLiveData.debounce(SEARCH_DEBOUNCE_MILLIS).observe(viewLifecycleOwner) {
                    taskViewModel.search(it)
                }
            }
        }
        binding.btnGoToComments.setOnClickListener {
            viewModel.openComments()
        }
    }

    private fun bindViewModel(binding: FragmentAuthorExtendedPhotoreportBinding) {
        // Only the first entry of the list is used. An empty list leaves every header view as it
        // was.
        taskViewModel.taskInfo.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                val manualTaskInfo = it.first()
                val manualTask = manualTaskInfo.manualTask

                // The status badge is skipped while the fragment has no context.
                context?.let { context ->
                    val statusBackgroundId = when (manualTask.status) {
                        TaskState.OPEN -> R.color.photo_report_status_new
                        TaskState.IN_PROGRESS -> R.color.photo_report_status_in_progress
                        TaskState.CLOSED -> R.color.photo_report_status_closed
                    }
                    binding.tvStatus.apply {
                        text = manualTask.status.stateText
                        // A new drawable is set on each emission and tinted below. SRC_ATOP keeps
                        // the shape of bg_status_new_extended and paints it in the status colour.
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_status_new_extended
                        )
                        background.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(
                                context,
                                statusBackgroundId
                            ),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }

                binding.tvTaskId.text = getString(
                    R.string.photo_report_task_number_placeholder,
                    manualTask.serverId
                )
                binding.toParticipantsBtn.setDescription(manualTask.executorName)
                binding.toParticipantsBtn.setVisibleAvatar(false)
                binding.tvName.text = manualTask.name
                // "Approve all" shows only when observer approval is on for the task and the
                // user's role is not EXECUTOR.
                binding.btnApprovedLayout.isVisible = manualTaskInfo.manualTask.isObserverApproval && manualTaskInfo.manualTask.role != RoleE.EXECUTOR

                val mapToExtendedPhotoReportDates = manualTask.mapToExtendedPhotoReportDates(
                    taskState = manualTask.status,
                    closeDate = manualTask.closeDate
                )
                binding.dates.apply {
                    setDateViewStates(mapToExtendedPhotoReportDates.dateViewStates)
                    setDeadlineAlarmViewState(mapToExtendedPhotoReportDates.deadlineAlarmViewState)
                }

                with(binding.descriptionView) {
                    // The HTML text comes from descriptionOriginal, but visibility is decided by
                    // description.
                    setHtmlTextFont(manualTask.descriptionOriginal)
                    isVisible = manualTask.description.isNotBlank()
                }

                with(binding.reminder) {
                    // Shown only to non-executors while the task is not closed. Tapping asks for
                    // confirmation first, and only the positive button calls viewModel.reminder
                    // with the task's server id.
                    isVisible = manualTask.role != RoleE.EXECUTOR && manualTask.status != TaskState.CLOSED
                    setOnClickListener {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.notify_uncompleted_task)
                            .setPositiveButton(R.string.notify) { dialog, _ ->
                                viewModel.reminder(manualTask.serverId)
                                dialog.dismiss()
                            }
                            .setNegativeButton(R.string.close, null)
                            .show()

                    }
                }
                with(binding.tvImageType) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_task_type_photoreport,
                        0,
                        0,
                        0
                    )
                }
                with(binding.tvType) {
                    text = context.getString(R.string.task_photo_report)
                }

                // Attachments appear only for a Success holding a non-empty list. An error or an
                // empty list never hides a block that an earlier emission made visible.
                if (manualTaskInfo.attachments is Result.Success && !manualTaskInfo.attachments.data.isNullOrEmpty()) {
                    binding.authorAttachments.isVisible = true
                    binding.authorAttachments.setAttachments(manualTaskInfo.attachments.data)
                }
            }
        }
        taskViewModel.childTasks.observe(viewLifecycleOwner) {
            childTaskAdapter.setItems(it)
            // Shows the number of child tasks in parentheses, e.g. three items give "(3)".
            binding.executorsCount.text = "(${it.size})"
        }
        taskViewModel.progressLiveData.observe(viewLifecycleOwner) {
            setProgress(it)
        }
        taskViewModel.claimsCounterLiveData.observe(viewLifecycleOwner) {
            // The pair unpacks as (all claims, new claims). The button hides when there are no new
            // claims, even if older ones exist: (5, 0) hides it, while (5, 2) shows it with both
            // counters.
            val (claimAll, claimNew) = it

            with(binding.toClaimsList) {
                isVisible = claimNew != 0
                setCounterText(claimAll, claimNew)
            }
        }
        // Opens the claims list in author mode for the parent task id the event carries.
        taskViewModel.toClaimListEvent.observe(
            viewLifecycleOwner,
            EventObserver<OpenClaimListModel> { model ->
                replaceFragment(
                    newFragment = ClaimsListFragment.newInstance(
                        parentTaskId = model.parentTaskId,
                        isAuthor = true
                    )
                )
            }
        )
        viewModel.messageCounter.observe(viewLifecycleOwner) {
            with(binding.btnGoToComments) {
                // A null counter hides the comments button. Otherwise it shows and gets the count.
                isGone = it == null
                if (it != null) {
                    setMessageCounter(it)
                }
            }
        }
        taskViewModel.exportToExcel.observe(
            viewLifecycleOwner,
            EventObserver<Result<Uri>> { result ->
                if (result is Result.Success) {
                    // A successful export does not open the file straight away: the dialog's "yes"
                    // calls openExcel, which comes back as openExcelEvent.
                    showOpenExcelDialog(result.data)
                } else if (result is Result.Error) {
                    val exception = result.exception
                    // File-saving and MIME-type failures share one generic export error. Any other
                    // exception is shown through getMessageUI.
                    val message = if (exception is SaveFileException
                        || exception is UnknownMimeTypeException
                    ) {
                        getString(R.string.task_export_error)
                    } else {
                        exception.getMessageUI(requireContext())
                    }
                    ToastCompat.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        )
        taskViewModel.openExcelEvent.observe(
            viewLifecycleOwner,
            EventObserver<Uri> { uri ->
                val openExcelIntent = Intent(Intent.ACTION_VIEW).apply {
                    // The legacy Excel MIME type picks the viewer. FLAG_GRANT_READ_URI_PERMISSION
                    // lets that app read the exported file's uri.
                    setDataAndType(uri, "application/vnd.ms-excel")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP

                }
                // Any failure to start the viewer is caught: a missing app
                // (ActivityNotFoundException) shows no_excel_reader, and any other error shows
                // error_open_file.
                try {
                    startActivity(openExcelIntent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ToastCompat.makeText(
                        requireContext(),
                        if (e is ActivityNotFoundException) {
                            R.string.no_excel_reader
                        } else {
                            R.string.error_open_file
                        },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )
        viewModel.openChatListEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The chat list is opened through the injected navigation, called inside its scope
                // with the event's payload.
                with(commentFeatureNavigation) { openChatList(it) }
            }
        )
        viewModel.openChatDetailsEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Same pattern as above for a single chat's details.
                with(commentFeatureNavigation) { openChatDetails(it) }
            }
        )
        viewModel.showMessageEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The event payload is used directly as the toast text.
                ToastCompat.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home item behaves like the back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fills the multiple-executors progress block from the counts for all, closed and approved
     * responses and the approval flag.
     */
    private fun setProgress(progressInfo: AuthorChildTaskStates) {
        val closedTasks = progressInfo.closed
        val allTasks = progressInfo.all
        val approvedTasks = progressInfo.approvedResponses
        val needApprove = progressInfo.needAppendable

        // The block is hidden only when both total and closed are zero, e.g. (all 0, closed 0)
        // hides it and (all 4, closed 0) shows it.
        binding.progressLayout.isGone = allTasks == 0 && closedTasks == 0

        binding.layoutMultipleExecutors.apply {
            pbTaskExecutionProgress.setProgress(
                totalResponses = allTasks,
                finishedResponses = closedTasks,
                approvedResponses = approvedTasks
            )
            // The approved label and its value are shown only when approval is needed. The text is
            // still refreshed when they are hidden.
            with(tvApprovedLabel) {
                isVisible = needApprove
                text = "${getString(com.lorrelix.checklist.tasks.R.string.confurmed)}: "
            }
            tvApproved.isVisible = needApprove
            tvApproved.text = approvedTasks.toString()
            tvFinishedLabel.text = "${getString(com.lorrelix.checklist.tasks.R.string.tasks_finished)}: "
            // Closed over total, e.g. 2 closed of 5 shows "2/5".
            tvFinished.text = "$closedTasks/$allTasks"
            // The inner layout is always made visible here, so whether the whole block shows
            // depends on progressLayout above.
            root.isVisible = true
        }
    }

    private fun toParticipantsFragment() {
        replaceFragment(
            newFragment = ParticipantsFragment.newInstance(
                parentTaskId = arguments?.getLong(ARG_PARENT_TASK_ID, -1L) ?: -1L,
                authorRole = true
            )
        )
    }

    private fun showOpenExcelDialog(uri: Uri) {
        val filename = uri.lastPathSegment
        // Confirming with "yes" hands the uri to taskViewModel.openExcel, which emits
        // openExcelEvent to launch the viewer. "No" just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.task_export_success_open, filename))
            .setPositiveButton(R.string.word_yes) { _, _ ->
                taskViewModel.openExcel(uri)
            }
            .setNegativeButton(R.string.word_no, null)
            .show()
    }

    companion object {
        private const val ARG_PARENT_TASK_ID = "ARG_PARENT_TASK_ID"
        private const val SEARCH_DEBOUNCE_MILLIS = 300L

        /**
         * The only place the parent task id enters the arguments. A fragment made any other way
         * reads -1L.
         */
        fun newInstance(parentTaskId: Long): ExtendedPhotoReportAuthorFragment {
            val fragment = ExtendedPhotoReportAuthorFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_PARENT_TASK_ID, parentTaskId)
            }
            return fragment
        }
    }
}
