/*
 * Binds each photo hint to a PhotoViewHolder and passes the click callback on every bind.
 */
package com.lorrelix.checklist.ui.checklists.hints

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.core.model.PhotoHint

/**
 * Thumbnails of a question's photo hints; a tap hands the hint to [onPhotoClick].
 */
class PhotoHintAdapter(
    private val onPhotoClick: (PhotoHint) -> Unit
) : ListAdapter<PhotoHint, PhotoViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhotoViewHolder.create(parent)

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position), onPhotoClick)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PhotoHint>() {
            // A hint is identified by its url. Its row is rebound only when url or localUrl
            // differs, so a change in localUrl alone rebinds the same row, and changes to other
            // PhotoHint fields cause no rebind.
            override fun areItemsTheSame(oldItem: PhotoHint, newItem: PhotoHint) = oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: PhotoHint, newItem: PhotoHint) =
                oldItem.url == newItem.url && oldItem.localUrl == newItem.localUrl
        }
    }
}
