/*
 * Audio attachment row that inflates the audio layout and otherwise acts as the base holder, so
 * binding only sets the delete button's visibility. The base class also binds this layout as a
 * file binding, so the layout must contain the views that binding requires.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.databinding.ItemTaskAudioBinding

class OfflineAudioViewHolder(
    val binding: ItemTaskAudioBinding
) : OfflineUnknownViewHolder(binding.root) {

    override fun bind(model: ChildTaskAttachment, isEditable: Boolean) {
        super.bind(model, isEditable)
    }

    companion object {
        fun create(parent: ViewGroup): OfflineAudioViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemTaskAudioBinding = ItemTaskAudioBinding.inflate(layoutInflater, parent, false)
            return OfflineAudioViewHolder(itemTaskAudioBinding)
        }
    }
}
