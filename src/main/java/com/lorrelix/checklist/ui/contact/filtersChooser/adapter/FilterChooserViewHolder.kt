/*
 * Inflates and fills one chooser row. bind copies the title, subtitle and a formatted distance
 * from a ChooserItem and applies the checked state through select. It shows the subtitle and
 * distance only for the SHOP type. The adapter also calls select directly after clicks to recolor
 * the title and set the checkbox without a rebind.
 */
package com.lorrelix.checklist.ui.contact.filtersChooser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemChooserBinding
import com.lorrelix.checklist.model.ChooserItem
import com.lorrelix.checklist.model.ChooserType

class FilterChooserViewHolder(
    val binding: ItemChooserBinding,
    private val type: ChooserType
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, type: ChooserType): FilterChooserViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemChooserBinding.inflate(inflater, parent, false)
            return FilterChooserViewHolder(binding, type)
        }
    }

    fun bind(model: ChooserItem) {
        binding.tvTitle.text = model.title
        binding.tvSubTitle.text = model.subTitle
        // Values below 1000 use the metre string unchanged, so 850 gives distance_m with 850. From
        // 1000 up, the value is divided by 1000.0 for the kilometre string, so 2500 gives 2.5.
        binding.tvDistance.text = if(model.distance < 1000) {
            binding.root.context.getString(R.string.distance_m, model.distance)
        } else {
            binding.root.context.getString(R.string.distance_km, model.distance / 1000.0)
        }
        select(model.isChecked)

        if(type == ChooserType.SHOP) {
            binding.tvDistance.visibility = View.VISIBLE
            binding.tvSubTitle.visibility = View.VISIBLE
        } else {
            binding.tvDistance.visibility = View.GONE
            binding.tvSubTitle.visibility = View.GONE
        }
    }

    fun select(isSelect: Boolean) {
        val color = if(isSelect) R.color.wrs_color_accent else R.color.colorDarkGray
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                color
            )
        )
        // Setting isChecked from code does not fire the checkbox's click listener, so this call
        // cannot loop back into the adapter.
        binding.cbSelect.isChecked = isSelect
    }
}
