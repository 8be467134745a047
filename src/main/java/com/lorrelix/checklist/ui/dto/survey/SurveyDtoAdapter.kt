/*
 * Supplies survey items to a RecyclerView. Each row gets a holder that shares one callbacks
 * object, and list updates are diffed in the background so that rows with equal materialId count
 * as the same item and are rebound only when the item's equals reports a change.
 */
package com.lorrelix.checklist.ui.dto.survey

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.model.dto.SurveyDtoItemUi

class SurveyDtoAdapter(
    private val callbacks: SurveyDtoCallbacks
) : ListAdapter<SurveyDtoItemUi, SurveyDtoHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyDtoHolder {
        return SurveyDtoHolder.create(parent, callbacks)
    }

    override fun onBindViewHolder(holder: SurveyDtoHolder, position: Int) {
        getItem(position)?.also {
            holder.bind(it)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SurveyDtoItemUi>() {
            override fun areItemsTheSame(
                oldItem: SurveyDtoItemUi,
                newItem: SurveyDtoItemUi
            ): Boolean {
                // Identity rests on materialId alone, so two items with null materialId are
                // matched as the same row.
                return oldItem.materialId == newItem.materialId
            }

            override fun areContentsTheSame(
                oldItem: SurveyDtoItemUi,
                newItem: SurveyDtoItemUi
            ): Boolean {
                // Uses SurveyDtoItemUi's equals to decide whether a matched row needs rebinding.
                return oldItem == newItem
            }
        }
    }
}
