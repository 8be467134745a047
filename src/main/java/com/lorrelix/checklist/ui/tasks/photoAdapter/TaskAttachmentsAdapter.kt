/*
 * Shows a task's attachments in a RecyclerView, picking a photo, audio, video or generic file row
 * from each attachment's concrete type. getItemViewType turns each item into a view-type code.
 * onCreateViewHolder builds the matching holder and attaches its click, delete and long-click
 * listeners once per holder. onBindViewHolder passes the item and the shared isEditable flag to
 * the holder's bind. Each listener looks up the item by the holder's bindingAdapterPosition at tap
 * time, so it follows the row after list updates and recycling.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment

/**
 * Only clickListener is required, and it receives only the image attachments plus the tapped
 * image's index among them; the other callbacks may be null, and a null one makes its tap do
 * nothing.
 */
class TaskAttachmentsAdapter(
    private val clickListener: (List<Attachment>, Int) -> Unit,
    private val deleteClickListener: ((Attachment) -> Unit)?,
    private val longClickListener: ((Attachment, Int) -> Unit)?,
    private val audioClickListener: ((AudioAttachment) -> Unit)?,
    private val videoClickListener: ((VideoAttachment) -> Unit)?,
    private var isEditable: Boolean
) :
    ListAdapter<Attachment, TaskUnknownViewHolder>(diffCallback) {

    companion object {
        const val ITEM_WIDTH = 66
        /**
         * View-type codes that getItemViewType returns and onCreateViewHolder switches on; any
         * Attachment subtype other than image, audio or video falls to UNKNOWN_ATTACHMENT.
         */
        private const val IMAGE_ATTACHMENT = 0
        private const val AUDIO_ATTACHMENT = 1
        private const val VIDEO_ATTACHMENT = 2
        private const val UNKNOWN_ATTACHMENT = 3
        /**
         * Rows are matched by url, so two attachments with the same url count as one row; a
         * matched pair with unequal contents is rebound rather than replaced.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem.url == newItem.url
            }
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
                return oldItem == newItem
            }
        }
    }

    var canEdit: Boolean
        get() = isEditable
        set(value) {
            isEditable = value
            // The edit flag is not part of the list items, so DiffUtil cannot see the change;
            // every row is rebound to show or hide its delete button.
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        val attachment = getItem(position)
        return when (attachment) {
            is ImageAttachment -> IMAGE_ATTACHMENT
            is AudioAttachment -> AUDIO_ATTACHMENT
            is VideoAttachment -> VIDEO_ATTACHMENT
            else -> UNKNOWN_ATTACHMENT
        }
    }

    /**
     * Returns null for NO_POSITION, which bindingAdapterPosition reports while a row is being
     * removed or is not yet laid out; the listeners below then skip their action instead of
     * reading an invalid index.
     */
    override fun getItem(position: Int): Attachment? {
        return if (position == RecyclerView.NO_POSITION) {
            null
        } else {
            super.getItem(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskUnknownViewHolder {
        return when (viewType) {
            IMAGE_ATTACHMENT -> {
                TaskPhotoViewHolder.create(parent).also { holder ->
                    holder.binding.cardPhoto.setOnClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            // Keeps only image attachments and re-indexes them, marking the tapped
                            // one; for [image A, audio B, image C] with C tapped at position 2,
                            // the triples (A,0,false),(B,1,false),(C,2,true) become
                            // (A,0,false),(C,1,true), so initialIndex is 1.
                            val dataset = currentList.mapIndexed { index, attachment ->
                                Triple(attachment, index, index == holder.bindingAdapterPosition)
                            }.filter { it.first is ImageAttachment } // keep all image attachments
                                .mapIndexed { index, it ->
                                    Triple(it.first, index, it.third)
                                }
                            // first -> atachment
                            // second -> index
                            // third -> boolean initial position
                            val initialIndex = dataset.first { it.third}.second
                            // The listener gets an images-only list, so the index refers to that
                            // list and not to the adapter position.
                            clickListener.invoke(dataset.map { t -> t.first }, initialIndex)
                        }
                    }
                    holder.binding.btnDelete.setOnClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            // Delete works the same for every row type and passes only the
                            // attachment, not its position.
                            deleteClickListener?.invoke(it)
                        }
                    }
                    holder.binding.cardPhoto.setOnLongClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            longClickListener?.invoke(it, holder.bindingAdapterPosition)
                        }
                        // Returning true consumes the long press, so the ordinary click does not
                        // also fire.
                        true
                    }
                }
            }
            AUDIO_ATTACHMENT -> {
                TaskAudioViewHolder.create(parent).also { holder ->
                    holder.binding.cardPhoto.setOnClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            // The cast holds because this holder is created only for
                            // AUDIO_ATTACHMENT, which getItemViewType assigns only to
                            // AudioAttachment items.
                            val attachment = it as AudioAttachment
                            audioClickListener?.invoke(attachment)
                        }

                    }
                    holder.binding.btnDelete.setOnClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            deleteClickListener?.invoke(it)
                        }
                    }
                    holder.binding.cardPhoto.setOnLongClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            longClickListener?.invoke(it, holder.bindingAdapterPosition)
                        }
                        true
                    }
                }
            }
            VIDEO_ATTACHMENT -> {
                TaskVideoViewHolder.create(parent).also { holder ->
                    holder.binding.cardPhoto.setOnClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            // This holder is created only for VIDEO_ATTACHMENT, so the item is
                            // always a VideoAttachment here.
                            val attachment = it as VideoAttachment
                            videoClickListener?.invoke(attachment)
                        }
                    }
                    holder.binding.btnDelete.setOnClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            deleteClickListener?.invoke(it)
                        }
                    }
                    holder.binding.cardPhoto.setOnLongClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            longClickListener?.invoke(it, holder.bindingAdapterPosition)
                        }
                        true
                    }
                }
            }
            else -> {
                // The generic holder exposes its views only through itemTaskFileBinding, unlike
                // the typed holders' binding property.
                TaskUnknownViewHolder.create(parent).also { holder ->
                    // unknown attachments have no click action
                    holder.itemTaskFileBinding.cardPhoto.setOnClickListener {
                        getItem(holder.bindingAdapterPosition)
                    }
                    holder.itemTaskFileBinding.btnDelete.setOnClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            deleteClickListener?.invoke(it)
                        }
                    }
                    holder.itemTaskFileBinding.cardPhoto.setOnLongClickListener {
                        (getItem(holder.bindingAdapterPosition))?.also {
                            longClickListener?.invoke(it, holder.bindingAdapterPosition)
                        }
                        true
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: TaskUnknownViewHolder,
        position: Int
    ) {
        (getItem(position))?.also {
            // isEditable is read on every bind, which is why the canEdit setter triggers a full
            // rebind.
            holder.bind(it, isEditable)
        }
    }

}
