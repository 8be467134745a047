/*
 * Draws one attachment tile in a RecyclerView and routes its clicks. create inflates the item
 * layout and builds the holder with the delete and open callbacks. bind picks the views for the
 * item's type and loads a thumbnail or icon with Glide. It then sizes the tile by
 * isVisibleDeletedButton and sets the date and listeners. A holder is reused for items of other
 * types, so each branch sets visibility, text and colors again, and the defaults captured at
 * construction undo earlier changes.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemQuestionAttachmentBinding
import com.lorrelix.checklist.util.getDp

class InspectionQuestionAttachmentViewHolder(
    private val binding: ItemQuestionAttachmentBinding,
    private val deleteClick: (AttachmentItem) -> Unit,
    private val openClick: (AttachmentItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    // Layout defaults, restored when a recycled tile is bound again.
    private val defaultWidth = binding.attachment.layoutParams.width
    private val defaultHeight = binding.attachment.layoutParams.height
    /**
     * Captured before any bind runs. The audio branch replaces this background, and the image,
     * video and file branches put it back.
     */
    private val defaultBackground = binding.attachment.background
    /**
     * Kept as ColorStateLists so all state colors come back, not a single color. Audio tints date
     * and type text persian green.
     */
    private val defaultDateColors = binding.dateAttachment.textColors
    private val defaultTypeColors = binding.typeAttachment.textColors

    fun bind(item: AttachmentItem) {
        item.apply {
            // Each branch sets its views' visibility explicitly, because this holder may last have
            // shown a different type.
            when (type) {
                AttachmentType.IMAGE -> {
                    // Loads imageUrl with a cross-fade. If loading fails, Glide shows the system
                    // warning drawable.
                    Glide.with(itemView.context)
                        .load(imageUrl)
                        .transition(DrawableTransitionOptions().crossFade())
                        .error(android.R.drawable.stat_sys_warning) // Error
                        .into(binding.imageVideo)
                    binding.dateAttachment.visibility = View.GONE
                    binding.imageVideo.visibility = View.VISIBLE
                    // Image and video tiles show uploadDate in datePhoto in white, while
                    // dateAttachment stays hidden.
                    binding.datePhoto.setTextColor(binding.root.resources.getColor(R.color.white))
                    binding.datePhoto.text = uploadDate
                    binding.datePhoto.visibility = View.VISIBLE
                    binding.cardVideo.visibility = View.GONE
                    binding.typeAttachment.visibility = View.GONE
                    binding.videoDuration.visibility = View.GONE
                    binding.itemAttachment.visibility = View.GONE // icons by type of file (file, audio)
                    binding.attachment.background = defaultBackground
                    // Only images and videos get a camera or gallery badge; audio and file tiles
                    // never call showSourceBadge.
                    showSourceBadge(fromCamera)
                }
                AttachmentType.VIDEO -> {
                    Glide.with(itemView.context)
                        .load(imageUrl)
                        .transition(DrawableTransitionOptions().crossFade())
                        .error(android.R.drawable.stat_sys_warning) // Error
                        .into(binding.imageVideo)
                    binding.videoDuration.text = duration
                    binding.dateAttachment.visibility = View.GONE
                    binding.datePhoto.setTextColor(binding.root.resources.getColor(R.color.white))
                    binding.datePhoto.text = uploadDate
                    binding.itemAttachment.visibility = View.GONE
                    binding.imageVideo.visibility = View.VISIBLE
                    // cardVideo and the duration label are visible only for video tiles.
                    binding.cardVideo.visibility = View.VISIBLE
                    binding.videoDuration.visibility = View.VISIBLE
                    binding.datePhoto.visibility = View.VISIBLE
                    binding.typeAttachment.visibility = View.GONE
                    binding.attachment.background = defaultBackground
                    binding.dateAttachment.setTextColor(defaultDateColors)
                    binding.typeAttachment.setTextColor(defaultTypeColors)

                    showSourceBadge(fromCamera)
                }
                AttachmentType.AUDIO -> {
                    // Audio tiles show the mic drawable in the file-type icon slot instead of a
                    // thumbnail.
                    Glide.with(itemView.context)
                        .load(R.drawable.ic_mic_attachment)
                        .into(binding.itemAttachment)
                    binding.itemAttachment.visibility = View.VISIBLE
                    binding.typeAttachment.visibility = View.VISIBLE
                    binding.imageVideo.visibility = View.GONE
                    binding.dateAttachment.visibility = View.VISIBLE
                    binding.photoSource.visibility = View.GONE
                    // Marks audio tiles with their own background and persian green text.
                    binding.attachment.setBackgroundResource(R.drawable.rounded_corner_audio)
                    binding.dateAttachment.setTextColor(binding.root.resources.getColor(R.color.persian_green))
                    binding.typeAttachment.setTextColor(binding.root.resources.getColor(R.color.persian_green))
                    binding.datePhoto.visibility = View.GONE
                    binding.videoDuration.visibility = View.GONE
                    // For audio, the type label shows the duration instead of a file type.
                    binding.typeAttachment.text = duration
                }
                AttachmentType.FILE -> {
                    // Upper-cases the file type, so "pdf" becomes "PDF". A null fileType leaves
                    // the label empty.
                    binding.typeAttachment.text = fileType?.uppercase()
                    binding.attachment.background = defaultBackground
                    binding.dateAttachment.setTextColor(defaultDateColors)
                    binding.typeAttachment.setTextColor(defaultTypeColors)
                    // Clears any mic icon Glide loaded here when this holder last showed audio, so
                    // a file tile carries no stale icon.
                    Glide.with(itemView.context).clear(binding.itemAttachment)
                    binding.itemAttachment.visibility = View.VISIBLE
                    binding.typeAttachment.visibility = View.VISIBLE
                    binding.imageVideo.visibility = View.GONE
                    binding.dateAttachment.visibility = View.VISIBLE
                    binding.photoSource.visibility = View.GONE
                    binding.videoDuration.visibility = View.GONE
                    binding.cardVideo.visibility = View.GONE
                    binding.datePhoto.visibility = View.GONE
                }
            }
            // Runs after the type branch, so it overrides the visibility set there, including the
            // badge shown by showSourceBadge.
            if (!isVisibleDeletedButton) {
                // Without a delete button, the tile is enlarged to getDp(750) on both sides, and
                // the date and source badge are hidden.
                val newWidth = getDp(750)
                val newHeight = getDp(750)
                val params: ViewGroup.LayoutParams = binding.attachment.layoutParams
                params.height = newHeight
                params.width = newWidth
                // Reassigning layoutParams makes the view lay out again with the new size.
                binding.attachment.layoutParams = params
                binding.deleteAttachment.visibility = View.GONE
                binding.dateAttachment.visibility = View.GONE
                binding.photoSource.visibility = View.GONE
                binding.datePhoto.visibility = View.GONE
            } else {
                // Restores the sizes captured at construction, because this params object may
                // still hold the enlarged size from an earlier bind.
                val params: ViewGroup.LayoutParams = binding.attachment.layoutParams
                params.height = defaultHeight
                params.width = defaultWidth
                binding.attachment.layoutParams = params
                binding.deleteAttachment.visibility = View.VISIBLE
            }
            // Set for every type. Image and video tiles hide this view and show the date in
            // datePhoto instead.
            binding.dateAttachment.text = uploadDate

            // Listeners are replaced on each bind, so each one captures the current item rather
            // than one this holder showed before.
            binding.deleteAttachment.setOnClickListener {
                deleteClick(this)
            }
            binding.attachment.setOnClickListener {
                openClick(this)
            }
        }

    }

    /**
     * Null fromCamera hides the badge. True or false picks the camera or gallery icon, together
     * with a matching content description for accessibility.
     */
    private fun showSourceBadge(fromCamera: Boolean?) {
        when (fromCamera) {
            true -> {
                binding.photoSource.visibility = View.VISIBLE
                binding.photoSource.setImageResource(R.drawable.ic_added_from_camera)
                binding.photoSource.contentDescription = itemView.context.getString(R.string.added_from_camera)
            }
            false -> {
                binding.photoSource.visibility = View.VISIBLE
                binding.photoSource.setImageResource(R.drawable.ic_added_from_gallery)
                binding.photoSource.contentDescription = itemView.context.getString(R.string.added_from_gallery)
            }
            else -> {
                binding.photoSource.visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            deleteClick: (AttachmentItem) -> Unit,
            openClick: (AttachmentItem) -> Unit
        ): InspectionQuestionAttachmentViewHolder {
            // Inflates against the parent so the item gets correct layout params, but does not
            // attach it, because RecyclerView adds item views itself.
            val binding = ItemQuestionAttachmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return InspectionQuestionAttachmentViewHolder(binding, deleteClick, openClick)
        }
    }
}
