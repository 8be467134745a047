/*
 * Fills one task card in a RecyclerView from a CanbanTaskItemUi: bind stores the item in model,
 * then drawUi fills the header (name, id, priority and type icons, status, deadline, tags), the
 * executor block, the footer counters and the card's alpha. Click listeners are attached once in
 * init and read model only when clicked, so they report whichever item was bound last. A click
 * before the first bind would hit the uninitialized lateinit model. Most steps set visibility
 * explicitly in both branches, so a recycled holder drops state left by an earlier item.
 * Unexpected author info, priority, type or status values throw IllegalStateException.
 */
package com.lorrelix.checklist.tasks.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.lorrelix.checklist.tasks.R
import com.lorrelix.checklist.tasks.databinding.ItemTaskCanbanBinding
import com.lorrelix.checklist.tasks.ui.model.CanbanTaskItemUi
import com.lorrelix.checklist.tasks.ui.model.CurrentUserRelatedInfo
import com.lorrelix.checklist.tasks.ui.model.TaskDeadline
import com.lorrelix.checklist.tasks.ui.model.TaskPriority
import com.lorrelix.checklist.tasks.ui.model.TaskStatus
import com.lorrelix.checklist.tasks.ui.model.TaskType
import java.util.Calendar

class CanbanTaskViewHolder(
    private val binding: ItemTaskCanbanBinding,
    private val callbacks: CanbanTaskUICallbacks
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only in bind and read by every draw step and every click listener.
     */
    private lateinit var model: CanbanTaskItemUi

    companion object {
        /**
         * Used by useNonBreakingSpace to swap ordinary spaces for U+00A0, so a counter is not
         * split across lines.
         */
        const val NON_BREAKABLE_SPACE_UNICODE = '\u00A0'
        const val REGULAR_SPACE_CHARACTER = ' '

        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup, callbacks: CanbanTaskUICallbacks) : CanbanTaskViewHolder {
            return CanbanTaskViewHolder(
                ItemTaskCanbanBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callbacks
            )
        }
    }

    /**
     * Listeners are registered once per holder rather than on every bind, since they read the
     * current model when clicked.
     */
    init {
        initCallbacks(binding)
    }

    fun bind(item: CanbanTaskItemUi) {
        model = item
        drawUi(binding, binding.root.context)
    }

    private fun drawUi(binding: ItemTaskCanbanBinding, context: Context) {
        commonInfo(binding, context)
        authorInfo(binding, context)
        footerInfo(binding, context)
        // Resets alpha first, so a recycled card that was dimmed does not stay dimmed when the new
        // item has no plannedStartDate.
        binding.itemCard.alpha = 1f
        // Dim tasks whose planned start is still ahead and which may not be started early
        model.plannedStartDate?.let {
            // Compared with the current epoch milliseconds, so plannedStartDate must be in epoch
            // milliseconds.
            val isFuture = it > Calendar.getInstance().time.time
            // Only an explicit false dims the card: with a start one hour ahead and the flag
            // false, alpha is 0.7. A true or null flag, or a start already past, leaves alpha at
            // 1.
            if (isFuture && model.startBeforePlannedStartDate == false) {
                binding.itemCard.alpha = 0.7f
            } else {
                binding.itemCard.alpha = 1f
            }
        }
    }

    private fun commonInfo(binding: ItemTaskCanbanBinding, context: Context) {
        binding.tvTaskName.text = model.name
        // The string resource formats uiId into its placeholder.
        binding.tvTaskId.text = context.getString(R.string.photo_report_task_number_placeholder, model.uiId)

        priority(binding)
        type(binding)
        status(binding, context)
        deadline(binding, context)
        tags(binding, context)
    }

    private fun authorInfo(binding: ItemTaskCanbanBinding, context: Context) {
        // Both executor layouts are hidden first, so at most the matching branch shows one;
        // UserIsExecutor shows neither.
        binding.layoutSingleExecutor.root.visibility = View.GONE
        binding.layoutMultipleExecutors.root.visibility = View.GONE

        when (val info = model.currentUserRelatedInfo) {
            is CurrentUserRelatedInfo.UserIsExecutor -> { }
            is CurrentUserRelatedInfo.UserIsAuthorSingleExecutor -> {
                binding.layoutSingleExecutor.apply {
                    tvExecutor.text = info.executorName
                    root.visibility = View.VISIBLE
                }
            }
            is CurrentUserRelatedInfo.UserIsAuthorMultipleExecutors -> {
                binding.layoutMultipleExecutors.apply {
                    val approvedLabelText = "${context.getString(R.string.confurmed)}: "
                    // Arguments are passed in the order total, finished, approved.
                    pbTaskExecutionProgress.setProgress(info.totalResponses, info.finishedResponses, info.approvedResponses)
                    // needAppendable toggles the approved label and its value together; the
                    // finished row is always shown in this branch.
                    tvApprovedLabel.visibility = if (info.needAppendable) View.VISIBLE else View.GONE
                    tvApprovedLabel.text = approvedLabelText
                    tvApproved.text = info.approvedResponses.toString()
                    tvApproved.visibility = if (info.needAppendable) View.VISIBLE else View.GONE

                    val finishedLabelText = "${context.getString(R.string.tasks_finished)}: "
                    tvFinishedLabel.text = finishedLabelText
                    // Shows finished over total, for example 3 and 10 give "3/10".
                    tvFinished.text = "${info.finishedResponses}/${info.totalResponses}".useNonBreakingSpace()
                    root.visibility = View.VISIBLE
                }
            }
            else -> throw IllegalStateException("Unexpected AuthorsTaskInfo")
        }
    }

    private fun priority(binding: ItemTaskCanbanBinding) {
        // Maps each priority to its icon; any other value throws.
        val priority = when (model.priority) {
            TaskPriority.LOW -> R.drawable.ic_priority_low
            TaskPriority.MEDIUM -> R.drawable.ic_priority_medium
            TaskPriority.HIGH -> R.drawable.ic_priority_high
            TaskPriority.CRITICAL -> R.drawable.ic_priority_critical
            else -> throw IllegalStateException("Unexpected task priority")
        }
        binding.ivTaskPriority.setImageResource(priority)
    }

    private fun type(binding: ItemTaskCanbanBinding) {
        // Matches by subtype with is, so any TaskType subclass outside these four throws.
        val taskType = when (model.type) {
            is TaskType.Common -> R.drawable.ic_tasktype_common
            is TaskType.Inspection -> R.drawable.ic_tasktype_inspection
            is TaskType.PhotoReport -> R.drawable.ic_tasktype_photoreport
            is TaskType.Survey -> R.drawable.ic_tasktype_survey
            else -> throw IllegalStateException("Unexpected task type")
        }
        binding.ivTaskType.setImageResource(taskType)
    }

    private fun status(binding: ItemTaskCanbanBinding, context: Context) {
        // These defaults never reach the views, because each branch that does not throw overwrites
        // both.
        var color: Int = -1
        var text: Int = android.R.string.unknownName
        when (model.status) {
            TaskStatus.NEW -> {
                color = ContextCompat.getColor(context, R.color.task_status_new)
                text = R.string.k_new
            }
            TaskStatus.IN_PROGRESS -> {
                color = ContextCompat.getColor(context, R.color.task_status_in_progress)
                text = R.string.tasks_in_progress
            }
            TaskStatus.FINISHED -> {
                color = ContextCompat.getColor(context, R.color.task_status_finished)
                text = R.string.closed_task
            }
            else -> throw IllegalStateException("Unexpected task status")
        }
        binding.tvTaskStatus.setText(text)
        binding.tvTaskStatus.setTextColor(color)
        // The status colour also tints the status image, keeping the text and icon in step.
        binding.tvTaskStatusImage.setColorFilter(color)
    }

    private fun deadline(binding: ItemTaskCanbanBinding, context: Context) {
        var drawable = 0
        // Left unassigned, so this compiles only while the when below covers every TaskDeadline
        // subtype.
        var color: Int
        var textStyle = Typeface.NORMAL
        when (model.deadline) {
            is TaskDeadline.Later -> {
                drawable = R.drawable.ic_task_deadline
                color = ContextCompat.getColor(context, R.color.task_deadline)
            }
            is TaskDeadline.Today -> {
                drawable = R.drawable.ic_task_deadline_today
                color = ContextCompat.getColor(context, R.color.task_deadline_today)
                textStyle = Typeface.BOLD
            }
            is TaskDeadline.CompletedOnTime -> {
                drawable = R.drawable.ic_task_completed_on_time
                color = ContextCompat.getColor(context, R.color.task_deadline_completed_on_time)
            }
            is TaskDeadline.NotOnTime -> {
                drawable = R.drawable.ic_task_completed_not_on_time
                color = ContextCompat.getColor(context, R.color.task_deadline_completed_not_on_time)
            }
        }
        // Rebuilt from the current typeface on each bind, so NORMAL clears bold left by an earlier
        // Today item.
        binding.tvTaskDeadline.setTypeface(Typeface.create(binding.tvTaskDeadline.typeface, textStyle), textStyle)
        binding.tvTaskDeadline.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
        binding.tvTaskDeadline.text = model.deadline.deadline
        binding.tvTaskDeadline.setTextColor(color)

        model.plannedDate?.let {
            binding.tvTaskPlannedDate.visibility = View.VISIBLE
            // Text reads as the start_execution string, a space, then the plannedDate value.
            binding.tvTaskPlannedDate.text = "${context.getString(R.string.start_execution)} $it"
            binding.tvTaskPlannedDate.setTextColor(ContextCompat.getColor(context, R.color.task_deadline))
            binding.tvTaskPlannedDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pin_gray_18dp, 0, 0, 0)
        }?: run { binding.tvTaskPlannedDate.visibility = View.GONE }
    }

    private fun tags(binding: ItemTaskCanbanBinding, context: Context) {
        // With no tags the group is only hidden, and old chips stay inside until the next
        // non-empty bind clears them.
        if (model.tags.isEmpty()) {
            binding.cgChips.visibility = View.GONE
            return
        } else {
            // Cleared before adding, otherwise chips from an earlier bind would pile up.
            binding.cgChips.removeAllViews()
        }

        model.tags.forEach { tag ->
            LayoutInflater.from(binding.root.context).inflate(R.layout.item_task_canban_chip, null).let {
                (it as Chip).apply {
                    text = tag.value
                    textSize = 10f
                    setTextColor(ContextCompat.getColor(context, tag.color.text))
                    setChipBackgroundColorResource(tag.color.background)
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    // Returning true consumes the long click, so it is not also handled as a
                    // regular click.
                    setOnLongClickListener { callbacks.onTagLongClicked(it, tag); true }
                }
                binding.cgChips.addView(it)
            }
        }
        binding.cgChips.visibility = View.VISIBLE
    }

    private fun initCallbacks(binding: ItemTaskCanbanBinding) {
        binding.apply {
            itemCard.setOnClickListener { callbacks.onItemClicked(model) }
            tvComments.setOnClickListener { callbacks.onCommentsClicked(model) }
            tvAttachments.setOnClickListener { callbacks.onAttachmentsClicked(model) }
            tvClaims.setOnClickListener { callbacks.onClaimsClicked(model) }
        }
    }

    private fun footerInfo(binding: ItemTaskCanbanBinding, context: Context) {
        // The footer shows only when there are comments, claims or a returned flag. An item with 5
        // attachments and nothing else keeps the footer hidden.
        if (
            model.commentsInfo == null
            && model.claimsInfo == null
            && !model.isReturned
        ) {
            binding.footerDivider.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
        } else {
            comments(binding, context)
            attachments(binding)
            claims(binding, context)
            isReturned(binding)
            binding.footerDivider.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    private fun comments(binding: ItemTaskCanbanBinding, context: Context) {
        val model = model.commentsInfo
        // The local model shadows the holder's field and holds only the comments info.
        binding.tvComments.visibility = if (model == null) View.GONE else View.VISIBLE
        if (model == null) return else {
            // A false isReadComment picks the plain resources; true picks the ones named unread.
            val (background, icon, color) = when (model.isReadComment) {
                false -> Triple(R.drawable.background_comments, R.drawable.ic_comment_task, R.color.comments_text)
                true -> Triple(R.drawable.background_comments_unread, R.drawable.ic_comments_unread, R.color.comments_text_unread)
            }
            binding.tvComments.apply {
                setBackgroundResource(background)
                setTextColor(ContextCompat.getColor(context, color))
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                // Caps the count display: 99 shows "99", 100 shows "99+".
                text = if (model.unread > 99) "99+" else model.unread.toString()
            }
        }
    }

    private fun attachments(binding: ItemTaskCanbanBinding) {
        val model = model.responsesAttachmentsCount
        // The count is a Long; the view shows only for positive values and is hidden for zero.
        binding.tvAttachments.visibility = if (model > 0) View.VISIBLE else View.GONE
        if (model == 0L) return
        binding.tvAttachments.text =
            if (model > 99) "99+"
            else model.toString()
    }

    private fun claims(binding: ItemTaskCanbanBinding, context: Context) {
        val model = model.claimsInfo
        binding.tvClaims.visibility = if (model == null) View.GONE else View.VISIBLE
        if (model == null) return else {
            // Uses the ok style only when closed equals total: 3/3 and 0/0 are ok, 2/3 is not.
            val (background, icon, color) = when (model.closed == model.total) {
                true -> Triple(R.drawable.background_claims_ok, R.drawable.ic_claims_done, R.color.claims_text_ok)
                false -> Triple(R.drawable.background_claims_not_ok, R.drawable.ic_claims_not_done, R.color.claims_text_not_ok)
            }
            binding.tvClaims.apply {
                setBackgroundResource(background)
                setTextColor(ContextCompat.getColor(context, color))
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0,0)
                text = "${model.closed}/${model.total}"
            }
        }
    }

    private fun isReturned(binding: ItemTaskCanbanBinding) {
        // Set on every footer draw, so a recycled card does not keep the returned icon.
        binding.imgIsReturned.visibility = if (model.isReturned) View.VISIBLE else View.GONE
    }

    /**
     * A null receiver yields an empty string rather than null.
     */
    fun String?.useNonBreakingSpace() = (this?.replace(REGULAR_SPACE_CHARACTER, NON_BREAKABLE_SPACE_UNICODE) ?: "")
}
