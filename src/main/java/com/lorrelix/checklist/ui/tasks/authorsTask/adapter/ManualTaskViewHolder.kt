/*
 * Renders one manual task as a RecyclerView row, covering its header, status badge, approval
 * button, start, deadline and close date cards, type label, attachment grid and action buttons.
 * The companion create inflates the row binding and hands every callback to the constructor. bind
 * then fills each view again from a ManualTaskWithAttachments each time the row is reused. The
 * holder saves the date cards' original colours when it is built, so bind can restore them on a
 * reused row that no longer shows an overdue task. Clicks go out through the constructor's
 * lambdas; only video attachments start an activity directly.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.ext.setHtmlTextFont
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemTaskManualInfoBinding
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.photoAdapter.TaskAttachmentsAdapter
import com.lorrelix.checklist.util.AttachmentUtil
import com.lorrelix.checklist.util.Result
import java.util.concurrent.TimeUnit

/**
 * Callback type shared by create and the constructor, and passed unchanged as the first argument
 * of TaskAttachmentsAdapter.
 */
typealias PhotoClickListener = (List<Attachment>, Int) -> Unit

class ManualTaskViewHolder(
    val binding: ItemTaskManualInfoBinding,
    photoClickListener: PhotoClickListener,
    longClickListener: ((attach : Attachment) -> Unit)?,
    private val confirmationClickListener: (task: ManualTaskWithAttachments) -> Unit,
    private val onAttachmentsCount: () -> String,
    private val onAttachmentsClick: (Long, Long) -> Unit,
    private val onExportToExcelButtonClicked: () -> Unit,
    private val onReminderButtonClicked: (serverId: Long) -> Unit,
    private val executorsClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These four values are captured once, before any bind runs. bind overwrites the card colours
     * for late tasks, and a recycled row must get the layout's own colours back in the non-late
     * branches.
     */
    private val defaultEndCardBackground = binding.tvEndDate.cardViewTaskDate.cardBackgroundColor
    private val defaultEndCardStroke = binding.tvEndDate.cardViewTaskDate.strokeColorStateList
    private val defaultCloseCardBackground = binding.tvCloseDate.cardViewTaskDate.cardBackgroundColor
    private val defaultCloseCardStroke = binding.tvCloseDate.cardViewTaskDate.strokeColorStateList

    /**
     * There is one adapter per holder, reused across binds; bind attaches it to rvAttachments and
     * submits the list. The long-click lambda drops the Int and forwards only the attachment, so
     * with a null longClickListener long clicks do nothing.
     */
    private val photoAdapter =  TaskAttachmentsAdapter(
        photoClickListener,
        null,
        { attachment: Attachment, _: Int ->
            longClickListener?.invoke(attachment)
        },
        {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            // setDataAndType keeps the same URI and adds the video/mp4 MIME type, so the system
            // picks an app that can play video.
            i.setDataAndType(Uri.parse(it.url), "video/mp4")
            itemView.context.startActivity(i)
        },
        {
            // This does the same as the lambda above, but starts the activity through
            // ContextCompat with no options bundle.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            i.setDataAndType(Uri.parse(it.url), "video/mp4")
            ContextCompat.startActivity(itemView.context, i, null)
        },
        false
    )

    companion object{
        // The row is built only here, with the view inflated from the parent's context. Every
        // callback is passed through in the same order the constructor declares.
        fun create(
            parent: ViewGroup,
            photoClickListener: PhotoClickListener,
            longClickListener: ((attach : Attachment) -> Unit)?,
            confirmationClickListener: (task: ManualTaskWithAttachments) -> Unit,
            onAttachmentsCount: () -> String,
            onAttachmentsClick: (Long, Long) -> Unit,
            onExportToExcelButtonClicked: () -> Unit,
            onReminderButtonClicked: (serverId: Long) -> Unit,
            executorsClickListener: () -> Unit
        ): ManualTaskViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself when it
            // lays out the row.
            val binding = ItemTaskManualInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ManualTaskViewHolder(
                binding,
                photoClickListener,
                longClickListener,
                confirmationClickListener,
                onAttachmentsCount,
                onAttachmentsClick,
                onExportToExcelButtonClicked,
                onReminderButtonClicked,
                executorsClickListener
            )
        }
    }

    /**
     * Each branch below sets visibility, colours and listeners explicitly, because the holder is
     * recycled and would otherwise keep state from the previous task.
     */
    fun bind(task: ManualTaskWithAttachments) {
        val item = task.manualTask
        val context = binding.root.context
        binding.apply {
            // Example: serverId 42 gives the text "№42".
            tvTaskId.text = "№" + item.serverId
            tvName.text = item.name
            tvDescription.setHtmlTextFont(item.descriptionOriginal)
            tvDescription.visibility =
                if (item.description.isNotEmpty())
                    View.VISIBLE
                else
                    View.GONE

            tvLabelAuthor.setVisibleAvatar(false)
            tvLabelAuthor.setDescription(item.executorName)
            tvLabelAuthor.setOnClickListener {
                executorsClickListener()
            }

            // Both whens list the three TaskState values with no else branch. A new state
            // therefore needs an entry in each of them before this compiles.
            val bgStatus = when(item.status){
                TaskState.OPEN -> R.drawable.bg_status_new
                TaskState.IN_PROGRESS -> R.drawable.bg_status_in_work
                TaskState.CLOSED -> R.drawable.bg_status_completed
            }
            val textColor = when(item.status){
                TaskState.OPEN -> R.color.colorWhite
                TaskState.IN_PROGRESS -> R.color.colorWhite
                TaskState.CLOSED -> R.color.colorAnswer
            }
            tvStatus.setBackgroundResource(bgStatus)
            tvStatus.setTextColor(ContextCompat.getColor(context, textColor))
            tvStatus.text = item.status.getStateText()
            // Visibility button to close the task
            btnApprovedAll.visibility = if (
                if (item.role == RoleE.OBSERVER){
                    item.isObserverApproval
                } else {
                    (!item.approved && item.needApproval && item.isStatusChildTaskClose == true)
                }
                ){
                VISIBLE
            } else {
                GONE
            }
            btnApprovedAll.setOnClickListener {
                // The whole task is passed, including its attachments, not only manualTask.
                confirmationClickListener(task)
            }

            tvCountAttachment.text = onAttachmentsCount()
            tvCountAttachment.setOnClickListener {
                // Example: totalCount 3 with role OBSERVER calls onAttachmentsClick(serverId,
                // serverId). totalCount 1 or role EXECUTOR calls it with (serverId, childTaskId)
                // instead.
                if (item.totalCount != 1L && item.role != RoleE.EXECUTOR){
                    onAttachmentsClick(item.serverId, item.serverId)
                } else{
                    onAttachmentsClick(item.serverId, item.childTaskId)
                }
            }

            // Time and date of task
            tvStartDate.root.visibility = if (item.createDate != 0L && item.status != TaskState.CLOSED) VISIBLE else GONE
            tvStartDate.tvTitle.text = context.getString(R.string.start_common)
            // A null plannedStartDate falls back to createDate. The card is still hidden when
            // createDate is 0 or the task is closed, even if a planned date exists.
            tvStartDate.tvDate.text = DateUtil.getLocalTimeFromUTC(
                                                item.plannedStartDate ?: item.createDate,
                                                DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN)
            tvStartDate.tvTimeCompletion.visibility = GONE

            tvEndDate.root.visibility = if (item.deadlineDate != 0L && item.status != TaskState.CLOSED) VISIBLE else GONE
            tvEndDate.tvTitle.text = context.getString(R.string.deadline_task)
            tvEndDate.tvDate.text = DateUtil.getLocalTimeFromUTC(
                item.deadlineDate,
                DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN
            )
            tvEndDate.tvTimeCompletion.visibility = if (item.timeAfterDeadline > 0) VISIBLE else GONE
            // Hours are taken modulo 24 so they never repeat whole days. Example: 90,000,000 ms
            // gives 1 day and 25 % 24 = 1 hour.
            if (item.timeAfterDeadline > 0) {
                val day = TimeUnit.MILLISECONDS.toDays(item.timeAfterDeadline)
                val hour = TimeUnit.MILLISECONDS.toHours(item.timeAfterDeadline) % 24
                tvEndDate.tvTimeCompletion.text =
                    context.getString(R.string.deadline_date_time, day, hour)
                tvEndDate.cardViewTaskDate.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_deadline_tasks)
                )
                tvEndDate.cardViewTaskDate.setStrokeColor(
                    ContextCompat.getColor(context, R.color.colorDecline)
                )
            } else {
                // This restores the colours captured at construction in case this row last showed
                // an overdue task.
                tvEndDate.cardViewTaskDate.setCardBackgroundColor(defaultEndCardBackground)
                tvEndDate.cardViewTaskDate.setStrokeColor(defaultEndCardStroke)
            }

            if (item.closeDate != 0L) {
                // A close is treated as late only when a deadline exists and the close is strictly
                // after it. Closing exactly at the deadline takes the on-time branch.
                if (item.deadlineDate != 0L && item.closeDate > item.deadlineDate) {
                    // Positive when the task was closed after its deadline. Example: closed 2
                    // days and 3 hours late gives 183,600,000 ms, shown as 2 days, 3 hours.
                    val timeCompletionTask = item.closeDate - item.deadlineDate
                    tvCloseDate.tvTimeCompletion.visibility = VISIBLE
                    val day = TimeUnit.MILLISECONDS.toDays(timeCompletionTask)
                    val hour = TimeUnit.MILLISECONDS.toHours(timeCompletionTask) % 24
                    tvCloseDate.tvTimeCompletion.text =
                        context.getString(R.string.deadline_date_time, day, hour)
                    tvCloseDate.cardViewTaskDate.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.color_deadline_tasks)
                    )
                    tvCloseDate.cardViewTaskDate.setStrokeColor(
                        ContextCompat.getColor(context, R.color.colorDecline)
                    )
                } else {
                    tvCloseDate.tvTimeCompletion.visibility = GONE
                    tvCloseDate.cardViewTaskDate.setCardBackgroundColor(defaultCloseCardBackground)
                    tvCloseDate.cardViewTaskDate.setStrokeColor(defaultCloseCardStroke)
                }
                tvCloseDate.tvDate.text = DateUtil.getLocalTimeFromUTC(
                    item.closeDate,
                    DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN)
                tvCloseDate.tvTitle.text = context.getString(R.string.closed)
                // Unlike the start and deadline cards, the close card shows for any non-zero
                // closeDate whatever the status.
                tvCloseDate.root.visibility = VISIBLE
            } else {
                tvCloseDate.root.visibility = GONE
            }

            // task type
            when (item.type) {
                TaskTypeE.ROUTED -> {
                    tvType.text = context.getString(R.string.checklist_task_type)
                    tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_type_checklist, 0, 0, 0)
                }
                TaskTypeE.SURVEY -> {
                    tvType.text = context.getString(R.string.survey)
                    tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_type_survey, 0, 0, 0)
                }
                TaskTypeE.PHOTO_REPORT -> {
                    tvType.text = context.getString(R.string.task_photo_report)
                    tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_type_photoreport, 0, 0, 0)
                }
                else -> {
                    // Every type other than the three above, including any added later, gets the
                    // common label and icon.
                    tvType.text = context.getString(R.string.common_female)
                    tvType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_type_common, 0, 0, 0)
                }
            }

            // The column count is recomputed and a new GridLayoutManager is attached on every
            // bind. That picks up any change in the width AttachmentUtil measures from the
            // context.
            val columnCount = AttachmentUtil.calculateGridManagerColumns(itemView.context, 62+4)
            rvAttachments.layoutManager = GridLayoutManager(itemView.context, columnCount)
            rvAttachments.adapter = photoAdapter
            // Each of the three Result cases sets all four views: progress bar, error text, retry
            // button and grid. A recycled row therefore never mixes states.
            when(val photos = task.attachments){
                is Result.Loading -> {
                    pbAttachmentsLoading.visibility = VISIBLE
                    tvErrorLoadingAttachments.visibility = GONE
                    btnRetry.visibility = GONE
                    rvAttachments.visibility = GONE
                }

                is Result.Success -> {
                    pbAttachmentsLoading.visibility = GONE
                    tvErrorLoadingAttachments.visibility = GONE
                    btnRetry.visibility = GONE
                    val data = photos.data
                    // For a null or empty list the grid is only hidden and nothing is submitted,
                    // so the adapter keeps its previous items out of sight.
                    if (data != null && data.isNotEmpty()) {
                        rvAttachments.visibility = VISIBLE
                        photoAdapter.submitList(photos.data)
                    } else {
                        rvAttachments.visibility = GONE
                    }
                }

                is Result.Error -> {
                    pbAttachmentsLoading.visibility = GONE
                    tvErrorLoadingAttachments.visibility = VISIBLE
                    btnRetry.visibility = VISIBLE
                    rvAttachments.visibility = GONE
                }
            }

            // totalCount is the format argument of the executors header.
            tvHeader.text = context.getString(R.string.count_executors, task.manualTask.totalCount)
            btnExportToExcel.setOnClickListener {
                onExportToExcelButtonClicked()
            }

            // The reminder button is hidden for executors and for closed tasks. A click sends only
            // the task's serverId.
            reminder.visibility = if (item.role != RoleE.EXECUTOR && item.status != TaskState.CLOSED) VISIBLE else GONE
            reminder.setOnClickListener {
                onReminderButtonClicked(item.serverId)
            }
        }
    }
}
