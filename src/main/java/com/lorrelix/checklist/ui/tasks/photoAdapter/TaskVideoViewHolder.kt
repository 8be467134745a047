/*
 * Shows a video attachment as a center-cropped preview image with a duration label and a delete
 * button that appears only when the row is editable. The parent TaskUnknownViewHolder receives the
 * same root view re-bound as an ItemTaskFileBinding, and create inflates the video layout for a
 * RecyclerView.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.databinding.ItemTaskFileBinding
import com.lorrelix.checklist.databinding.ItemTaskVideoBinding

class TaskVideoViewHolder(val binding: ItemTaskVideoBinding) :
    TaskUnknownViewHolder(ItemTaskFileBinding.bind(binding.root)) {

    override fun bind(
        model: Attachment,
        isEditable: Boolean
    ) {
        // Unchecked cast: any other Attachment subtype throws ClassCastException here, and the
        // lines below rely on the VideoAttachment properties it exposes.
        model as VideoAttachment

        // fall back to the video url when the preview url is missing
        val url = if (model.previewUrl.takeLast(4) == "null") {
            model.url
        } else {
            model.previewUrl
        }
        Glide.with(binding.root)
            .load(url)
            .centerCrop()
            .into(binding.ivImage)

        binding.btnDelete.isVisible = isEditable
        binding.tvVideoDuration.text = DateUtil.convertSecondsToVideoDuration(model.durationInSeconds)
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): TaskVideoViewHolder {
            val binding = ItemTaskVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TaskVideoViewHolder(
                binding = binding
            )
        }
    }
}
