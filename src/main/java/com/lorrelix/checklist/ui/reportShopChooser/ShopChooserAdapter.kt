package com.lorrelix.checklist.ui.reportShopChooser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.model.ShopChooserView

class ShopChooserAdapter : RecyclerView.Adapter<ShopChooserViewHolder>() {
    /**
     * Selection lives on the items, so it survives view recycling.
     */
    private val items = mutableListOf<ShopChooserView>()
    /**
     * Every shop shown since the screen opened, by id, so a selection a search hides still counts.
     */
    private val shownItems = linkedMapOf<Int, ShopChooserView>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopChooserViewHolder {
        val viewHolder = ShopChooserViewHolder.create(parent)
        // A tap on the whole row toggles the checkbox
        viewHolder.itemView.setOnClickListener {
            // Toggling through the checkbox lets its listener record the change.
            viewHolder.binding.checkbox.isChecked = !viewHolder.binding.checkbox.isChecked
        }
        // The position is read when the change happens, because holders are reused across rows.
        viewHolder.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) items[position].selected = isChecked
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ShopChooserViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addAll(data: List<ShopChooserView>) {
        items.clear()
        items.addAll(data)
        data.forEach { shownItems[it.id] = it }
        notifyDataSetChanged()
    }

    /**
     * Returns selected (id, name) pairs in list order, hidden ones included, or an empty list if
     * none are selected.
     */
    fun getSelectedAsPair() = shownItems.values.filter { it.selected }.map {
        Pair(it.id, it.name)
    }
}
