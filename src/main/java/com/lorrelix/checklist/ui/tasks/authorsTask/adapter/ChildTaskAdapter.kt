/*
 * Shows child tasks in a RecyclerView list. Rows are matched by serverId and their contents are
 * compared with equals. Each view holder gets its per-row click callbacks when it is created. The
 * approve-all, return and retry buttons are wired here to the ChildTaskClickListener, and each
 * click looks up the row's current item. Every bind also reports the item to the listener through
 * onBind.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.model.task.ExecutableTaskUI

class ChildTaskAdapter(
    private val photoClickListener: (List<Attachment>, Int) -> Unit,
    private val childTaskClickListener: ChildTaskClickListener,
    private val longClickListener: (Attachment, Long) -> Unit,
    private val audioClickListener: (AudioAttachment) -> Unit,
    private val cardClickListener: (ExecutableTaskUI) -> Unit,
    private val attachmentListClickListener: (taskId: Long, templateId: Long) -> Unit,
    private val usersListClickListener: (taskId: Long, templateId: Long) -> Unit,
    private val messageCounterClickListener: (taskId: Long) -> Unit,
    private val confirmationClickListener: (taskId: Long, dataId: Long) -> Unit,
    private val delegateClickListener: (taskId: Long, dataId: Long, accepted: Boolean) -> Unit,
    private val onReminderButtonClicked: (taskId: Long, dataId: Long) -> Unit,
    private val localizationManager: LocalizationManager,
) : ListAdapter<ExecutableTaskUI, ChildTaskViewHolder>(diffCallback) {
    companion object {
        /**
         * Because identity is serverId only, an item whose fields change keeps its row and is
         * rebound in place, not removed and reinserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ExecutableTaskUI>() {
            override fun areItemsTheSame(oldItem: ExecutableTaskUI, newItem: ExecutableTaskUI): Boolean =
                oldItem.serverId == newItem.serverId

            // This uses ExecutableTaskUI's own equals, so it decides which field changes count as
            // a content change.
            override fun areContentsTheSame(oldItem: ExecutableTaskUI, newItem: ExecutableTaskUI): Boolean =
                oldItem == newItem
        }
    }

    /**
     * The button listeners are set once per holder, not per bind, so they must not capture a
     * position or item from creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildTaskViewHolder = ChildTaskViewHolder.create(
        parent = parent,
        localizationManager = localizationManager,
        photoClickListener = photoClickListener,
        audioClickListener = audioClickListener,
        cardClickListener = cardClickListener,
        attachmentListClickListener = attachmentListClickListener,
        usersListClickListener = usersListClickListener,
        longClickListener = longClickListener,
        messageCounterClickListener = messageCounterClickListener,
        confirmationClickListener = confirmationClickListener,
        delegateClickListener = delegateClickListener,
        onReminderButtonClicked = onReminderButtonClicked
    ).also { holder ->
        holder.binding.btnApprovedAll.setOnClickListener {
            // The position is read when the click happens because holders are reused for other
            // rows. NO_POSITION, for example while the row is being removed, makes the click do
            // nothing.
            childTaskClickListener.onClickViewSurvey(
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { getItem(it) } ?: return@setOnClickListener
            )
        }
        holder.binding.btnTaskReturn.setOnClickListener {
            // This is the same lookup as the other buttons, with chained lets in place of an early
            // return, so a missing position also does nothing.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) }?.let {
                childTaskClickListener.onTaskReturn(it)
            }
        }
        holder.binding.btnRetry.setOnClickListener {
            // A retry on a row with no valid position is dropped quietly and does not reload
            // anything.
            childTaskClickListener.onClickReloadAttachments(
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { getItem(it) } ?: return@setOnClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: ChildTaskViewHolder, position: Int) {
        // onBind runs on every bind, including rebinds after a content change and after scrolling
        // back, so the listener may see the same task many times.
        getItem(position)?.let {
            holder.bind(it)
            childTaskClickListener.onBind(it)
        }
    }

    /**
     * The hosting screen implements these callbacks. Each one receives the row's current item,
     * never an adapter position.
     */
    interface ChildTaskClickListener {
        fun onBind(childTask: ExecutableTaskUI)
        fun onClickViewSurvey(childTask: ExecutableTaskUI)
        fun onTaskReturn(childTask: ExecutableTaskUI)
        fun onClickReloadAttachments(childTask: ExecutableTaskUI)
    }
}
