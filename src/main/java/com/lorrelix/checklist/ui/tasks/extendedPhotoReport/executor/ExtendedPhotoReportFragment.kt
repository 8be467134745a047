/*
 * Shows an executor's photo-report task (name, dates, status, shop, author attachments, category
 * list, claims counter) and lets the user start it, finish it, delegate it or open its comments.
 * Two view models are built from the parent and child task ids in the arguments.
 * ExtendedPhotoReportViewModel handles categories, claims, author attachments and category checks
 * before closing. ExecutorsTaskViewModel handles task data, starting, closing, delegation,
 * comments and most navigation. Setup runs once per view: toolbar, then click listeners, then
 * LiveData observers bound to viewLifecycleOwner, with one-shot navigation events consumed through
 * EventObserver and carried out by replaceFragment. The taskInfo observer writes isClickableButton
 * and datePlanned, which the start button and category clicks read later.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.CommentFeatureNavigation
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentExtendedPhotoReportBinding
import com.lorrelix.checklist.dialog.SignatureDialog
import com.lorrelix.checklist.model.task.canClose
import com.lorrelix.checklist.model.task.canStart
import com.lorrelix.checklist.model.task.isReturnedToWork
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationFragment
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ExtendedPhotoReportConstants
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ParticipantsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.AttachmentDetailsFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListFragment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.adapters.CategoryAdapter
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.AttachmentsFrom
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.MarginItemDecorator
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view.mapToExtendedPhotoReportDates
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.disable
import com.lorrelix.checklist.util.enable
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.checklist.util.exceptions.task.AttachmentsRequiredException
import com.lorrelix.checklist.util.exceptions.task.CategoryAttachmentsException
import com.lorrelix.checklist.util.exceptions.task.CategoryCommentException
import com.lorrelix.checklist.util.exceptions.task.CommentRequiredException
import com.lorrelix.checklist.util.exceptions.task.TaskAlreadyAtWorkException
import com.lorrelix.checklist.util.exceptions.task.TaskAlreadyFinishedException
import com.lorrelix.checklist.util.exceptions.task.TaskNotFoundException
import com.lorrelix.checklist.util.exceptions.task.UnknownException
import com.lorrelix.checklist.util.exceptions.task.VideosUploadingException
import com.lorrelix.checklist.util.extensions.showSnack
import com.lorrelix.toastcompat.ToastCompat
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout is passed to the base class, which inflates it, so the binding below only binds to
 * the existing view.
 */
class ExtendedPhotoReportFragment : FragmentWithoutActivityToolbar(
    R.layout.fragment_extended_photo_report,
) {

    /**
     * Bound to the fragment's view, so it must only be used between view creation and view
     * destruction.
     */
    private val binding by viewBinding(FragmentExtendedPhotoReportBinding::bind)

    /**
     * Arguments are parent id first, then child id, with -1 when the arguments or a key are
     * missing; taskViewModel below takes the same ids in the opposite order, plus the task type
     * and an empty string.
     */
    private val viewModel: ExtendedPhotoReportViewModel by viewModel { parametersOf(
        arguments?.getLong(ARG_PARENT_TASK_ID, -1) ?: -1,
        arguments?.getLong(ARG_CHILD_TASK_ID, -1) ?: -1)
    }
    /**
     * Receives the id of the clicked category. Only an explicit false blocks the click: while
     * isClickableButton is still null (taskInfo not yet received) or true, the click goes to
     * toCategory.
     */
    private val categoryAdapter = CategoryAdapter {
        if (isClickableButton == false) {
            val toastText = getString(R.string.planned_task_start, datePlanned)
            ToastCompat.makeText(requireContext(), toastText, Toast.LENGTH_SHORT).show()
        } else {
            taskViewModel.toCategory(it)
        }
    }

    //region ViewModelsInject
    internal val taskViewModel: ExecutorsTaskViewModel by viewModel { parametersOf(
        arguments?.getLong(ARG_CHILD_TASK_ID, -1) ?: -1,
        arguments?.getLong(ARG_PARENT_TASK_ID, -1) ?: -1,
        arguments?.getString(ARG_TASK_TYPE), "")
    }
    //endregion
    //region DI
    private val commentFeatureNavigation: CommentFeatureNavigation by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    //endregion
    //region UI Utils
    internal var isClickableButton: Boolean? = null
    /**
     * Stays empty unless the taskInfo observer finds a planned start in the future, so the
     * blocked-start toast shows whatever text plannedDateUI held at that moment.
     */
    internal var datePlanned: String = ""
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All view setup hangs off this single call, so it runs again each time the view is
        // recreated.
        initFragment()
    }

    /**
     * Listeners are set before observers so that no LiveData value can arrive before the controls
     * it affects are wired.
     */
    private fun initFragment() {
        initToolbar()
        initViews()
        bindViewModel()
    }

    private fun initToolbar() {
        // Back navigation from the toolbar is handed to the activity, so it follows the normal
        // back-stack behaviour.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun initViews() {
        with(binding) {
            btnTaskStart.setOnClickListener {
                // Same gate as the category clicks: a start before the planned date shows the
                // planned date instead of starting the task.
                if (isClickableButton == false) {
                    val toastText = getString(R.string.planned_task_start, datePlanned)
                    ToastCompat.makeText(requireContext(), toastText, Toast.LENGTH_SHORT).show()
                } else {
                    // The analytics event is logged before startTask, so an attempt is logged even
                    // if starting later fails.
                    Analytics.log(
                        Analytics.Event.tasksInfoScreen_inProgress_click,
                        taskViewModel.getAnalyticsAttributes(false),
                    )
                    taskViewModel.startTask()
                }
            }
            // Finishing has two local guards. While a video is still unsent, only a wait toast is
            // shown. Otherwise the categories are checked, and the close is requested only if that
            // check passes.
            binding.btnTaskFinish.setOnClickListener {
                Analytics.log(
                    Analytics.Event.tasksInfoScreen_finish_click,
                    taskViewModel.getAnalyticsAttributes(false),
                )
                // Checked first, so a pending video blocks closing even when every category is
                // filled in.
                if (viewModel.isVideoNotSend()) {
                    ToastCompat.makeText(
                        requireContext(),
                        getString(R.string.processing_please_wait),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (viewModel.validateCategoriesBeforeCloseTask()) {
                    // Closing without validation here relies on the category check just above;
                    // when that check fails, the reason arrives through
                    // categoriesValidationResultEvent.
                    taskViewModel.tryCloseTaskWithoutValidation()
                }
            }
            // вложения автора
            authorAttachments.setOnAttachmentClickListener {
                // Navigation is not done here; the view model answers with
                // moveToAuthorAttachmentsEvent, observed below.
                viewModel.toAuthorAttachments()
            }

            categoryList.apply {
                // Vertical scrolling of the category list is turned off.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
                addItemDecoration(MarginItemDecorator(marginBottom = ExtendedPhotoReportConstants.ITEM_DECORATOR_MARGIN_BOTTOM))
                adapter = categoryAdapter
            }

            toParticipantsBtn.setOnClickListener {
                // Uses the parent task id, falling back to -1 in the same way as the view models.
                replaceFragment(
                    fragment = ParticipantsFragment.newInstance(arguments?.getLong(ARG_PARENT_TASK_ID, -1) ?: -1),
                )
            }

            toClaimsList.setOnClickListener {
                // Goes through the view model, which emits toClaimListEvent carrying the ids that
                // the list screen needs.
                viewModel.toClaimListFragment()
            }

            srlReloadAttachments.setOnRefreshListener {
                // The spinner is switched on and then off around the reload call, so it is cleared
                // as soon as reloadAttachments returns.
                srlReloadAttachments.isRefreshing = true
                taskViewModel.reloadAttachments()
                srlReloadAttachments.isRefreshing = false
            }
        }
    }

    /**
     * Reads the current category list directly; it does nothing when the list is null, empty or
     * its first item has no id.
     */
    private fun goToFirstCategory() {
        viewModel.taskCategories.value?.firstOrNull()?.id?.let { firstCategoryId ->
            taskViewModel.toCategory(firstCategoryId)
        }
    }

    private fun bindViewModel() {
        with(binding) {

            // The pair is (first, second), and the view is hidden only when second is 0; for
            // example (2, 5) shows the button with counter text built from 2 and 5, while (3, 0)
            // hides it.
            viewModel.claimsCounterLiveData.observe(viewLifecycleOwner) { claimsCounter ->
                toClaimsList.apply {
                    visibility = if (claimsCounter.second != 0) View.VISIBLE else View.GONE
                    setCounterText(claimsCounter.first, claimsCounter.second)
                }
            }

            // Opens the claims list for the parent task and response given by the click model; the
            // false argument is passed through as given.
            viewModel.toClaimListEvent.observe(viewLifecycleOwner, EventObserver { clickModel ->
                replaceFragment(
                    fragment = ClaimsListFragment.newInstance(
                        clickModel.parentTaskId,
                        false,
                        clickModel.responseId,
                    ),
                )
            })

            taskViewModel.taskStartedEvent.observe(viewLifecycleOwner, EventObserver {
                // After a successful start, the user is taken straight into the first category, if
                // there is one.
                goToFirstCategory()
            })

            taskViewModel.popBackStackToDialog.observe(viewLifecycleOwner, EventObserver {
                // Pops this fragment's own manager rather than the activity's manager, unlike
                // returnBack below.
                parentFragmentManager.popBackStack()
            })

            taskViewModel.taskAuthorInfoEvent.observe(viewLifecycleOwner) { taskAuthorInfoUI ->
                toParticipantsBtn.setDescription(taskAuthorInfoUI.name)
                // Color.parseColor throws IllegalArgumentException if colorAvatar is not a colour
                // string it can parse.
                toParticipantsBtn.setAvatar(Color.parseColor(taskAuthorInfoUI.colorAvatar), taskAuthorInfoUI.initials)
            }
            // A null value is ignored, so the screen keeps whatever the last non-null task info
            // set.
            taskViewModel.taskInfo.observe(viewLifecycleOwner) { extendedManualTaskUI ->
                extendedManualTaskUI ?: return@observe
                extendedManualTaskUI.manualTask.let { manualTaskUI ->
                    tvName.text = manualTaskUI.name
                    val datesResult = extendedManualTaskUI.manualTask.mapToExtendedPhotoReportDates(
                        taskState = manualTaskUI.childStatus,
                        closeDate = manualTaskUI.childCloseDate,
                    )
                    // Start is locked only when all three hold. Example: plannedStartDate = now +
                    // 3 600 000 ms and startBeforePlannedStartDate = false means the lock is set;
                    // a null planned date, a true flag or a past date leaves the state as it was.
                    // This observer only ever writes false.
                    if (manualTaskUI.plannedStartDate != null &&
                        manualTaskUI.startBeforePlannedStartDate == false &&
                        manualTaskUI.plannedStartDate > Calendar.getInstance().time.time
                    ) {
                        isClickableButton = false
                        // Falls back to an empty string when plannedDateUI is null.
                        datePlanned = manualTaskUI.plannedDateUI.orEmpty()
                    }
                    dates.setDateViewStates(datesResult.dateViewStates)
                    dates.setDeadlineAlarmViewState(datesResult.deadlineAlarmViewState)

                    // The listener is replaced on every emission and reports every item click as
                    // handled, including ids that match neither branch.
                    toolbar.setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.actionDelegate -> taskViewModel.openDelegationFragment()
                            R.id.actionMessage -> taskViewModel.openComments()
                        }
                        true
                    }

                    descriptionView.apply {
                        // The original description is shown, but visibility is decided by the
                        // description field, so a blank description hides the view even if the
                        // original text has content.
                        setDescription(manualTaskUI.descriptionOriginal)
                        isVisible = manualTaskUI.description.isNotBlank()
                    }
                    tvType.text = tvType.context.getString(R.string.task_photo_report)

                    val attachments = extendedManualTaskUI.attachments
                    (attachments as? Result.Success)?.let {
                        if (!it.data.isNullOrEmpty()) {
                            authorAttachments.isVisible = true
                            authorAttachments.setAttachments(it.data)
                        }
                    }
                }
            }
            // A null value is ignored, so the shop line stays hidden until shop info arrives.
            taskViewModel.extendendPhotoreportsShopInfo.observe(viewLifecycleOwner) { shopInfo ->
                shopInfo?.let {
                    tvNameShop.isVisible = true
                    // Rendered as "<shopId> - <shopName>".
                    tvNameShop.text = "${shopInfo.shopId} - ${shopInfo.shopName}"
                }
            }

            taskViewModel.childTask.observe(viewLifecycleOwner) { ui ->
                if (ui == null) return@observe
                // set toolbar text
                toolbar.title = getString(R.string.number_task, ui.serverId)

                // show/hide "returned to work" view
                taskReturned.isVisible = ui.isReturnedToWork()
                // The text is set even when the returned-to-work block is hidden.
                taskReturnedSupervisorComment.text = ui.supervisorComment

                // show Status-Status image (~line) & text-task status
                ui.status.run {
                    // The when covers exactly the three states. The one colour resource is used
                    // both for the status text and for the tint of the status image.
                    val statusDrawable = when (this) {
                        TaskState.OPEN -> R.color.task_status_new
                        TaskState.IN_PROGRESS -> R.color.task_status_in_progress
                        TaskState.CLOSED -> R.color.task_status_finished
                    }
                    binding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), statusDrawable))
                    binding.tvStatus.text = this.stateText
                    binding.tvTaskStatusImage.setColorFilter(requireContext().resources.getColor(statusDrawable))
                }
                // btnTaskStart
                btnTaskStart.isVisible = ui.canStart
                btnTaskFinish.apply {
                    isVisible = ui.canClose
                    if (ui.canClose) enable()
                }
            }

            taskViewModel.startTaskResult.observe(viewLifecycleOwner) { result ->
                if (result is Result.Error) {
                    // Any exception outside the three listed types is reported as a change that
                    // will be sent later.
                    when (val exception = result.exception) {
                        is TaskAlreadyAtWorkException -> root.showSnack(R.string.manual_task_start_error)
                        is TaskNotFoundException -> root.showSnack(R.string.manual_task_start_error_no_id)
                        is UnknownException -> root.showSnack(R.string.unknown_error)
                        else -> root.showSnack(R.string.changes_will_sent_later)
                    }
                }
            }

            // screenFrom is fixed to "photoreport" for this screen; the other values come from the
            // event model.
            taskViewModel.openDelegationFragmentEvent.observe(viewLifecycleOwner, EventObserver { model ->
                replaceFragment(
                    fragment = TaskDelegationFragment.newInstance(
                        taskId = model.taskId,
                        responseId = model.responseId,
                        screenFrom = "photoreport",
                        withManyExecutors = model.withManyExecutors,
                    ),
                )
            })

            taskViewModel.taskDelegationEnabled.observe(viewLifecycleOwner) { enabled ->
                toolbar.menu.clear()
                toolbar.inflateMenu(
                    if (enabled) R.menu.menu_task else R.menu.menu_task_not_delegate,
                )
            }

            viewModel.categoriesValidationResultEvent.observe(viewLifecycleOwner, EventObserver { result ->
                if (result is Result.Error) {
                    val exception = result.exception
                    when (exception) {
                        is CategoryAttachmentsException -> {
                            root.showSnack(R.string.require_attachments)
                            taskViewModel.toCategory(exception.categoryId)
                        }
                        is CategoryCommentException -> {
                            root.showSnack(R.string.require_comment)
                            taskViewModel.toCategory(exception.categoryId)
                        }
                        else -> root.showSnack(
                            R.string.manual_task_execute_close_to_queue,
                            taskViewModel.childTaskId,
                        )
                    }
                }
            })

            // Loading disables the finish button, and each error type maps to its own message.
            // Videos still uploading and unrecognised errors share the queued-close message with
            // the child task id. A success result has no branch here.
            taskViewModel.closeTaskResult.observe(viewLifecycleOwner, EventObserver { result ->
                if (result is Result.Loading) {
                    binding.btnTaskFinish.disable()
                } else if (result is Result.Error) {
                    val exception = result.exception
                    when (exception) {
                        is TaskAlreadyFinishedException -> root.showSnack(R.string.event_history_task_completed)
                        is TaskNotFoundException -> root.showSnack(R.string.manual_task_start_error_no_id)
                        is CommentRequiredException -> root.showSnack(R.string.require_comment)
                        is AttachmentsRequiredException -> root.showSnack(R.string.require_attachments)
                        is VideosUploadingException -> root.showSnack(
                            R.string.manual_task_execute_close_to_queue,
                            taskViewModel.childTaskId,
                        )
                        is UnknownException -> root.showSnack(R.string.unknown_error)
                        else -> root.showSnack(
                            R.string.manual_task_execute_close_to_queue,
                            taskViewModel.childTaskId,
                        )
                    }
                }
            })

            // A plain observer rather than EventObserver, so the dialog opens on every value
            // delivered to it.
            taskViewModel.showSignatureDialog.observe(viewLifecycleOwner) {
                showSignatureDialog()
            }

            taskViewModel.returnBack.observe(viewLifecycleOwner, EventObserver {
                // A toast explains that the task is available on the web, then the activity's back
                // stack is popped.
                ToastCompat.makeText(requireContext(), R.string.task_available_at_web, Toast.LENGTH_SHORT).show()
                requireActivity().supportFragmentManager.popBackStack()
            })

            // Each emission replaces the adapter's whole item list; goToFirstCategory reads the
            // same LiveData.
            viewModel.taskCategories.observe(viewLifecycleOwner) { categoryUIList ->
                categoryAdapter.setItems(categoryUIList)
            }

            viewModel.moveToAuthorAttachmentsEvent.observe(viewLifecycleOwner, EventObserver {
                // The event payload is handed to the details screen together with the
                // AUTHOR_MANUAL_TASK source.
                replaceFragment(
                    fragment = AttachmentDetailsFragment.newInstance(AttachmentsFrom.AUTHOR_MANUAL_TASK, it),
                )
            })

            // Opens a category screen and passes the start gate state (isClickable, datePlanned)
            // and startTaskModel from the click model.
            taskViewModel.toCategoryEvent.observe(viewLifecycleOwner, EventObserver { clickModel ->
                replaceFragment(
                    fragment = TaskCategoryFragment.newInstance(
                        parentTaskId = clickModel.parentTaskId,
                        childTaskId = clickModel.childTaskId,
                        categoryId = clickModel.categoryId,
                        startTaskModel = clickModel.startTaskModel,
                        isClickable = clickModel.isClickable,
                        datePlanned = clickModel.datePlanned,
                    ),
                )
            })

            // Builds a new TextView badge on each emission and sets it as the action view of the
            // actionMessage item. ManyUnreadMessages shows "100", UnreadMessages(amount = 3) shows
            // "3", and CountReadMessages shows its count. ZeroMessages, other types and a null
            // value leave the menu untouched, so an earlier badge stays in place.
            taskViewModel.messageCounter.observe(viewLifecycleOwner) { messageCounter ->
                messageCounter?.run {
                    val backgroundRes = R.drawable.background_comments_unread
                    val compoundDrawables = R.drawable.ic_comments_unread
                    val textColor = R.color.comments_text_unread

                    TextView(requireContext()).apply {
                        setBackgroundResource(backgroundRes)
                        setTextColor(ContextCompat.getColor(requireContext(), textColor))
                        setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawables, 0, 0, 0)
                        text = when (messageCounter) {
                            MessageCounter.ManyUnreadMessages -> 100
                            is MessageCounter.UnreadMessages -> messageCounter.amount
                            MessageCounter.ZeroMessages -> return@observe
                            is MessageCounter.CountReadMessages -> messageCounter.msgMessagesCount
                            else -> return@observe
                        }.toString()
                        // A tap on the badge opens comments, the same as the menu item.
                        setOnClickListener { taskViewModel.openComments() }
                        toolbar.menu.findItem(R.id.actionMessage)?.actionView = this
                    }
                }
            }

            taskViewModel.openChatDetailsEvent.observe(viewLifecycleOwner, EventObserver { chatId ->
                with(commentFeatureNavigation) { openChatDetails(chatId) }
            })
            // The emitted value is used directly as a drawable resource id.
            taskViewModel.taskPriorityEvent.observe(viewLifecycleOwner) { res ->
                binding.ivTaskPriority.setImageResource(res)
            }
        }
    }

    /**
     * Closing with a signature goes through the same category check as the finish button; if the
     * check fails, the signature is dropped and the reason arrives through
     * categoriesValidationResultEvent.
     */
    private fun showSignatureDialog() {
        val signatureDialog = SignatureDialog(
            R.string.task_confirmation_signature_description,
            onComplete = { signatureData ->
                if (viewModel.validateCategoriesBeforeCloseTask()) {
                    taskViewModel.closeTaskWithSignature(signatureData)
                }
            },
            onCancel = {
                binding.root.showSnack(R.string.task_confirmation_signature_close_alert)
            }
        )
        // Shown on the parent fragment manager under the tag "signatureDialog".
        signatureDialog.show(parentFragmentManager, "signatureDialog")
    }

    override fun onStop() {
        super.onStop()
        // Forwarded after the superclass so the view model can react whenever the screen stops.
        taskViewModel.onStop()
    }

    companion object {
        private const val ARG_CHILD_TASK_ID = "ARG_CHILD_TASK_ID"
        private const val ARG_PARENT_TASK_ID = "ARG_PARENT_TASK_ID"
        private const val ARG_TASK_TYPE = "ARG_TASK_TYPE"

        /**
         * Packs both ids and the task type into the arguments; the view models read them back,
         * using -1 when an id is missing.
         */
        fun newInstance(
            childTaskId: Long,
            parentTaskId: Long,
            taskType: String,
        ) =
            ExtendedPhotoReportFragment().apply {
                arguments = bundleOf(
                    ARG_CHILD_TASK_ID to childTaskId,
                    ARG_PARENT_TASK_ID to parentTaskId,
                    ARG_TASK_TYPE to taskType,
                )
            }
    }
}
