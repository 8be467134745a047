/*
 * Audio attachment row: it inflates the audio layout and reuses the generic file row's
 * delete-button handling by binding ItemTaskFileBinding onto the same root view.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.databinding.ItemTaskAudioBinding
import com.lorrelix.checklist.databinding.ItemTaskFileBinding

/**
 * ItemTaskFileBinding.bind looks up the file-row views by id inside the audio layout, so that
 * layout must contain them or construction fails.
 */
class TaskAudioViewHolder(val binding: ItemTaskAudioBinding) :
    TaskUnknownViewHolder(binding.root.let { ItemTaskFileBinding.bind(it) }) {

    override fun bind(model: Attachment, isEditable: Boolean) {
        super.bind(model, isEditable)
        // The cast throws if the adapter binds a non-audio item to this holder.
        val audioAttachment = model as AudioAttachment
    }

    companion object {
        fun create(parent: ViewGroup): TaskAudioViewHolder {
            return TaskAudioViewHolder(
                ItemTaskAudioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
