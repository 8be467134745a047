/*
 * Renders one priority row by setting the radio button's text, its leading icon and its
 * background. The original background is captured once when the holder is constructed. It is
 * restored whenever a recycled holder is rebound as unselected.
 */
package com.lorrelix.checklist.ui.task.createTask.priority

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemPriorityBinding
import com.lorrelix.checklist.ui.task.createTask.PriorityShow

class PriorityHolder(
    val binding: ItemPriorityBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured before any bind replaces it, so a reused row that was once selected can drop its
     * gray fill.
     */
    private val defaultBackground = binding.rbPriority.background

    companion object {
        fun create(parent: ViewGroup): PriorityHolder {
            return PriorityHolder(
                ItemPriorityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(
        item: PriorityShow,
        isSelect: Boolean
    ) {
        binding.rbPriority.text = item.name
        if (isSelect) {
            // A selected row gets a flat fill from R.color.divider_gray, which replaces the
            // default drawable.
            binding.rbPriority.background = ColorDrawable(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.divider_gray,
                )
            )
        } else {
            binding.rbPriority.background = defaultBackground
        }
        // item.image is a drawable resource placed on the start side, which is the left in LTR and
        // the right in RTL. The zeros leave the other sides empty.
        binding.rbPriority.setCompoundDrawablesRelativeWithIntrinsicBounds(
            item.image,
            0,
            0,
            0
        )
    }
}
