/*
 * Renders one reprimand list item from a ReprimandItemUi into an inflated ItemReprimandsBinding
 * and sends taps back through ReprimandsUICallbacks. The holder is built through create, which
 * attaches a comments listener once; bind is then called for each item it shows. bind stores the
 * item in model and redraws every section in a fixed order: common info, author, executor comment,
 * attachments, then footer. Each section sets visibility and content for every view it owns, so a
 * recycled row shows nothing left over from an earlier item. Click listeners read model only when
 * tapped, so they always act on the item bound most recently.
 */
package com.lorrelix.checklist.ui.reprimands.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemReprimandsBinding
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.model.reprimand.TaskDeadline
import com.lorrelix.checklist.model.reprimand.TaskPriority
import com.lorrelix.checklist.model.reprimand.TaskStatus
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsAdapter

class ReprimandsViewHolder(
    private val binding: ItemReprimandsBinding,
    private val callbacks: ReprimandsUICallbacks
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by every drawing method and click listener; bind must run before any
     * listener fires.
     */
    private lateinit var model: ReprimandItemUi


    /**
     * Init blocks and property initializers run in declaration order, so the two attachment
     * adapters below do not exist yet here; initCallbacks only registers a listener and does not
     * touch them.
     */
    init {
        initCallbacks(binding)
    }

    /**
     * Deletion does nothing in this list; tapping an item forwards it to onAttachmentsClicked, the
     * same as the executor adapter below.
     */
    private val adapterAuthorAttachments = InspectionQuestionAttachmentsAdapter(
        deleteListener = {},
        goToGallery = {
            callbacks.onAttachmentsClicked(it)
        }
    )
    private val adapterExecutorAttachments = InspectionQuestionAttachmentsAdapter(
        deleteListener = {},
        goToGallery = {
            callbacks.onAttachmentsClicked(it)
        }
    )

    fun bind(model: ReprimandItemUi) {
        this.model = model

        // The view's own context is passed on for strings, colours and layout managers.
        with(binding.root.context) {
            drawUi(binding, this)
        }
    }

    private fun drawUi(
        binding: ItemReprimandsBinding,
        context: Context
    ) {
        commonInfo(binding, context)
        authorInfo(binding)
        executorInfo(binding)
        attachmentsInfo(binding, context)
        footerInfo(binding, context)
    }

    private fun commonInfo(
        binding: ItemReprimandsBinding,
        context: Context
    ) {
        binding.tvReprimandName.text = model.name
        binding.tvReprimandId.text = context.getString(R.string.photo_report_task_number_placeholder, model.uid)

        // The same 500 limit is applied to the executor comment in executorInfo.
        binding.tvDescription.setMaxDescriptionLength(500)
        binding.tvDescription.setDescription(model.description)
        binding.tvDescription.visibility = if (model.description.isBlank()) View.GONE else View.VISIBLE
        // Only the AUTHOR role sees the overflow menu button.
        binding.btnMore.visibility = if (model.userRole == RoleE.AUTHOR) VISIBLE else GONE

        binding.btnMore.setOnClickListener {
            // The count defaults to 1 when the item has no executors.
            val allCount = model.executors?.second ?: 1

            callbacks.onActionMenuClicked(model.id, allCount, model.uid)
        }

        priority(binding)
        status(binding, context)
        deadline(binding, context)
        tags(binding, context)
    }


    private fun authorInfo(binding: ItemReprimandsBinding) {
        // Everything is hidden first so a recycled row does not keep views from its previous item;
        // the blocks below show them again only when data is present.
        binding.layoutSingleExecutor.root.visibility = GONE
        binding.tvAuthorLabel.visibility = GONE
        binding.tvAuthor.visibility = GONE
        
        binding.layoutSingleExecutor.root.setOnClickListener {
            // A missing authorId is passed on as -1.
            callbacks.onExecutorClicked(model.uid, model.authorId ?: -1)
        }
        
        model.executors?.let { (executor, additionalExecutors) ->
            val extraExecutorsText = if (additionalExecutors > 1) " +${additionalExecutors - 1}" else ""
            binding.layoutSingleExecutor.root.visibility = VISIBLE
            binding.layoutSingleExecutor.tvExecutor.maxLines = 1
            binding.layoutSingleExecutor.tvExecutor.text = executor + extraExecutorsText
        }
        
        model.authorName?.let {
            binding.tvAuthorLabel.visibility = VISIBLE
            binding.tvAuthor.visibility = VISIBLE
            binding.tvAuthor.text = it
        }
    }

    private fun executorInfo(binding: ItemReprimandsBinding) {
        // Visibility depends on null only, so an empty comment string still shows the label.
        binding.tvCommentExecutorLabel.visibility = if (model.executorComment != null) VISIBLE else GONE
        binding.tvCommentExecutor.visibility = if (model.executorComment != null) VISIBLE else GONE
        binding.tvCommentExecutor.setMaxDescriptionLength(500)
        binding.tvCommentExecutor.setDescription(model.executorComment ?: "")
    }

    private fun attachmentsInfo(binding: ItemReprimandsBinding, context: Context) {
        // New layout managers and adapter assignments are made on every bind, and the holder keeps
        // the same two adapter instances.
        binding.svScreenAttachmentsAuthor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.svScreenAttachmentsExecutor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.svScreenAttachmentsAuthor.adapter = adapterAuthorAttachments
        binding.svScreenAttachmentsExecutor.adapter = adapterExecutorAttachments

        adapterAuthorAttachments.submitList(model.attachmentsAuthor)
        adapterExecutorAttachments.submitList(model.attachmentsExecutor)

        binding.tvAttachmentsExecutorLabel.visibility = if (model.attachmentsExecutor.isEmpty()) GONE else VISIBLE
        binding.svScreenAttachmentsExecutor.visibility = if (model.attachmentsExecutor.isEmpty()) GONE else VISIBLE
        // The divider follows the executor attachments, not the author attachments.
        binding.authorDivider.visibility = if (model.attachmentsExecutor.isEmpty()) GONE else VISIBLE

        binding.tvAttachmentsAuthorLabel.visibility = if (model.attachmentsAuthor.isEmpty()) GONE else VISIBLE
        binding.svScreenAttachmentsAuthor.visibility = if (model.attachmentsAuthor.isEmpty()) GONE else VISIBLE
    }

    private fun priority(binding: ItemReprimandsBinding) {
        // The when is exhaustive over TaskPriority, so adding a new priority will not compile
        // until it gets an icon here.
        val resource = when (model.priority) {
            TaskPriority.LOW -> R.drawable.ic_priority_low
            TaskPriority.MEDIUM -> R.drawable.ic_priority_medium
            TaskPriority.HIGH -> R.drawable.ic_priority_high
            TaskPriority.CRITICAL -> R.drawable.ic_priority_critical
        }
        binding.ivReprimandPriority.setImageResource(resource)
    }

    private fun status(binding: ItemReprimandsBinding, context: Context) {
        // The colour and label mappings must stay in step: the colour tints both the status text
        // and the status image.
        val color = when (model.status) {
            TaskStatus.NEW -> ContextCompat.getColor(context, R.color.task_status_new)
            TaskStatus.IN_PROGRESS -> ContextCompat.getColor(context, R.color.task_status_in_progress)
            TaskStatus.FINISHED -> ContextCompat.getColor(context, R.color.task_status_finished)
        }

        val stringId = when (model.status) {
            TaskStatus.NEW -> R.string.k_new
            TaskStatus.IN_PROGRESS -> R.string.tasks_in_progress
            TaskStatus.FINISHED -> R.string.closed_task
        }

        binding.tvReprimandStatus.setText(stringId)
        binding.tvReprimandStatus.setTextColor(color)

        binding.tvReprimandStatusImage.setColorFilter(color)
    }

    private fun deadline(binding: ItemReprimandsBinding, context: Context) {
        // The creation date line is reset to normal style, icon and colour on each bind because
        // the view may be recycled.
        binding.tvReprimandCreate.setTypeface(binding.tvReprimandCreate.typeface, Typeface.NORMAL)
        binding.tvReprimandCreate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_task_deadline, 0, 0, 0)
        binding.tvReprimandCreate.text = model.createDate
        binding.tvReprimandCreate.setTextColor(ContextCompat.getColor(context, R.color.task_deadline))

        // Each deadline variant picks an icon, colour and text style. For example, Today gives the
        // today icon, the today colour and BOLD, while the other three variants use NORMAL.
        val (icon, color, fontSize) = when (model.deadline) {
            is TaskDeadline.Later -> Triple(
                R.drawable.ic_task_deadline,
                ContextCompat.getColor(context, R.color.task_deadline),
                Typeface.NORMAL
            )

            is TaskDeadline.Today -> Triple(
                R.drawable.ic_task_deadline_today,
                ContextCompat.getColor(context, R.color.task_deadline_today),
                Typeface.BOLD
            )

            is TaskDeadline.CompletedOnTime -> Triple(
                R.drawable.ic_task_completed_on_time,
                ContextCompat.getColor(context, R.color.task_deadline_completed_on_time),
                Typeface.NORMAL
            )

            is TaskDeadline.NotOnTime -> Triple(
                R.drawable.ic_task_completed_not_on_time,
                ContextCompat.getColor(context, R.color.task_deadline_completed_not_on_time),
                Typeface.NORMAL
            )
        }

        // A typeface is derived from the current one with the chosen style, so a row that was bold
        // for Today goes back to normal when it is reused.
        binding.tvReprimandDeadline.setTypeface(Typeface.create(binding.tvReprimandDeadline.typeface, fontSize), fontSize)
        binding.tvReprimandDeadline.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        binding.tvReprimandDeadline.text = model.deadline.deadline
        binding.tvReprimandDeadline.setTextColor(color)
    }

    private fun tags(binding: ItemReprimandsBinding, context: Context) {
        if (model.tags.isEmpty()) {
            // Old chips are only hidden here, not removed; the else branch clears them before it
            // adds new ones.
            binding.chipGroup.visibility = GONE
        } else {
            // Clearing first keeps chips from piling up when the row is rebound.
            binding.chipGroup.removeAllViews()
            model.tags.forEach { tag ->
                val chip = LayoutInflater.from(binding.root.context).inflate(R.layout.item_task_canban_chip, null) as Chip
                chip.text = tag.value
                chip.textSize = 12f
                chip.setTextColor(ContextCompat.getColor(context, tag.color.text))
                chip.setChipBackgroundColorResource(tag.color.background)
                chip.maxLines = 1
                chip.ellipsize = TextUtils.TruncateAt.END
                binding.chipGroup.addView(chip)
            }
            binding.chipGroup.visibility = VISIBLE
        }
    }

    private fun initCallbacks(binding: ItemReprimandsBinding) {
        binding.tvComments.setOnClickListener {
            callbacks.onCommentsClicked(model)
        }
    }

    private fun footerInfo(binding: ItemReprimandsBinding, context: Context) {
        comments(binding, context)
        actionButton(binding)
        returnTaskButton(binding)
    }

    private fun comments(binding: ItemReprimandsBinding, context: Context) {
        val commentsInfo = model.commentsInfo
        
        // INVISIBLE rather than GONE keeps the comments view's space in the footer when there is
        // no commentByResponseId.
        binding.tvComments.visibility = if (model.commentByResponseId == null) INVISIBLE else VISIBLE

        // When isReadComment is true, the "unread" background, icon and text colour are used; a
        // null commentsInfo or a false value gets the default set.
        val (background, resource, color) = if (commentsInfo?.isReadComment == true) {
            Triple(R.drawable.background_comments_unread, R.drawable.ic_comments_unread, R.color.comments_text_unread)
        } else {
            Triple(R.drawable.background_comments, R.drawable.ic_comment_task, R.color.comments_text)
        }
        binding.tvComments.setBackgroundResource(background)
        binding.tvComments.setTextColor(ContextCompat.getColor(context, color))
        binding.tvComments.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, 0, 0, 0)

        // For example, a null commentsInfo shows "0", 42 unread shows "42", and 150 unread shows
        // "99+".
        binding.tvComments.text = when {
            commentsInfo == null -> "0"
            commentsInfo.unread > 99 -> "99+"
            else -> commentsInfo.unread.toString()
        }
    }
    private fun actionButton(binding: ItemReprimandsBinding) {
        // Any role other than EXECUTOR sees the button while the task is not FINISHED. For
        // example, AUTHOR with IN_PROGRESS shows it, and AUTHOR with FINISHED hides it.
        val show = model.userRole != RoleE.EXECUTOR && model.status != TaskStatus.FINISHED
        binding.btnAction.visibility = if (show) VISIBLE else GONE

        binding.btnAction.setOnClickListener {
           callbacks.onReminderButtonClicked(model.id, model.uid)
        }
    }

    private fun returnTaskButton(binding: ItemReprimandsBinding) {
        // The listener is set even when the button is hidden; it passes the current version along
        // with uid and id.
        binding.btnReturnTak.visibility = if (model.isReturnTask) VISIBLE else GONE
        binding.btnReturnTak.setOnClickListener {
            callbacks.onReturnTaskButtonClicked(model.version, model.uid, model.id)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: ReprimandsUICallbacks
        ) = ReprimandsViewHolder(
            binding = ItemReprimandsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callbacks = callbacks
        )
    }
}
