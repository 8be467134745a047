/*
 * Binds one category header of the completed list. It sets the title with its checklist count and
 * an arrow that points down when collapsed and up when expanded. It adds a top gap to every header
 * but the first, and tints the arrow from the states of the category's checklists. create inflates
 * the row without attaching it, leaving that to RecyclerView.
 */
package com.lorrelix.checklist.ui.completed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.databinding.ItemCompletedCategoryBinding
import com.lorrelix.checklist.util.getPx

class CategoryViewHolder(val binding: ItemCompletedCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String?, isCollapsed: Boolean, state: List<State>, isFirst: Boolean, checklistCount: Int) {
        binding.apply {
            // A null title falls back to the without_category string, and the count follows in
            // parentheses, e.g. "Work (3)".
            tvCategoryName.text = "${title ?: root.context.getString(R.string.without_category)} (${checklistCount})"
            ivExpand.setImageResource(if (isCollapsed) R.drawable.ic_arrow_category_down else R.drawable.ic_arrow_category_up)
            val marginTop = if (isFirst) 0 else 16
            llCategory.setPadding(llCategory.paddingLeft, marginTop.getPx(), llCategory.paddingRight, llCategory.paddingBottom)
            // The checks run in order and the first match wins: states [FIXED, PLANNING] give the
            // planning color, and an empty list gives dark gray.
            val tint = when {
                state.contains(State.MISSED) -> R.color.colorChecklistMissed
                state.contains(State.PLANNING) -> R.color.colorChecklistPlanning
                state.contains(State.EDITING) -> R.color.colorChecklistEditing
                state.contains(State.REVIEW) || state.contains(State.FIXED) -> R.color.colorChecklistFinished
                else -> R.color.colorDarkGray
            }
            ivExpand.setColorFilter(ContextCompat.getColor(root.context, tint))
            // A category with a single checklist has nothing to collapse, so the arrow is hidden
            // but keeps its space and the row is disabled.
            ivExpand.isInvisible = checklistCount == 1
            llCategory.isEnabled = checklistCount > 1
        }
    }

    companion object {
        fun create(parent: ViewGroup): CategoryViewHolder {
            val binding = ItemCompletedCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CategoryViewHolder(binding)
        }
    }
}
