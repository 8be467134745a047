/*
 * Shows a task's attachments in a RecyclerView, along with a stub item that acts as an "add"
 * button, and picks a layout for each item from its attachment type. getItemViewType maps each
 * sealed type to a layout resource id. onCreateViewHolder turns that id back into a matching
 * holder and wires its clicks, and onBindViewHolder passes the item's file, or the whole item, to
 * the holder. Clicks go to the optional listener and are dropped while it is null. ListAdapter
 * diffs list updates with DIFF_CALLBACK.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.task.createTask.viewHolders.AddAttachmentViewHolder
import com.lorrelix.checklist.ui.task.createTask.viewHolders.FileViewHolder
import com.lorrelix.checklist.ui.task.createTask.viewHolders.PhotoViewHolder
import com.lorrelix.checklist.ui.task.createTask.viewHolders.VideoViewHolder
import java.io.File

class CreateTaskAttachmentAdapter(
    private val glide: GlideRequests,
) : ListAdapter<CreateTaskAttachmentAdapter.Attachment, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * viewType is a layout id returned by getItemViewType, so every branch here must match one
     * returned there; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_add_attchment_create_task -> {
                AddAttachmentViewHolder.create(parent).apply {
                    itemView.setOnClickListener {
                        listener?.onAddClick()
                    }
                }
            }
            R.layout.item_photo_create_task -> {
                PhotoViewHolder.create(parent, glide).apply {
                    binding.ivPicture.setOnClickListener {
                        // The position is read when the click happens, not when the holder is
                        // created, because holders are rebound to other items. NO_POSITION, for
                        // example during a removal, skips the click.
                        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                            // The index refers to the full currentList, which still includes the
                            // stub item, so the listener must index that same list.
                            listener?.onItemClick(currentList, it)
                        }
                    }

                    binding.ivDelete.setOnClickListener {
                        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                            // The item itself, not its position, goes to the listener, so it stays
                            // correct if the list changes before the item is removed.
                            getItem(it)?.also { item -> listener?.onDeleteItemClick(item) }
                        }
                    }
                }
            }
            R.layout.item_file_create_task -> {
                FileViewHolder.create(parent).apply {
                    binding.ivDelete.setOnClickListener {
                        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                            getItem(it)?.also { item -> listener?.onDeleteItemClick(item) }
                        }
                    }
                }
            }

            R.layout.item_video_create_task -> {
                VideoViewHolder.create(parent).apply {
                    binding.ivDelete.setOnClickListener {
                        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.also {
                            getItem(it)?.also { item -> listener?.onDeleteItemClick(item) }
                        }
                    }
                }
            }

            else -> throw IllegalStateException("unknown viewType $viewType")
        }
    }

    /**
     * The stub holder has nothing to bind. The video holder receives the whole Attachment, while
     * the photo and file holders receive only the File.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> {
                getItem(position)?.also { holder.onBind(it.file) }
            }
            is FileViewHolder -> {
                getItem(position)?.also { holder.onBind(it.file) }
            }
            is VideoViewHolder -> {
                getItem(position)?.also { holder.onBind(it) }
            }
            is AddAttachmentViewHolder -> {
                // IGNORE
            }
        }
    }

    /**
     * The when is exhaustive over the sealed class, so a new subtype needs a branch here and a
     * matching layout branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).attachmentType) {
            is AttachmentType.PhotoType -> R.layout.item_photo_create_task
            is AttachmentType.FileType -> R.layout.item_file_create_task
            is AttachmentType.StubType -> R.layout.item_add_attchment_create_task
            is AttachmentType.VideoType -> R.layout.item_video_create_task
        }
    }

    /**
     * With both defaults, Attachment() is the add stub with an empty-path file.
     */
    data class Attachment(
        val attachmentType: AttachmentType = AttachmentType.StubType,
        val file: File = File(""),
    )

    sealed class AttachmentType {
        /**
         * fromCamera takes part in data class equality, so it affects both diff checks.
         */
        data class PhotoType(
            val fromCamera: Boolean = false,
        ) : AttachmentType()

        object FileType : AttachmentType()
        data class VideoType(
            val fromCamera: Boolean = false,
            val duration: Long?,
        ) : AttachmentType()

        object StubType : AttachmentType()
    }

    /**
     * It is read on each click, so a listener set or replaced later also applies to holders that
     * already exist.
     */
    var listener: AdapterListener? = null

    interface AdapterListener {

        fun onItemClick(items: List<Attachment>, position: Int)
        fun onDeleteItemClick(item: Attachment)
        fun onAddClick()
    }

    companion object {
        private val DIFF_CALLBACK = @SuppressLint("DiffUtilEquals") object : DiffUtil.ItemCallback<Attachment>() {
            // An item's identity is its type plus its path. PhotoType(true) and PhotoType(false)
            // with the same path count as different items, so the old row is removed and a new one
            // is inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem.attachmentType == newItem.attachmentType
                        && oldItem.file.path == newItem.file.path
            }

            // Data class equality compares the type's fields and the File, which java.io.File
            // compares by path.
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem == newItem
            }
        }
    }
}
