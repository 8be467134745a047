/*
 * Lists claim filter options, each showing its text and a check icon when enabled. Tapping a row
 * toggles that option and hands every currently enabled option to onFilterClick. setFilters
 * replaces the whole list and redraws every row.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.model.ClaimsFilterItem
import com.lorrelix.checklist.databinding.ItemExtendedFilterBinding

class ExtendedFilterAdapter(
    val onFilterClick: (List<ClaimsFilterItem>) -> Unit
) : RecyclerView.Adapter<ExtendedFilterAdapter.ViewHolder>() {
    private val filters = ArrayList<ClaimsFilterItem>()

    fun setFilters(filters: List<ClaimsFilterItem>) {
        this.filters.clear()
        this.filters.addAll(filters)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = ItemExtendedFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filters[position]
        with(holder.binding) {
            filterValue.text = item.text

            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when
            // the option is toggled.
            checkIcon.visibility = if (item.enabled) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener {
                // The item object itself is flipped, so whoever passed it to setFilters sees the
                // change. The icon is updated here directly, without notifying the adapter.
                item.enabled = !item.enabled
                checkIcon.visibility = if (item.enabled) View.VISIBLE else View.INVISIBLE
                onFilterClick(filters.filter { it.enabled })
            }
        }
    }

    override fun getItemCount(): Int = filters.size

    inner class ViewHolder(val binding: ItemExtendedFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
