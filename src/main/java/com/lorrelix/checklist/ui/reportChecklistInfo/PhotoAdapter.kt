/*
 * Shows a row of attachment thumbnails for a report question and passes taps and long presses to
 * optional callbacks. The owner replaces the whole list through setUrls. onBindViewHolder hands
 * each QuestionAttachment to the holder and attaches the two click handlers to its image view. The
 * holder chooses between a picture, a microphone icon and a video preview by looking at the
 * attachment's type string.
 */
package com.lorrelix.checklist.ui.reportChecklistInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemPhotoMiniatureBinding
import com.lorrelix.checklist.model.QuestionAttachment
import com.lorrelix.checklist.net.wrs.net.GlideRequests

class PhotoAdapter(
    private val glide: GlideRequests,
    private val clickListener: ((position: Int, list: List<QuestionAttachment>) -> Unit)? = null,
    private val longClickListener: ((urlAttachment: QuestionAttachment) -> Unit)?,
) : RecyclerView.Adapter<PhotoAdapter.ReportQuestionPhotoViewHolder>() {

    /**
     * The adapter owns this list. setUrls copies the caller's elements into it and does not keep a
     * reference to the caller's list.
     */
    private val items = mutableListOf<QuestionAttachment>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReportQuestionPhotoViewHolder {
        return ReportQuestionPhotoViewHolder.create(parent, glide)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReportQuestionPhotoViewHolder, position: Int) {
        holder.bind(items[position])
        // The tap callback gets the position fixed at bind time together with the adapter's whole
        // list, not just the tapped attachment.
        holder.binding.ivImage.setOnClickListener {
            clickListener?.invoke(position, items)
        }
        holder.binding.ivImage.setOnLongClickListener {
            longClickListener?.invoke(items[position])
            // Returning true marks the long press as consumed, so no ordinary click is delivered
            // after it.
            return@setOnLongClickListener true
        }
    }

    /**
     * Replaces every item. Null is treated like an empty list and leaves the row blank.
     * notifyDataSetChanged redraws every row because no per-item difference is worked out.
     */
    fun setUrls(urls: List<QuestionAttachment>?) {
        items.clear()
        if (urls != null) {
            items.addAll(urls)
        }
        notifyDataSetChanged()
    }

    class ReportQuestionPhotoViewHolder(
        val binding: ItemPhotoMiniatureBinding, private val glide: GlideRequests
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Matches substrings of the type string in the order image, audio, video, so a type such
         * as "image/jpeg" takes the first branch. Each branch sets the visibility of both overlays
         * because a recycled holder may still show them from a previous attachment.
         */
        fun bind(attachment: QuestionAttachment) {
            if (attachment.type.contains("image")) {
                binding.mcvVideoDuration.visibility = View.GONE

                // Only images show a source badge. Camera and gallery each get their own icon and
                // accessibility text, and any other source hides the badge.
                when (attachment.source) {
                    SourceAttachment.CAMERA -> {
                        binding.photoCameraGallery.visibility = View.VISIBLE
                        binding.photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_camera)
                        binding.photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_camera)
                    }
                    SourceAttachment.GALLERY -> {
                        binding.photoCameraGallery.visibility = View.VISIBLE
                        binding.photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_gallery)
                        binding.photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_gallery)
                    }
                    else -> {
                        binding.photoCameraGallery.visibility = View.GONE
                    }
                }

                // Loads the attachment URL exactly as given. A loading drawable shows until the
                // image arrives, and the system warning icon shows if loading fails.
                Glide.with(itemView.context).load(attachment.url)
                    .transition(DrawableTransitionOptions().crossFade())
                    .placeholder(R.drawable.ic_loading)
                    .error(android.R.drawable.stat_sys_warning)
                    .into(binding.ivImage)
            } else if (attachment.type.contains("audio")) {
                binding.mcvVideoDuration.visibility = View.GONE
                binding.photoCameraGallery.visibility = View.GONE

                // Audio has no picture, so a fixed microphone drawable is shown instead.
                glide.load(R.drawable.ic_mic).transition(DrawableTransitionOptions().crossFade())
                    .into(binding.ivImage)
            } else if (attachment.type.contains("video")) {
                binding.mcvVideoDuration.visibility = View.VISIBLE
                binding.photoCameraGallery.visibility = View.GONE
                binding.tvVideoDuration.text =
                    DateUtil.convertSecondsToVideoDuration(attachment.durationInSeconds)

                // Prefers the preview's URL and falls back to the video's own URL when previewDTO
                // is null.
                val videoPreviewUrl = attachment.previewDTO?.url ?: attachment.url

                // The relative URL is joined to the configured server with a slash. For a server
                // value s and a preview path p, the request is s + "/" + p.
                glide.load(AppSettings.getInstance().fullyServer + "/" + videoPreviewUrl)
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(binding.ivImage)
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                glide: GlideRequests
            ): ReportQuestionPhotoViewHolder {
                // attachToParent is false because RecyclerView adds the item view to the list
                // itself.
                val binding = ItemPhotoMiniatureBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ReportQuestionPhotoViewHolder(binding, glide)
            }
        }
    }
}
