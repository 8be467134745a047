/*
 * Generic attachment row and base class of the photo and audio rows. Its bind only shows or hides
 * the delete button by the edit flag. Subclasses call super.bind first and then add their
 * type-specific display.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemTaskFileBinding

open class TaskUnknownViewHolder(val itemTaskFileBinding: ItemTaskFileBinding) :
    RecyclerView.ViewHolder(itemTaskFileBinding.root) {

    open fun bind(model: Attachment, isEditable: Boolean) {
        with(itemTaskFileBinding) {
            // The delete button is hidden rather than disabled in read-only mode, so it takes no
            // taps until the adapter rebinds with editing on.
            btnDelete.isVisible = isEditable
        }
    }

    companion object {
        fun create(parent: ViewGroup): TaskUnknownViewHolder {
            return TaskUnknownViewHolder(
                ItemTaskFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
