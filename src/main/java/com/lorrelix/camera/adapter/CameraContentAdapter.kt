/*
 * Shows captured photos and videos in a RecyclerView, choosing a layout for each item class.
 * getItemViewType maps each item to type 1 or 2, onCreateViewHolder turns that type into a photo
 * or video holder, and onBindViewHolder passes the item and both click callbacks to it. Rows are
 * diffed by Uri, so a new list that keeps the same Uris only reorders, adds or removes rows.
 */
package com.lorrelix.camera.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.camera.photo.model.CameraPhoto
import com.lorrelix.camera.video.model.CameraVideo

/**
 * Neither callback is called here; both are handed to each holder on bind.
 */
class CameraContentAdapter(
    private val onItemClickListener: (CameraContent) -> Unit,
    private val onDeleteItemClickListener: (CameraContent) -> Unit
) : ListAdapter<CameraContent, CameraContentViewHolder>(diffCallback) {

    companion object {
        private const val TYPE_PHOTO = 1
        private const val TYPE_VIDEO = 2

        /** Object responsible for changes calculation in cases of updates */
        private val diffCallback = object : DiffUtil.ItemCallback<CameraContent>() {

            override fun areItemsTheSame(oldItem: CameraContent, newItem: CameraContent): Boolean {
                return oldItem.getPath() == newItem.getPath()
            }

            override fun areContentsTheSame(
                oldItem: CameraContent,
                newItem: CameraContent
            ): Boolean {
                // Matching Uris also count as unchanged contents, so such an item is never
                // rebound, even if its other data differs.
                return oldItem.getPath() == newItem.getPath()
            }
        }
    }

    //1 Create a different view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraContentViewHolder {
        return when (viewType) {
            TYPE_PHOTO -> CameraPhotoViewHolder.create(parent)
            TYPE_VIDEO -> CameraVideoViewHolder.create(parent)
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    //2 Bind the view
    override fun onBindViewHolder(holder: CameraContentViewHolder, position: Int) {
        getItem(position)?.run {
            holder.bind(
                model = this,
                onItemClickListener = onItemClickListener,
                onDeleteItemClickListener = onDeleteItemClickListener
            )
        }
    }

    //3 Compare the data structure we have and decide what it is
    override fun getItemViewType(position: Int): Int {
        // Negative positions fall back to the photo type
        if (position < 0) return TYPE_PHOTO

        // Any other CameraContent type is drawn with the photo layout.
        return when (getItem(position)) {
            is CameraPhoto -> TYPE_PHOTO
            is CameraVideo -> TYPE_VIDEO
            else -> TYPE_PHOTO
        }
    }
}
