/*
 * Binds one promo entry row and reports clicks on it through PromoDtoUICallbacks.
 */
package com.lorrelix.checklist.ui.dto.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemDtoBinding
import com.lorrelix.checklist.model.dto.PromoDtoItemUi

class PromoDtoViewHolder(
    private val binding: ItemDtoBinding,
    private val callbacks: PromoDtoUICallbacks
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates the row without attaching it, since RecyclerView attaches rows itself.
         */
        fun create(parent: ViewGroup, callbacks: PromoDtoUICallbacks): PromoDtoViewHolder {
            val binding = ItemDtoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PromoDtoViewHolder(binding, callbacks)
        }
    }

    /**
     * The listener is replaced on every bind, so a recycled holder always opens the model it
     * currently shows.
     */
    fun bind(model: PromoDtoItemUi) = with(binding) {
        initCallbacks(binding, model)
        drawUi(binding, model)
    }

    /**
     * The root view is used directly as the text row.
     */
    private fun drawUi(binding: ItemDtoBinding, model: PromoDtoItemUi) {
        binding.root.text = model.title
        // A red dot is drawn at the end only for recently updated entries; 0 clears any dot left
        // from a previous bind.
        binding.root.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (model.updatedRecently) R.drawable.ic_red_dot else 0, 0
        )
    }

    private fun initCallbacks(binding: ItemDtoBinding, model: PromoDtoItemUi) {
        binding.root.setOnClickListener {
            callbacks.openStocks(
                id = model.id,
                title = model.title,
                validFrom = model.validFrom,
                validTo = model.validTo,
                imageUrls = model.imageUrls,
                goods = model.goods
            )
        }
    }
}
