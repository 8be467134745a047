/*
 * Keeps its own copy of the categories, which setItems replaces wholesale, and binds each row only
 * from its TaskCategory. Every bind sets the visibility of the comment, the skip comment and both
 * attachment counters, so a recycled row never keeps the state of the row it showed before.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.databinding.ItemCategoryListBinding
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.utils.getPercent

/**
 * Rows of a photo report's categories: name, comment or skip comment, and the attachments added
 * against the required count. A tap hands on the category's id.
 */
class CategoryAdapter(
    private val onCategoryClick: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * The adapter owns this copy. Later changes to the caller's list stay hidden until setItems
     * runs again.
     */
    private val items = ArrayList<TaskCategory>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TaskCategory>) {
        this.items.clear()
        this.items.addAll(items)
        // No diff is computed between the old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = items[position]
        holder.binding.apply {
            // The listener is set again on each bind, so a recycled row reports the id of the
            // category it now shows.
            container.setOnClickListener { onCategoryClick(category.id) }
            title.text = category.name

            // A skipped category hides its ordinary comment even when one is stored. For example,
            // isSkipped with comment "ok" shows only the skip comment.
            val comment = if (category.isSkipped) null else category.comment
            commentary.text = comment
            // A null or blank comment hides both the text and its icon.
            commentary.isVisible = !comment.isNullOrBlank()
            commentaryIcon.isVisible = !comment.isNullOrBlank()
            skipCommentary.text = category.skipComment
            // The skip comment appears only for a skipped category with non-blank text.
            skipCommentary.isVisible = category.isSkipped && !category.skipComment.isNullOrBlank()

            // With a required count the progress shows "current / required"; without one only
            // the number of attachments is shown.
            val required = category.minAttachmentsCount
            // Exactly one of the two counters shows. With required 0 (or below), only
            // tvAttachmentsCount shows, for example "2". With required 4, the progress row shows
            // "2 / 4".
            llAttachmentsProgressCount.isVisible = required > 0
            attachmentsProgress.isVisible = required > 0
            tvAttachmentsCount.isVisible = required <= 0
            tvAttachmentsCount.text = category.attachmentsCount.toString()
            tvCurrentAttachmentsProgressCount.text = category.attachmentsCount.toString()
            tvRequiredAttachmentsProgressCount.text = required.toString()
            if (required > 0) {
                // The bar is set only when there is a required count. For example, 3 attachments
                // against 4 required sets the progress from getPercent(3, 4).
                attachmentsProgress.setProgress(getPercent(category.attachmentsCount, required))
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemCategoryListBinding) : RecyclerView.ViewHolder(binding.root)
}
