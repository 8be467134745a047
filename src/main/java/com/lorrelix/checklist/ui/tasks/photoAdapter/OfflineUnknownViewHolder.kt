/*
 * Base holder for every attachment row, and the holder used for attachments that are neither photo
 * nor audio. It binds ItemTaskFileBinding to whatever view it is given, so every subclass layout
 * must provide those views. Its bind only toggles the delete button.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.databinding.ItemTaskFileBinding

open class OfflineUnknownViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

    val itemTaskFileBinding: ItemTaskFileBinding = ItemTaskFileBinding.bind(itemView)

    open fun bind(model: ChildTaskAttachment, isEditable: Boolean) {
        itemTaskFileBinding.btnDelete.isVisible = isEditable
    }

    companion object {
        fun create(parent: ViewGroup): OfflineUnknownViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val view = inflater.inflate(R.layout.item_task_file, parent, false)
            return OfflineUnknownViewHolder(view)
        }
    }
}
