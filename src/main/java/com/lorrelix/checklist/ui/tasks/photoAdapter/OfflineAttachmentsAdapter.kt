/*
 * Lists a task's stored attachments as a photo, audio or plain-file row, chosen from each
 * attachment's type, and diffs updates by path. Click handlers are attached once, when a holder is
 * created. When tapped, they look up the current item through bindingAdapterPosition, so they
 * still hit the right item after rows move. The adapter holds the edit flag and passes it to every
 * bind, where it decides whether the delete button shows.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment

/**
 * The three callbacks are nullable; when one is null, the matching tap does nothing.
 */
class OfflineAttachmentsAdapter(
    private val clickListener: ((List<ChildTaskAttachment>, Int) -> Unit)?,
    private val audioClickListener: ((ChildTaskAttachment) -> Unit)?,
    private val deleteClickListener: ((ChildTaskAttachment) -> Unit)?,
    private var isEditable: Boolean
) : ListAdapter<ChildTaskAttachment, OfflineUnknownViewHolder>(diffCallback) {

    /**
     * Setting the flag redraws every row, because each holder reads it only during bind.
     */
    var canEdit: Boolean
        get() = isEditable
        set(value) {
            isEditable = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfflineUnknownViewHolder {
        return when (viewType) {
            PHOTO_TYPE -> {
                OfflinePhotoViewHolder.create(parent).apply {
                    // Example: with types [114, 113, 114, 114] and the row at position 2 tapped,
                    // the callback gets the three photos and index 1, since one photo comes before
                    // it.
                    binding.cardPhoto.setOnClickListener {
                        // Only type-114 items are passed. The index is the tapped row's position
                        // among the filtered photos.
                        clickListener?.invoke(
                            currentList.filter { item ->
                                item.type?.toInt() == 114
                            },
                            currentList.filterIndexed { index, item ->
                                index < bindingAdapterPosition && item.type?.toInt() == 114
                            }.size
                        )
                    }
                    binding.btnDelete.setOnClickListener {
                        // A holder whose row is being removed or is not yet laid out reports
                        // NO_POSITION; returning here keeps getItem from being called with an
                        // invalid index.
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item = getItem(bindingAdapterPosition)
                        deleteClickListener?.invoke(item)
                    }
                }
            }
            AUDIO_TYPE -> {
                OfflineAudioViewHolder.create(parent).apply {
                    binding.cardPhoto.setOnClickListener {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item = getItem(bindingAdapterPosition)
                        audioClickListener?.invoke(item)
                    }
                    binding.btnDelete.setOnClickListener {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item = getItem(bindingAdapterPosition)
                        deleteClickListener?.invoke(item)
                    }
                }
            }
            else -> {
                OfflineUnknownViewHolder.create(parent).apply {
                    itemTaskFileBinding.btnDelete.setOnClickListener {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        val item = getItem(bindingAdapterPosition)
                        deleteClickListener?.invoke(item)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: OfflineUnknownViewHolder,
        position: Int
    ) {
        getItem(position)?.let { holder.bind(it, isEditable) }
    }

    override fun getItemViewType(position: Int): Int {
        // attachment type 114 is shown as a photo, 113 as audio
        return when (getItem(position).type?.toInt() ?: 0) {
            114 -> PHOTO_TYPE
            113 -> AUDIO_TYPE
            else -> FILE_TYPE
        }
    }

    companion object {
        private const val FILE_TYPE = 1
        private const val PHOTO_TYPE = 2
        private const val AUDIO_TYPE = 3

        private val diffCallback = object : DiffUtil.ItemCallback<ChildTaskAttachment>() {

            override fun areItemsTheSame(
                oldItem: ChildTaskAttachment,
                newItem: ChildTaskAttachment
            ): Boolean {
                // Path is the row identity: two attachments with the same path count as one item
                // whose contents may have changed, not as a move or an insert.
                return oldItem.path == newItem.path
            }

            override fun areContentsTheSame(
                oldItem: ChildTaskAttachment,
                newItem: ChildTaskAttachment
            ): Boolean {
                // Relies on ChildTaskAttachment's equals; a false result rebinds the row in place.
                return oldItem == newItem
            }
        }
    }
}
