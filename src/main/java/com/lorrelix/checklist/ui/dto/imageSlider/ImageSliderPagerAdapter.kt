/*
 * Binds each image path to a full-page zoomable PhotoView. Each path gets the server prefix from
 * AppSettings and is loaded with Glide, with a placeholder shown while it loads. getImageUrl
 * builds the same full address for the fragment's save action.
 */
package com.lorrelix.checklist.ui.dto.imageSlider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings

class ImageSliderPagerAdapter(private val imageUrls: List<String>) :
    RecyclerView.Adapter<ImageSliderPagerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_image_slider, parent, false)
        return ImageViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int
    ) {
        val imageUrl = imageUrls[position]
        // The server value and the path are joined as they are, with no separator added, so one of
        // them must supply the slash.
        val fullServer = AppSettings.getInstance().server + imageUrl

        Glide.with(holder.photoView.context)
            .load(fullServer)
            .placeholder(R.drawable.image_placeholder)
            .into(holder.photoView)
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    /**
     * Uses the same prefixing as onBindViewHolder, so the saved address matches the image on
     * screen.
     */
    fun getImageUrl(position: Int): String {
        return AppSettings.getInstance().server + imageUrls[position]
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView = itemView.findViewById(R.id.photoView)
    }
}
