/*
 * Supplies a RecyclerView with offline video attachments, passing each item, the shared editable
 * flag and both listeners to VideoStatusViewHolder.bind. ListAdapter diffs submitted lists with
 * diffCallback, while the editable flag lives outside the items, so setCanEdit must redraw every
 * row itself.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment

class VideoStatusAdapter(
    private var isEditable: Boolean,
    private val retryListener: VideoStatusViewHolder.RetryProcessVideo,
    private val deleteListener: ((VideoOfflineAttachment) -> Unit)?
) : ListAdapter<VideoOfflineAttachment, VideoStatusViewHolder>(diffCallback) {

    /**
     * viewType is ignored because every row uses VideoStatusViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoStatusViewHolder {
        // the layout is chosen by the type of the parent's layout params
        return VideoStatusViewHolder.create(parent, parent.layoutParams)
    }

    override fun onBindViewHolder(holder: VideoStatusViewHolder, position: Int) {
        getItem(position)?.let { model ->
            holder.bind(
                model = model,
                isEditable = isEditable,
                retryListener = retryListener,
                deleteListener = deleteListener
            )
        }
    }

    fun getCanEdit(): Boolean {
        return this.isEditable
    }

    fun setCanEdit(canEdit: Boolean) {
        this.isEditable = canEdit
        // Needed because submitting the same list again would find no difference and leave every
        // delete button as it was.
        notifyDataSetChanged()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<VideoOfflineAttachment>() {
            override fun areItemsTheSame(
                oldItem: VideoOfflineAttachment,
                newItem: VideoOfflineAttachment
            ): Boolean {
                // Rows match by id, so a changed item with the same id is rebound in place rather
                // than removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: VideoOfflineAttachment,
                newItem: VideoOfflineAttachment
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
