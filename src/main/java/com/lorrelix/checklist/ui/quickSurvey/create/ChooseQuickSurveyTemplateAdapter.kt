/*
 * A RecyclerView list adapter that shows QuickSurveyTemplateDto rows, colors the selected one and
 * hides the bottom divider on the final row. ListAdapter applies submitted lists through the diff
 * callback below, matching rows by id. Row clicks are turned back into the item at the holder's
 * current position and passed to the optional listener.
 */
package com.lorrelix.checklist.ui.quickSurvey.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemQuickSurveyTemplateBinding

class ChooseQuickSurveyTemplateAdapter :
    ListAdapter<QuickSurveyTemplateDto, ChooseQuickSurveyTemplateAdapter.ChooseQuickSurveyTemplateViewHolder>(TEMPLATE_DIFFUTILS_CALLBACK) {

    /**
     * Optional callback; while it is null, row clicks are silently ignored.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseQuickSurveyTemplateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemQuickSurveyTemplateBinding.inflate(inflater, parent, false)
        return ChooseQuickSurveyTemplateViewHolder(binding).apply {
            itemView.setOnClickListener {
                // The position is read at click time, not captured at creation, because holders
                // are reused. It is NO_POSITION while a row is being removed or the list is
                // updating, so such clicks are dropped instead of calling getItem(-1).
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { item -> onItemClickListener?.onItemClick(item) }
            }
        }
    }

    override fun onBindViewHolder(holder: ChooseQuickSurveyTemplateViewHolder, position: Int) {
        // The last-row flag comes from the current itemCount: with 3 items only position 2 gets
        // true, so only its divider is hidden.
        getItem(position)?.let { holder.bind(it, position == itemCount - 1) }
    }

    class ChooseQuickSurveyTemplateViewHolder(private val binding: ItemQuickSurveyTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QuickSurveyTemplateDto, isLastItem: Boolean) {
            val context = itemView.context
            binding.tvTemplateName.text = item.name
            binding.tvCategoryName.text = String.format("%s: %s", context.getString(R.string.category_name), item.categoryName)
            binding.vDividerBottom.isVisible = !isLastItem
            // Both text views share one color, so a selected row is highlighted as a whole.
            val colorRes = if (item.selected) R.color.wrs_color_primary else R.color.colorDarkGray
            binding.tvTemplateName.setTextColor(ContextCompat.getColor(context, colorRes))
            binding.tvCategoryName.setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: QuickSurveyTemplateDto)
    }

    companion object {
        private val TEMPLATE_DIFFUTILS_CALLBACK = object : DiffUtil.ItemCallback<QuickSurveyTemplateDto>() {
            // Identity is the id alone, so a row whose fields change is updated in place rather
            // than removed and re-added.
            override fun areItemsTheSame(oldItem: QuickSurveyTemplateDto, newItem: QuickSurveyTemplateDto) =
                oldItem.id == newItem.id

            // Content equality uses ==, so any differing field, including selected, triggers a
            // rebind of that row.
            override fun areContentsTheSame(oldItem: QuickSurveyTemplateDto, newItem: QuickSurveyTemplateDto) =
                oldItem == newItem
        }
    }
}
