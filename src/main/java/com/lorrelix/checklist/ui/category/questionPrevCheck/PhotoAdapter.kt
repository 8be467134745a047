/*
 * Shows a question's attachments in a RecyclerView list, choosing an audio, video or image row for
 * each Photo from its type text. setAttachments fills the adapter's own list. getItemViewType
 * sorts each entry, onCreateViewHolder builds the matching holder, and onBindViewHolder binds it
 * and wires the tap to one of three optional callbacks. Images and video previews are loaded
 * through the Glide requests passed in.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.network.Photo
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemAudioQuestionPrevBinding
import com.lorrelix.checklist.databinding.ItemPhotoQuestionPrevBinding
import com.lorrelix.checklist.databinding.ItemVideoQuestionPrevBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests

internal class PhotoAdapter(
    private val glide: GlideRequests,
    private val clickListener: ((index: Int, items: List<Photo>) -> Unit)? = null,
    private val audioClickListener: ((audioItem: Photo) -> Unit)? = null,
    private val videoClickListener: ((videoItem: Photo) -> Unit)? = null
) :
    RecyclerView.Adapter<PhotoAdapter.BaseViewHolder>() {
    /**
     * Owned by the adapter and changed only in setAttachments, so the positions RecyclerView
     * passes in index into this list.
     */
    private val items = mutableListOf<Photo>()

    /**
     * Any code other than AUDIO or VIDEO gets a photo row, though getItemViewType only returns the
     * three constants below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            AUDIO -> AudioViewHolder.create(parent)
            VIDEO -> VideoViewHolder.create(parent, glide)
            IMAGE -> PhotoViewHolder.create(parent, glide)
            else -> PhotoViewHolder.create(parent, glide)
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The listeners are set again on every bind, so each lambda captures the position this
        // holder is showing now.
        holder.bind(items[position])

        if (holder is PhotoViewHolder) {
            holder.binding.image.setOnClickListener {
                // Only image attachments are passed on; the index is translated into that sublist
                val images = items.mapIndexed { index, photo -> index to photo }
                    .filter { getItemViewType(it.first) == IMAGE }
                // Example: for items image, audio, image and a tap at position 2, the images sit
                // at positions 0 and 2, so actualIndex is 1 and the callback gets the two images.
                val actualIndex = images.indexOfFirst { it.first == position }
                clickListener?.invoke(actualIndex, images.map { it.second })
            }
        } else if (holder is AudioViewHolder) {
            holder.binding.ivAudio.setOnClickListener {
                // The audio and video callbacks get only the tapped Photo, not a list.
                audioClickListener?.invoke(items[position])
            }
        } else if (holder is VideoViewHolder) {
            holder.binding.ivImage.setOnClickListener {
                videoClickListener?.invoke(items[position])
            }
        }
    }

    /**
     * Checks are substring matches made in this order, so a type like video/mp4 gives VIDEO, a
     * type containing both words gives AUDIO, and anything else, an empty type included, falls
     * back to IMAGE.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position].type.contains("audio") -> AUDIO
        items[position].type.contains("video") -> VIDEO
        else -> IMAGE
    }

    fun setAttachments(atts: List<Photo>) {
        // When both lists are empty nothing would change, so the full redraw from
        // notifyDataSetChanged is skipped; an empty list still clears rows already shown.
        if (atts.isNotEmpty() || items.isNotEmpty()) {
            items.clear()
            items.addAll(atts)
            notifyDataSetChanged()
        }
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Empty by default so the adapter can call bind on every holder type the same way.
         */
        open fun bind(att: Photo) {}
    }

    class PhotoViewHolder(
        val binding: ItemPhotoQuestionPrevBinding,
        private val glide: GlideRequests
    ) : BaseViewHolder(binding.root) {

        override fun bind(att: Photo) {
            // The URL is the server setting with the attachment url appended directly; the row
            // shows ic_loading while the image loads and the system warning icon if it fails.
            glide.load(AppSettings.getInstance().server + att.url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(ROUNDING_RADIUS)))
                .transition(DrawableTransitionOptions().crossFade())
                .placeholder(R.drawable.ic_loading)
                .error(android.R.drawable.stat_sys_warning)
                .into(binding.image)
        }

        companion object {
            /**
             * Glide's RoundedCorners takes this radius in pixels.
             */
            private const val ROUNDING_RADIUS = 14

            fun create(parent: ViewGroup, glide: GlideRequests): PhotoViewHolder {
                val binding = ItemPhotoQuestionPrevBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PhotoViewHolder(binding, glide)
            }
        }
    }

    class AudioViewHolder(val binding: ItemAudioQuestionPrevBinding) : BaseViewHolder(binding.root) {

        override fun bind(att: Photo) {
            // Binded in adapter
        }

        companion object {
            fun create(parent: ViewGroup): AudioViewHolder {
                val binding = ItemAudioQuestionPrevBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AudioViewHolder(binding)
            }
        }
    }

    class VideoViewHolder(val binding: ItemVideoQuestionPrevBinding, private val glide: GlideRequests) : BaseViewHolder(binding.root) {

        override fun bind(att: Photo) {
            // Uses the preview's url when previewDTO and its url are both present, otherwise the
            // video's own url, and joins it to fullyServer with a slash.
            val url = att.previewDTO?.url ?: att.url
            glide.load(AppSettings.getInstance().fullyServer + "/" + url)
                .transition(DrawableTransitionOptions().crossFade())
                .into(binding.ivImage)

            // The duration label is built from durationInSeconds by DateUtil.
            binding.tvDuration.text = DateUtil.convertSecondsToVideoDuration(att.durationInSeconds)
        }

        companion object {
            fun create(parent: ViewGroup, glide: GlideRequests): VideoViewHolder {
                val binding = ItemVideoQuestionPrevBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return VideoViewHolder(binding, glide)
            }
        }
    }

    companion object {
        /**
         * These only need to differ from one another; getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        private const val AUDIO = 1
        private const val VIDEO = 2
        private const val IMAGE = 3
    }
}
