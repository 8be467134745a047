/*
 * Shows a question's hint attachments as a row of thumbnails and sends taps to the caller's
 * handlers according to each item's type string. The list starts empty and is filled by setUrls,
 * which adds the configured server address to each url and rebinds every row. Each row's holder
 * either shows an icon or loads the image through Glide. The adapter gives each row a tap handler
 * that sorts the item into image, video, audio or other, and a long-press handler used for every
 * type.
 */
package com.lorrelix.checklist.ui.survey.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.databinding.ItemHintSurveyBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import com.lorrelix.checklist.ui.survey.viewHolders.QuestionViewHolder.QuestionAttachment
import java.io.File

class HintAdapter(
    private val glide: GlideRequests,
    private val imageListener: ((Int, List<QuestionAttachment>) -> Unit)? = null,
    private val videoListener: ((QuestionAttachment) -> Unit)? = null,
    private val fileListener: ((QuestionAttachment) -> Unit)? = null,
    private val audioListener: ((QuestionAttachment) -> Unit)? = null,
    private val attachmentListener: ((QuestionAttachment) -> Unit)? = null
) :
    RecyclerView.Adapter<HintAdapter.PhotoViewHolder>() {
    /**
     * Holds absolute urls, because setUrls stores copies with the server prefix already added.
     */
    private val items = mutableListOf<QuestionAttachment>()
    /**
     * Read once when the adapter is created, so every later setUrls call uses this value.
     */
    private val serverUrl = AppSettings.getInstance().server

    class PhotoViewHolder(
        val binding: ItemHintSurveyBinding,
        private val glide: GlideRequests
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(
                parent: ViewGroup,
                glide: GlideRequests,
            ): PhotoViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemHintSurveyBinding.inflate(inflater, parent, false)
                return PhotoViewHolder(binding, glide)
            }
        }

        /**
         * Types are matched by substring in this order, so a type containing "application" gets
         * the file icon even if it also contains "audio". Anything else, video included, goes to
         * Glide, which shows the system warning icon if loading fails.
         */
        fun bind(file: QuestionAttachment) {

            when {
                file.type.contains("application") -> {
                    File(file.url)
                    binding.image.setImageResource(R.drawable.ic_file_small)
                }
                file.type.contains("audio") -> {
                    File(file.url)
                    binding.image.setImageResource(R.drawable.ic_mic)
                }
                else -> glide.load(file.url)
                    .transition(DrawableTransitionOptions().crossFade())
                    .error(android.R.drawable.stat_sys_warning)
                    .into(binding.image)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoViewHolder {
        return PhotoViewHolder.create(parent, glide)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(items[position])

        holder.binding.image.setOnClickListener {
            // The first list holds the image items in adapter order, and the image handler
            // receives all of it along with the tapped image's index.
            val images = items
                .partition { it.type.contains("image") }

            // Maps an adapter position to the index among image items only
            val imagePositions = mutableMapOf<Int, Int>()
            var imagePosition = 0

            // For types image, video, image this gives {0→0, 2→1}, so tapping position 2 reports
            // image index 1 out of two images.
            for (i in items.indices) {
                if (items[i].type.contains("image")) {
                    imagePositions[i] = imagePosition
                    imagePosition++
                }
            }

            if (items[position].type.contains("image")) {
                imagePositions[position]?.let { imageListener?.invoke(it, images.first) }
            } else if (items[position].type.contains("video")) {
                videoListener?.invoke(items[position])
            } else if (items[position].type.contains("audio")) {
                audioListener?.invoke(items[position])
            } else {
                // Types containing "application" and any other unmatched type end up here.
                fileListener?.invoke(items[position])
            }
        }

        holder.binding.image.setOnLongClickListener {
            attachmentListener?.invoke(items[position])

            // Returning true consumes the long press so the tap handler does not also fire.
            true
        }
    }

    fun setUrls(file: List<QuestionAttachment>) {
        // The reset is skipped only when both the old and new lists are empty, which avoids a
        // needless full redraw.
        if (file.isNotEmpty() ||
            items.isNotEmpty()) {
            items.clear()
            items.addAll(file.map { QuestionAttachment(serverUrl + it.url, it.type) })
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }
    }
}
