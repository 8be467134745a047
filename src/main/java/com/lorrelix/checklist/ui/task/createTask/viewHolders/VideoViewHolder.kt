/*
 * Shows an attached video in a create-task list row with a preview frame and a duration label.
 * onBind builds the thumbnail from the file path on the calling thread and reads the duration from
 * the attachment's VideoType.
 */
package com.lorrelix.checklist.ui.task.createTask.viewHolders

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemVideoCreateTaskBinding
import com.lorrelix.checklist.ui.task.createTask.CreateTaskAttachmentAdapter

class VideoViewHolder(
    val binding: ItemVideoCreateTaskBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: CreateTaskAttachmentAdapter.Attachment) {
        // createVideoThumbnail may return null, which leaves the preview empty.
        val bitmap: Bitmap? = ThumbnailUtils.createVideoThumbnail(
            model.file.path,
            MediaStore.Video.Thumbnails.MINI_KIND
        )
        binding.ivPreview.setImageBitmap(bitmap)
        // The cast throws ClassCastException for any other attachment type; a null duration
        // reaches the formatter as null.
        binding.tvVideoDuration.text = DateUtil.convertSecondsToVideoDuration(
            (model.attachmentType as CreateTaskAttachmentAdapter.AttachmentType.VideoType).duration?.toInt()
        )
    }

    companion object {
        fun create(parent: ViewGroup): VideoViewHolder {
            val binding: ItemVideoCreateTaskBinding = ItemVideoCreateTaskBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VideoViewHolder(
                binding = binding
            )
        }
    }
}
