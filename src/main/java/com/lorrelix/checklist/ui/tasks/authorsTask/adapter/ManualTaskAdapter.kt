/*
 * Shows ManualTaskWithAttachments rows in a RecyclerView and works out list changes with DiffUtil.
 * Every constructor callback except manualTaskClickListener is passed unchanged to each
 * ManualTaskViewHolder through create. The adapter itself wires only the retry button, which sends
 * the row's current item to ManualTaskClickListener. Binding is left to holder.bind.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments

class ManualTaskAdapter(
    private val photoClickListener: (List<Attachment>, Int) -> Unit,
    private val longClickListener: ((Attachment) -> Unit)?,
    private val manualTaskClickListener: ManualTaskClickListener,
    private val confirmationClickListener: (ManualTaskWithAttachments) -> Unit,
    private val onAttachmentsCount: () -> String,
    private val onAttachmentsClick: (Long, Long) -> Unit,
    private val onExportToExcelButtonClicked:()-> Unit,
    private val onReminderButtonClicked: (Long) -> Unit,
    private val executorsClickListener: () -> Unit
) : ListAdapter<ManualTaskWithAttachments, ManualTaskViewHolder>(diffCallback) {

    companion object {
        /**
         * Two rows count as the same item when their manualTask.serverId values match, so an
         * edited task is updated in place instead of being removed and inserted again. Whether its
         * contents changed is decided by equals on the whole ManualTaskWithAttachments.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ManualTaskWithAttachments>() {
            override fun areItemsTheSame(
                oldItem: ManualTaskWithAttachments,
                newItem: ManualTaskWithAttachments
            ) = oldItem.manualTask.serverId== newItem.manualTask.serverId

            override fun areContentsTheSame(
                oldItem: ManualTaskWithAttachments,
                newItem: ManualTaskWithAttachments
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManualTaskViewHolder {
        val vh = ManualTaskViewHolder.create(
            parent = parent,
            photoClickListener = photoClickListener,
            longClickListener = longClickListener,
            confirmationClickListener = confirmationClickListener,
            onAttachmentsCount = onAttachmentsCount,
            onAttachmentsClick = onAttachmentsClick,
            onExportToExcelButtonClicked=onExportToExcelButtonClicked,
            onReminderButtonClicked = onReminderButtonClicked,
            executorsClickListener = executorsClickListener
        )
        // The listener is set once, when the holder is created, not on every bind. So it must look
        // up the position at click time, because the holder gets reused for other rows.
        vh.binding.btnRetry.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION when the holder is no longer tied to an
            // adapter position. The check skips such clicks instead of calling getItem with -1.
            val pos = vh.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) getItem(pos)?.let{item-> manualTaskClickListener.onClickReloadAttachments(item) }
        }
        return vh
    }

    override fun onBindViewHolder(holder: ManualTaskViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Called by the retry button with the task whose attachments should be loaded again.
     */
    interface ManualTaskClickListener {
        fun onClickReloadAttachments(task: ManualTaskWithAttachments)
    }

}
