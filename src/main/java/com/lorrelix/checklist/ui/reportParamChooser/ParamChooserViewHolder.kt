/*
 * Binds one selectable report option to a checkbox row in the chooser list.
 */
package com.lorrelix.checklist.ui.reportParamChooser

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.databinding.ItemParamChooserBinding
import com.lorrelix.checklist.model.ParamChooserView

class ParamChooserViewHolder(
    val binding: ItemParamChooserBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: ParamChooserView) {
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // item's state.
        binding.checkbox.isChecked = item.selected
        binding.checkbox.text = item.name
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): ParamChooserViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding = ItemParamChooserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ParamChooserViewHolder(binding)
        }
    }
}
