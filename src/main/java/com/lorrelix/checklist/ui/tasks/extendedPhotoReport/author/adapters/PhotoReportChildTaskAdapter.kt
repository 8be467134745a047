/*
 * Lists child tasks of a photo report as rows showing status, approval state, executor, shop and
 * supervisor comment. setItems replaces the adapter's own list and redraws every row.
 * onBindViewHolder works out a status colour and label from the task status, and sets the approval
 * label only for closed tasks that need approval. The supervisor comment and the returned label
 * are shown only for tasks that are returned to work. A tap on a row passes that row's task to
 * onItemClick.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.adapters

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemPhotoReportChildTaskBinding
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.isReturnedToWork
import com.lorrelix.checklist.tasks.TaskState

class PhotoReportChildTaskAdapter(
    private val onItemClick: (task: ExecutableTaskUI) -> Unit
) : RecyclerView.Adapter<PhotoReportChildTaskAdapter.ViewHolder>() {

    /**
     * Owned copy of the items; the caller's list is not kept.
     */
    private val items = ArrayList<ExecutableTaskUI>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ExecutableTaskUI>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPhotoReportChildTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val task = items[position]

            // Colour and label are chosen separately; any status other than OPEN or CLOSED is
            // coloured as in progress.
            val taskStatusColor = when (task.status) {
                TaskState.OPEN -> R.color.task_status_new
                TaskState.CLOSED -> R.color.task_status_finished
                else -> R.color.task_status_in_progress
            }

            // Every branch also sets tvApproved visibility, because rows are recycled and could
            // otherwise keep the approval label of a previously bound task.
            val taskStatusString: Int = when (task.status) {
                TaskState.OPEN -> {
                    tvApproved.isVisible = false

                    R.string.k_new
                }

                TaskState.CLOSED -> {
                    // needApproval is nullable, and only true counts; null or false hides the
                    // approval label.
                    if (task.needApproval == true) {
                        // approved is a nullable Boolean. For example, a closed task with
                        // needApproval true and approved false shows the require-approval text in
                        // orange, true shows the confirmed text in the ok colour, and null hides
                        // the label.
                        when (task.approved) {
                            false -> {
                                tvApproved.isVisible = true
                                tvApproved.setText(R.string.require_approval)
                                tvApproved.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.task_chip_background_highlighted_orange
                                    )
                                )
                            }

                            true -> {
                                tvApproved.isVisible = true
                                tvApproved.setText(R.string.confurmed)
                                tvApproved.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.claims_text_ok
                                    )
                                )
                            }

                            else -> {
                                tvApproved.isVisible = false
                            }
                        }
                    } else {
                        tvApproved.isVisible = false
                    }

                    R.string.closed_task
                }

                // Only OPEN, CLOSED and IN_PROGRESS get a label; any other status throws
                // IllegalStateException when the row is bound.
                TaskState.IN_PROGRESS -> {
                    tvApproved.isVisible = false

                    R.string.tasks_in_progress
                }

                else -> throw IllegalStateException("Unexpected task status")
            }
            tvTaskStatus.setText(taskStatusString)

            tvTaskStatus.setTextColor(ContextCompat.getColor(root.context, taskStatusColor))
            // SRC_ATOP tints only the dot's drawn pixels and leaves its transparent area
            // untouched.
            dotStatus.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(root.context, taskStatusColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            )

            title.text = task.executorName

            subtitle.text = task.shopName
            // The subtitle row is hidden when the shop name is empty or whitespace.
            subtitle.isVisible = task.shopName.isNotBlank()

            // A null comment becomes empty text, so no text from the previous task stays on a
            // recycled row.
            comment.text = task.supervisorComment ?: ""
            // Comment and returned label share the same condition, so they always appear or hide
            // together.
            comment.isVisible = task.isReturnedToWork()
            returnedText.isVisible = task.isReturnedToWork()

            root.setOnClickListener { onItemClick(task) }
        }
    }

    inner class ViewHolder(
        val binding: ItemPhotoReportChildTaskBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
