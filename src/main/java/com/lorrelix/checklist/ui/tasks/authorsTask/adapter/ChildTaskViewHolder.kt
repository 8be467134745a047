/*
 * Fills one child-task card in a RecyclerView from an ExecutableTaskUI and routes taps on the card
 * to callbacks given at construction. The companion factory inflates the layout and passes the
 * callbacks through unchanged. bind is called for each task the holder shows, often many times as
 * RecyclerView recycles it. A recycled holder keeps the view state of its previous task, so bind
 * sets both shown and hidden states and reassigns click listeners on each pass. childTaskId stores
 * the current task for lambdas built once in the constructor, and attachments go into one
 * TaskAttachmentsAdapter kept for the holder's whole life.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.setHtmlText
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.databinding.ItemTaskChildBinding
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.isSurvey
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.photoAdapter.TaskAttachmentsAdapter
import com.lorrelix.checklist.util.AttachmentUtil

/**
 * The photo and audio callbacks are used only to build photoAdapter, so they are plain constructor
 * parameters rather than properties.
 */
class ChildTaskViewHolder(
    val binding: ItemTaskChildBinding,
    photoClickListener: (List<Attachment>, Int) -> Unit,
    audioClickListener: (AudioAttachment) -> Unit,
    private val localizationManager: LocalizationManager,
    private val cardClickListener: (task: ExecutableTaskUI) -> Unit,
    private val attachmentListClickListener: (taskId: Long, parentTaskId: Long) -> Unit,
    private val usersListClickListener: (taskId: Long, parentTaskId: Long) -> Unit,
    private val longClickListener: (Attachment, taskId: Long) -> Unit,
    private val messageCounterClickListener: (Long) -> Unit,
    private val confirmationClickListener: (childTaskId: Long, parentTaskId: Long) -> Unit,
    private val delegateClickListener: (childTaskId: Long, parentTaskId: Long, isManyExecutors: Boolean) -> Unit,
    private val onReminderButtonClicked: (taskServerId: Long, parentTaskId: Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        // Text size in sp, chosen by the number of digits shown
        private const val TWO_SYMBOL_TEXT_SIZE = 14f
        private const val THREE_SYMBOL_TEXT_SIZE = 13f
        private const val FOUR_SYMBOL_TEXT_SIZE = 12f
        private const val FIVE_SYMBOL_TEXT_SIZE = 9f
        private const val MANY_SYMBOL_TEXT_SIZE = 8f
        /**
         * For a single digit the maximum grade gets 16sp and the earned sum gets 15sp. From two
         * digits up, both use the shared sizes above.
         */
        private const val MAX_ONE_SYMBOL_TEXT_SIZE = 16f
        private const val EARNED_ONE_SYMBOL_TEXT_SIZE = 15f

        fun create(
            parent: ViewGroup,
            localizationManager: LocalizationManager,
            photoClickListener: (List<Attachment>, Int) -> Unit,
            audioClickListener: (AudioAttachment) -> Unit,
            cardClickListener: (ExecutableTaskUI) -> Unit,
            attachmentListClickListener: (taskId: Long, parentTaskId: Long) -> Unit,
            usersListClickListener: (taskId: Long, parentTaskId: Long) -> Unit,
            longClickListener: (Attachment, taskId: Long) -> Unit,
            messageCounterClickListener: (Long) -> Unit,
            confirmationClickListener: (childTaskId: Long, parentTaskId: Long) -> Unit,
            delegateClickListener: (childTaskId: Long, parentTaskId: Long, isManyExecutors: Boolean) -> Unit,
            onReminderButtonClicked: (taskServerId: Long, parentTaskId: Long) -> Unit
        ): ChildTaskViewHolder {
            // Inflates with attachToRoot false, because RecyclerView attaches item views itself.
            // localizationManager moves to the constructor's fourth position; every other callback
            // keeps its order.
            return ChildTaskViewHolder(
                ItemTaskChildBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                photoClickListener,
                audioClickListener,
                localizationManager,
                cardClickListener,
                attachmentListClickListener,
                usersListClickListener,
                longClickListener,
                messageCounterClickListener,
                confirmationClickListener,
                delegateClickListener,
                onReminderButtonClicked
            )
        }

    }

    /**
     * Server id of the task last bound, 0 until the first bind. The attachment long-click lambda
     * and the comments button read it, so they report the current task and not the one bound when
     * the lambda was created.
     */
    private var childTaskId: Long = 0L

    // Label text and button visibility as inflated, restored when a task has fewer than two executors.
    private val defaultResponsibleLabel: CharSequence = binding.tvLabelResponsible.text
    /**
     * Both are read during construction, before any bind changes them, so they keep the layout's
     * own values for later restores.
     */
    private val defaultMoreExecutorsVisibility: Int = binding.moreExecutors.visibility

    /**
     * One adapter per holder, reused across binds. The second argument is null and the last is
     * false. The long-click lambda drops the adapter's second argument and passes childTaskId
     * instead.
     */
    private val photoAdapter = TaskAttachmentsAdapter(
        photoClickListener,
        null,
        { attachment, _ -> longClickListener(attachment, childTaskId) },
        { audioAttachment -> audioClickListener(audioAttachment) },
        { video ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(video.url))
            // setDataAndType sets the same URI together with the video/mp4 MIME type, and the
            // intent is started from the item view's context.
            intent.setDataAndType(Uri.parse(video.url), "video/mp4")
            itemView.context.startActivity(intent)
        },
        false
    )

    /**
     * Each section below sets the views it controls for this task and reassigns its listeners, so
     * a recycled card does not show the previous task's state. The attachment list and the survey
     * progress bar are the exceptions, as noted further down.
     */
    fun bind(executableTask: ExecutableTaskUI) = with(binding) {
        // Set first, so any lambda that reads childTaskId sees this task's id.
        childTaskId = executableTask.serverId

        // The region and division labels come from localizationManager, while the executors label
        // below reads the context's resources directly.
        tvLabelRegion.text = localizationManager.getString(R.string.label_region)
        tvLabelDivision.text = localizationManager.getString(R.string.label_division)
        tvTaskId.text = executableTask.serverId.toString()
        tvName.text = executableTask.shopName

        //проверка на наличие списка дочерних исполнителей
        val listChildExecutors = executableTask.executorsTask.isNotEmpty()

        // The label and the moreExecutors button change only when there are two or more executors.
        // An empty or single-entry list restores both to their inflated state.
        if (listChildExecutors && executableTask.executorsTask.size > 1) {
            // With three executors, the label becomes the executors string followed by a colon and
            // the more-executors button appears.
            binding.tvLabelResponsible.text =
                binding.root.context.getString(R.string.executors) + ":"
            binding.moreExecutors.visibility = View.VISIBLE
        } else {
            binding.tvLabelResponsible.text = defaultResponsibleLabel
            binding.moreExecutors.visibility = defaultMoreExecutorsVisibility
        }

        // The listeners capture executableTask, so they are replaced on every bind to point at the
        // current task.
        moreExecutors.setOnClickListener {
            usersListClickListener(executableTask.serverId, executableTask.parentTaskId)
        }

        cardChildTasks.setOnClickListener {
            cardClickListener(executableTask)
        }

        tvResponsible.text = executableTask.executorName
        // An empty executor name hides the whole responsible group.
        groupResponsible.isVisible = executableTask.executorName.isNotEmpty()

        // This when has no else, so it must name every TaskState value; each of the three states
        // maps to its own badge background.
        val bgStatusNew = when (executableTask.status) {
            TaskState.OPEN -> R.drawable.bg_status_new
            TaskState.IN_PROGRESS -> R.drawable.bg_status_in_work
            TaskState.CLOSED -> R.drawable.bg_status_completed
        }

        // Closed tasks get colorAnswer for the badge text; open and in-progress tasks get white.
        val colorWhite = when (executableTask.status) {
            TaskState.OPEN -> R.color.colorWhite
            TaskState.IN_PROGRESS -> R.color.colorWhite
            TaskState.CLOSED -> R.color.colorAnswer
        }

        tvStatus.setBackgroundResource(bgStatusNew)
        tvStatus.setTextColor(
            ContextCompat.getColor(
                root.context,
                colorWhite
            )
        )

        tvStatus.text = executableTask.status.stateText


        // The approval badge appears only for closed tasks with needApproval equal to true, so
        // null counts as not needed. approved true shows the confirmed text in the finished color,
        // false shows the approval request in orange, and null hides both views.
        when {
            executableTask.needApproval == true && executableTask.status == TaskState.CLOSED -> {
                when (executableTask.approved) {
                    true -> {
                        // Approved by supervisor - it's confirmation and approved task
                        tvTaskStatusImage.setColorFilter(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.task_status_finished
                            )
                        )
                        tvTaskStatus.setText(R.string.confurmed)
                        tvTaskStatus.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.task_status_finished
                            )
                        )
                        tvTaskStatus.isVisible = true
                        tvTaskStatusImage.isVisible = true
                    }

                    false -> {
                        // Needs approval by supervisor - show it
                        tvTaskStatusImage.setColorFilter(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.task_chip_background_highlighted_orange
                            )
                        )
                        tvTaskStatus.setText(R.string.require_approval)
                        tvTaskStatus.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.task_chip_background_highlighted_orange
                            )
                        )
                        tvTaskStatus.isVisible = true
                        tvTaskStatusImage.isVisible = true
                    }
                    else -> {
                        tvTaskStatusImage.isVisible = false
                        tvTaskStatus.isVisible = false
                    }
                }
            }
            else -> {
                tvTaskStatusImage.isVisible = false
                tvTaskStatus.isVisible = false
            }
        }

        // A null attachment list counts as empty: the counter is hidden and its text is set to 0.
        tvCountAttachment.isVisible = !executableTask.attachments.isNullOrEmpty()
        tvCountAttachment.text = (executableTask.attachments ?: emptyList()).size.toString()

        tvCountAttachment.setOnClickListener {
            attachmentListClickListener(executableTask.serverId, executableTask.parentTaskId)
        }

        // The column count is computed from the context and the adapter's item width, and a new
        // GridLayoutManager is attached on every bind.
        val calculateGridManagerColumns = AttachmentUtil.calculateGridManagerColumns(
            itemView.context,
            TaskAttachmentsAdapter.ITEM_WIDTH
        )

        rvAttachments.layoutManager =
            GridLayoutManager(itemView.context, calculateGridManagerColumns)
        rvAttachments.adapter = photoAdapter

        // ERROR and QUEUED hide rvAttachments and leave its list as it was. Any other
        // state changes none of these views.
        when (executableTask.attachmentState) {
            TaskAttachmentState.State.SUCCESS -> {
                pbAttachmentsLoading.visibility = View.GONE
                tvErrorLoadingAttachments.visibility = View.GONE
                btnRetry.visibility = View.GONE
                // An empty list is not submitted, so the adapter keeps its previous list while the
                // view stays hidden.
                if (executableTask.attachments.isNullOrEmpty()) {
                    rvAttachments.visibility = View.GONE
                } else {
                    rvAttachments.visibility = View.VISIBLE
                    photoAdapter.submitList(executableTask.attachments)
                }
            }
            TaskAttachmentState.State.ERROR -> {
                pbAttachmentsLoading.visibility = View.GONE
                tvErrorLoadingAttachments.visibility = View.VISIBLE
                btnRetry.visibility = View.VISIBLE
                rvAttachments.visibility = View.GONE
            }
            TaskAttachmentState.State.QUEUED -> {
                pbAttachmentsLoading.visibility = View.VISIBLE
                tvErrorLoadingAttachments.visibility = View.GONE
                btnRetry.visibility = View.GONE
                rvAttachments.visibility = View.GONE
            }
            else -> {}
        }

        tvDivision.text = executableTask.division
        groupDivision.isVisible = executableTask.division.isNotEmpty()

        tvRegion.text = executableTask.region
        groupRegion.isVisible = executableTask.region.isNotEmpty()

        // setHtmlText renders the comment as HTML, and a null or empty comment hides its group.
        tvResponsibleComment.setHtmlText(executableTask.comment)
        groupResponsibleComment.isVisible = !executableTask.comment.isNullOrEmpty()

        // This is user 'supervisorComment' field
        tvAuthorComment.setHtmlText(executableTask.supervisorComment)
        groupAuthorComment.isVisible = !executableTask.supervisorComment.isNullOrEmpty()

        // The approve-all button follows isSurvey, while the survey result group below checks
        // taskType directly.
        btnApprovedAll.isVisible = executableTask.isSurvey

        // Delegation needs the observer permission and an open or in-progress task. The click also
        // passes withManyExecutorsUI as the third argument.
        btnDelegateTask.isVisible = executableTask.canDelegateObserver
                && executableTask.status != TaskState.CLOSED
        btnDelegateTask.setOnClickListener {
            delegateClickListener(
                executableTask.serverId,
                executableTask.parentTaskId,
                executableTask.withManyExecutorsUI
            )
        }

        btnTaskReturn.isVisible = executableTask.isReturnable

        // Confirm task button, show only for observers if task is needs approval from CLOSED state
        // And for non-observes no checking canApproveObserver
        btnConfirmation.isVisible = if (executableTask.parentRole == RoleE.OBSERVER) {
            // Example: with needApproval true, approved false, status CLOSED and
            // canApproveObserver false, the button shows for any other parent role but stays
            // hidden for OBSERVER.
            executableTask.needApproval == true &&
                    executableTask.approved == false &&
                    executableTask.status == TaskState.CLOSED &&
                    executableTask.canApproveObserver
        } else {
            executableTask.needApproval == true &&
                    executableTask.approved == false &&
                    executableTask.status == TaskState.CLOSED
        }

        // Survey results
        groupSurveyResult.isVisible =
            executableTask.taskType == TaskTypeE.SURVEY &&
                    executableTask.instancePercentAnswersGrade != null

        // The title and the message both depend only on instanceResultText being non-null, so an
        // empty string still shows them.
        tvSurveyResultTitle.isVisible = executableTask.instanceResultText != null
        tvSurveyResultMessage.isVisible = executableTask.instanceResultText != null
        tvSurveyResultMessage.text = executableTask.instanceResultText

        // Sum of earned points and its text size
        val symbolCount = executableTask.instanceSumAnswers.toString().count()
        // Example: an earned sum of 250 prints as three characters and gets 13sp, while 123456 has
        // six and falls to 8sp. The count covers every character of toString(), including any sign
        // or decimal point.
        val sumOfBallsTextSize = when (symbolCount) {
            1 -> EARNED_ONE_SYMBOL_TEXT_SIZE
            2 -> TWO_SYMBOL_TEXT_SIZE
            3 -> THREE_SYMBOL_TEXT_SIZE
            4 -> FOUR_SYMBOL_TEXT_SIZE
            5 -> FIVE_SYMBOL_TEXT_SIZE
            else -> MANY_SYMBOL_TEXT_SIZE
        }
        tvSurveyEarnedPoints.text = executableTask.instanceSumAnswers.toString()
        // setTextSize with a single float argument takes scaled pixels.
        tvSurveyEarnedPoints.setTextSize(sumOfBallsTextSize)

        // Max possible grade and its text size
        val maxBallCount = executableTask.instanceMaxGrade.toString().count()
        // Same steps as the earned sum except for one digit: a maximum of 10 has two characters
        // and gets 14sp, and a maximum of 7 gets 16sp.
        val maxBallTextSize = when (maxBallCount) {
            1 -> MAX_ONE_SYMBOL_TEXT_SIZE
            2 -> TWO_SYMBOL_TEXT_SIZE
            3 -> THREE_SYMBOL_TEXT_SIZE
            4 -> FOUR_SYMBOL_TEXT_SIZE
            5 -> FIVE_SYMBOL_TEXT_SIZE
            else -> MANY_SYMBOL_TEXT_SIZE
        }
        tvSurveyMaxPoints.text = executableTask.instanceMaxGrade.toString()
        tvSurveyMaxPoints.setTextSize(maxBallTextSize)

        // Percentage result and set progbar
        executableTask.instancePercentAnswersGrade?.let {
            // When the percentage is null, the progress bar keeps the value from an earlier bind,
            // but the survey group is hidden in that case.
            val progres = it.toFloat()
            pbSurveyProgressBar.progress = progres
        }

        commentLayout.apply {
            val messageCounter = executableTask.messageCounter
            // A null counter hides the whole comment block. The click sends childTaskId, which
            // bind has already set to this task's serverId.
            root.isVisible = messageCounter != null
            messageCounter?.let { btnGoToComments.setMessageCounter(it) }
            btnGoToComments.setOnClickListener {
                messageCounterClickListener(childTaskId)
            }
        }

        btnConfirmation.setOnClickListener {
            confirmationClickListener(executableTask.serverId, executableTask.parentTaskId)
        }

        // Hidden when the parent role is EXECUTOR or the task is closed, and shown in every other
        // case.
        reminder.isVisible =
            !(executableTask.parentRole == RoleE.EXECUTOR || executableTask.status == TaskState.CLOSED)

        reminder.setOnClickListener {
            onReminderButtonClicked(executableTask.serverId, executableTask.parentTaskId)
        }

    }
}
