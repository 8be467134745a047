/*
 * Shows one identical add-attachment button row per entry in items, and never binds the entries
 * themselves. A tap runs the caller's callback, or shows a toast naming datePlanned while
 * isClickable is false.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.model.task.AddFileItem
import com.lorrelix.checklist.ui.task.createTask.viewHolders.AddAttachmentViewHolder
import com.lorrelix.toastcompat.ToastCompat

class AddAttachmentAdapter(
    private val addFilesClickListener: () -> Unit
) : RecyclerView.Adapter<AddAttachmentViewHolder>() {

    /**
     * Only its size is used, as the row count. Assigning it does not notify the RecyclerView, so
     * the caller must do that.
     */
    var items: List<AddFileItem> = emptyList()

    var isClickable: Boolean = true

    var datePlanned: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAttachmentViewHolder {
        val holder = AddAttachmentViewHolder.create(parent)
        // isClickable and datePlanned are read when the tap happens, so later changes also apply
        // to rows already created.
        holder.binding.llAddAttachment.setOnClickListener {
            if (!isClickable) {
                ToastCompat.makeText(
                    parent.context,
                    parent.context.getString(R.string.planned_task_start, datePlanned),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                addFilesClickListener()
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AddAttachmentViewHolder, position: Int) {
        // do nothing
    }

}
