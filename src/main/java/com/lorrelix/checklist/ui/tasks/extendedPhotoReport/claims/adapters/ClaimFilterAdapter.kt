/*
 * Shows a row of toggleable filter chips, each labelled with its text and its count in
 * parentheses. setItems replaces the whole list and redraws it. Tapping a chip flips its enabled
 * flag in place and restyles that row. It then passes every currently enabled item to the callback
 * given at construction.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.ClaimsFilterItem

class ClaimFilterAdapter(
    private val onFilterItemClick: (List<ClaimsFilterItem>) -> Unit,
) : RecyclerView.Adapter<ClaimFilterAdapter.ViewHolder>() {

    /**
     * Holds the same item objects passed to setItems, not copies, so toggling enabled changes
     * those objects directly.
     */
    private val items = ArrayList<ClaimsFilterItem>()

    fun setItems(items: List<ClaimsFilterItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_claim_filter, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterItem = items[position]

        holder.filterValueText.text = "${filterItem.text} (${filterItem.count})"
        setFilterEnabled(holder, filterItem.enabled)

        holder.itemView.setOnClickListener {
            // The flag is changed on the item object itself, so the state is kept when the row is
            // recycled and bound again.
            filterItem.enabled = !filterItem.enabled
            setFilterEnabled(holder, filterItem.enabled)
            // The callback gets a newly filtered list of all enabled items, not just the tapped
            // one; with A on and B off, tapping B sends [A, B].
            onFilterItemClick(items.filter { it.enabled })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun setFilterEnabled(holder: ViewHolder, isEnabled: Boolean) {
        holder.filterItemView.background = ContextCompat.getDrawable(
            holder.filterItemView.context,
            if (isEnabled) R.drawable.bg_corner_filter_enabled else R.drawable.bg_corner_filter_disabled
        )

        holder.filterValueText.setTextColor(
            ContextCompat.getColor(
                holder.filterValueText.context,
                if (isEnabled) R.color.photo_report_text_color_primary else R.color.photo_report_text_color_secondary
            )
        )
    }

    /**
     * filterItemView is the row root, the same view as itemView, so setFilterEnabled restyles the
     * whole row's background.
     */
    inner class ViewHolder(val filterItemView: View) : RecyclerView.ViewHolder(filterItemView) {
        val filterValueText: TextView = itemView.findViewById(R.id.filterValue)
    }
}
