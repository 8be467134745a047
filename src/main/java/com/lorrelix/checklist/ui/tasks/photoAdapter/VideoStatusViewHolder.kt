/*
 * Renders one offline video row: a thumbnail read from the local file at model.path, a delete
 * button shown only when editable, and indicators for the next processing stage. An error flag
 * takes precedence over the stage and turns the error icon into a retry button that hands the item
 * to RetryProcessVideo. create picks one of two layouts from the parent's layout params, yet both
 * are bound through ItemVideoStatusRelativeBinding, so both must hold the same view ids or binding
 * throws.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.databinding.ItemVideoStatusRelativeBinding

class VideoStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder, whichever of the two layouts create inflated.
     */
    private val binding: ItemVideoStatusRelativeBinding = ItemVideoStatusRelativeBinding.bind(itemView)
    fun bind(
        model: VideoOfflineAttachment,
        isEditable: Boolean,
        retryListener: RetryProcessVideo,
        deleteListener: ((VideoOfflineAttachment) -> Unit)?,
    ) {

        // May return null when no frame can be decoded; setImageBitmap(null) then clears the
        // image, so a recycled row does not show the previous video's thumbnail.
        val thumbnail: Bitmap? = ThumbnailUtils.createVideoThumbnail(
            model.path,
            MediaStore.Images.Thumbnails.MINI_KIND
        )
        binding.vvVideoPreview.setImageBitmap(thumbnail)

        binding.btnDelete.isVisible = isEditable
        // Reassigned on every bind so a recycled holder deletes its current item; with a null
        // deleteListener the click does nothing.
        binding.btnDelete.setOnClickListener {
            deleteListener?.invoke(model)
        }

        // first: check and handle error case
        if (model.errorWhileProcessed) {
            binding.pbUploading.isVisible = false
            binding.ivQueueForUpload.isVisible = false
            binding.ivUploading.isVisible = false
            binding.pbProcessing.isVisible = false
            binding.ivError.isVisible = true
            binding.ivError.setOnClickListener {
                // retry processing
                retryListener.retry(model)
            }
            return
        }

        // second: handle progress
        when (model.status) {
            VideoOfflineAttachment.NextProcess.CREATE -> {
                binding.pbUploading.isVisible = false
                binding.vvVideoPreview.isVisible = false
                binding.ivQueueForUpload.isVisible = false
                binding.ivUploading.isVisible = false
                binding.pbProcessing.isVisible = true
                binding.ivError.isVisible = false
            }
            VideoOfflineAttachment.NextProcess.COMPRESS -> {
                binding.pbUploading.isVisible = false
                binding.vvVideoPreview.isVisible = true
                binding.ivQueueForUpload.isVisible = false
                binding.ivUploading.isVisible = false
                binding.pbProcessing.isVisible = true
                binding.ivError.isVisible = false
            }
            VideoOfflineAttachment.NextProcess.SPLIT -> {
                binding.pbUploading.isVisible = false
                binding.vvVideoPreview.isVisible = true
                binding.ivQueueForUpload.isVisible = false
                binding.ivUploading.isVisible = false
                binding.pbProcessing.isVisible = true
                binding.ivError.isVisible = false
            }
            VideoOfflineAttachment.NextProcess.QUEUE_FOR_UPLOAD -> {
                binding.pbUploading.isVisible = false
                binding.vvVideoPreview.isVisible = true
                binding.ivQueueForUpload.isVisible = true
                binding.ivUploading.isVisible = false
                binding.pbProcessing.isVisible = false
                binding.ivError.isVisible = false
            }
            VideoOfflineAttachment.NextProcess.UPLOAD -> {
                binding.vvVideoPreview.isVisible = true
                binding.pbProcessing.isVisible = false
                binding.ivQueueForUpload.isVisible = false
                binding.ivUploading.isVisible = true
                binding.pbUploading.isVisible = true
                binding.ivError.isVisible = false
                // A null progress is shown as 0.
                binding.pbUploading.progress = model.progress ?: 0F
            }
            else -> {}
        }
    }

    interface RetryProcessVideo {
        fun retry(videoOfflineAttachment: VideoOfflineAttachment)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            lp: ViewGroup.LayoutParams
        ): VideoStatusViewHolder {
            // lp is the RecyclerView's own layout params, so a RecyclerView placed in a
            // RelativeLayout gets item_video_status_relative and any other container gets
            // item_video_status.
            if (lp is RelativeLayout.LayoutParams) {
                val relativeView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_status_relative, parent, false)
                return VideoStatusViewHolder(relativeView)
            } else {
                val flexView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_status, parent, false)
                return VideoStatusViewHolder(flexView)
            }
        }
    }
}
