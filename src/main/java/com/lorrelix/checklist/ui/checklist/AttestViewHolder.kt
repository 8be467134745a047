/*
 * Shows one catalog value as a radio button labelled with the value's name and checked when the
 * caller passes isSelect true. The holder does not track selection itself, so the caller decides
 * which value is checked.
 */
package com.lorrelix.checklist.ui.checklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.model.catalog.CatalogValue
import com.lorrelix.checklist.databinding.ItemPersonBinding

class AttestViewHolder(
    val binding: ItemPersonBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CatalogValue, isSelect: Boolean) {
        binding.rbPerson.text = item.name
        binding.rbPerson.isChecked = isSelect
    }

    companion object {

        /**
         * Inflates the row with attachToParent false because RecyclerView attaches the view
         * itself.
         */
        fun create(parent: ViewGroup): AttestViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPersonBinding.inflate(layoutInflater, parent, false)
            return AttestViewHolder(binding)
        }
    }
}
