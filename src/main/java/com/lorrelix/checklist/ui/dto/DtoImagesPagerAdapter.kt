/*
 * Shows a list of image paths as pages, loading each one with Glide. Each stored path is relative:
 * before it is loaded or passed to the click callback, the server base from AppSettings is put in
 * front of it. The callback receives the full URL of the tapped image.
 */
package com.lorrelix.checklist.ui.dto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.util.getPx

class DtoImagesPagerAdapter(
    private val imageUrls: Array<String>,
    private val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<DtoImagesPagerAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(com.lorrelix.checklist.R.id.imageDto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.lorrelix.checklist.R.layout.item_dto_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The placeholder shows until loading ends. Corners are rounded by getPx(12), and the
        // image is resized to getPx(320) before it is center-cropped.
        Glide.with(holder.itemView.context)
            .load(AppSettings.getInstance().getServer() + imageUrls[position])
            .placeholder(R.drawable.image_placeholder)
            .transform(RoundedCorners(getPx(12)))
            .override(getPx(320))
            .centerCrop()
            .into(holder.imageView)

        // The listener is set again on every bind, so a recycled holder reports the URL of its
        // current position.
        holder.imageView.setOnClickListener {
            onClickListener.invoke(AppSettings.getInstance().getServer() + imageUrls[position])
        }
    }

    /**
     * There is one page per path, so an empty array shows no pages.
     */
    override fun getItemCount() = imageUrls.size
}
