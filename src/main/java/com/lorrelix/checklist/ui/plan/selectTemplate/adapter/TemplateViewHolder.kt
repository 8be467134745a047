/*
 * Binds one Template to a RecyclerView row and styles it as part of a card. The rounded background
 * depends on the row's position and on whether it sits in a group. When a group is collapsed, one
 * or two stacked shadow views appear, and the name's top margin grows to clear them. create
 * inflates the row without attaching it, so the RecyclerView can add the view itself.
 */
package com.lorrelix.checklist.ui.plan.selectTemplate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.databinding.ItemCheckTemplateBinding
import com.lorrelix.checklist.util.getPx

class TemplateViewHolder(
    val binding: ItemCheckTemplateBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): TemplateViewHolder {
            // attachToRoot is false because RecyclerView adds item views itself, and a view that
            // already has a parent can't be added again.
            val binding = ItemCheckTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TemplateViewHolder(binding)
        }
    }

    fun bind(
        model: Template,
        isSingleItem: Boolean,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        isGrouped: Boolean = false,
        isCollapsed: Boolean = false,
        countChecklistsInCategory: Int = 0,
    ) {
        // 1. Setup Text
        binding.tvTemplateName.text = model.name

        // 2. Setup Background (Card Style)
        val backgroundRes = when {
            // Branch order sets priority: single beats last, and last beats first. For example, a
            // lone row with isLastItem true still gets the single background. Middle rows use the
            // plain card whether grouped or not.
            isSingleItem -> {
                if (isGrouped) R.drawable.bg_checklist_group_card_single else R.drawable.bg_checklist_card_single
            }
            isLastItem -> {
                if (isGrouped) R.drawable.bg_checklist_group_card_bottom else R.drawable.bg_checklist_card_bottom
            }
            isFirstItem -> {
                if (isGrouped) R.drawable.bg_checklist_group_card_top else R.drawable.bg_checklist_card_top
            }
            else -> {
                R.drawable.bg_checklist_card
            }
        }
        binding.llContainer.setBackgroundResource(backgroundRes)

        // 3. Setup Divider
        binding.divider.visibility = if (isLastItem) android.view.View.GONE else android.view.View.VISIBLE

        // 4. Setup Shadow Views (Collapsed State)
        binding.shadowView1.visibility = if (isCollapsed && countChecklistsInCategory >= 2) android.view.View.VISIBLE else android.view.View.GONE
        // A count of 2 shows only the first shadow. A count of 3 or more shows both.
        binding.shadowView2.visibility = if (isCollapsed && countChecklistsInCategory >= 3) android.view.View.VISIBLE else android.view.View.GONE

        // 5. Adjust TextView top margin depending on which shadows are visible
        val textViewLayoutParams = binding.tvTemplateName.layoutParams as ViewGroup.MarginLayoutParams
        // This reads the visibilities set just above, so it must stay after step 4. For example,
        // collapsed with count 3 gives 24.
        val extraTopMargin = when {
            binding.shadowView1.visibility == android.view.View.VISIBLE && binding.shadowView2.visibility == android.view.View.VISIBLE -> 24  // Both shadows visible
            binding.shadowView1.visibility == android.view.View.VISIBLE -> 20  // Only shadow 1
            else -> 16  // No shadows - default padding
        }
        textViewLayoutParams.topMargin = extraTopMargin.getPx()
        // Reassigning layoutParams makes the view request a new layout with the changed margin.
        binding.tvTemplateName.layoutParams = textViewLayoutParams
    }
}
