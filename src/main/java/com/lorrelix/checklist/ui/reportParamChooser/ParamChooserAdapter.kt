/*
 * Keeps a list of ParamChooserView rows for a RecyclerView, writes each checkbox toggle back into
 * that row's selected flag, and returns the checked rows as id/name pairs.
 */
package com.lorrelix.checklist.ui.reportParamChooser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.model.ParamChooserView

class ParamChooserAdapter : RecyclerView.Adapter<ParamChooserViewHolder>() {

    private val items: MutableList<ParamChooserView> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParamChooserViewHolder {
        val holder = ParamChooserViewHolder.create(parent)

        // The listener is set once per holder and reads the position when the toggle happens, so a
        // recycled holder updates the row it shows now.
        holder.binding.checkbox.setOnCheckedChangeListener { _, b ->
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) items[position].selected = b
        }
        return holder
    }

    override fun onBindViewHolder(holder: ParamChooserViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces every row and redraws the whole list.
     */
    fun addAll(data: List<ParamChooserView>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun getSelectedAsPair(): List<Pair<Int, String>> {
        return items.filter { it.selected }.map { Pair(it.id, it.name) }
    }
}
