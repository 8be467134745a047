/*
 * Shows a list of AvailableCustomAnswer items in a RecyclerView and passes a tap on any row to the
 * listener given at construction. setItems swaps in a whole new list and redraws every row.
 */
package com.lorrelix.checklist.customAnswers.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.customAnswers.ui.model.AvailableCustomAnswer

class SelectCustomAnswerAdapter (
    private val onClickListener: (AvailableCustomAnswer) -> Unit,
) : RecyclerView.Adapter<SelectCustomAnswerViewHolder>() {

    private var items = listOf<AvailableCustomAnswer>()

    fun setItems(newItems: List<AvailableCustomAnswer>) {
        items = newItems
        // No diff is computed, so every visible row is rebound after each setItems call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCustomAnswerViewHolder {
        return SelectCustomAnswerViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: SelectCustomAnswerViewHolder, position: Int) {
        // A position outside the current list skips binding, and the holder keeps whatever content
        // it last showed.
        val answer = try {
            items[position]
        } catch (_: IndexOutOfBoundsException) {
            return
        }
        holder.bind(answer, onClickListener)
    }

    override fun getItemCount() = items.size
}
