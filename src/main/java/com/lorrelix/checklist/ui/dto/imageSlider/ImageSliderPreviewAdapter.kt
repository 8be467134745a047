/*
 * Binds the same image paths as small thumbnails and shows a border on the one selected thumbnail.
 * The selection is changed in two ways: by a tap, which also reports the position back through
 * onItemClick, or by setCurrentPosition, which the fragment calls when the pager's page changes.
 */
package com.lorrelix.checklist.ui.dto.imageSlider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings

class ImageSliderPreviewAdapter(
    private val imageUrls: List<String>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<ImageSliderPreviewAdapter.PreviewViewHolder>() {

    /**
     * Starts at 0, which is the pager's first page when the fragment opens.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreviewViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_slider_preview, parent, false)
        return PreviewViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: PreviewViewHolder,
        position: Int
    ) {
        val imageUrl = imageUrls[position]
        val fullServer = AppSettings.getInstance().server + imageUrl

        Glide.with(holder.previewImageView.context)
            .load(fullServer)
            .placeholder(R.drawable.image_placeholder)
            .into(holder.previewImageView)

        // Each bind sets the border's visibility either way, so a recycled view does not keep a
        // border from an earlier row.
        if (selectedPosition == position) {
            holder.selectionBorder.visibility = View.VISIBLE
        } else {
            holder.selectionBorder.visibility = View.GONE
        }

        // Reads adapterPosition when the tap happens instead of using the captured position,
        // because the holder may have been moved or rebound since it was bound.
        holder.itemView.setOnClickListener {
            onItemClick(holder.adapterPosition)
            selectedPosition = holder.adapterPosition
            // Rebinds every row so the old selection loses its border and the new one gains it.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    /**
     * Refreshes only the old and new rows. If both are the same position, that single row is
     * simply rebound twice.
     */
    fun setCurrentPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(selectedPosition)
    }

    class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val previewImageView: ImageView = itemView.findViewById(R.id.previewImageView)
        val selectionBorder: View = itemView.findViewById(R.id.selectionBorder)
    }
}
