/*
 * Lists stock lines for promo goods, one row each, using ListAdapter. ListAdapter diffs each
 * submitted list against the previous one through diffCallback, so only changed rows are rebound.
 * Each row shows the title, the codes, the current quantity and the priority. Quantity and
 * priority are rendered from small HTML snippets so their values appear in bold.
 */
package com.lorrelix.checklist.ui.dto.stocks

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.databinding.ItemStocksBinding
import com.lorrelix.checklist.model.dto.StocksItemUi

class StocksAdapter :
    ListAdapter<StocksItemUi, StocksAdapter.StockViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        return StockViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The private constructor makes create the only way to build a holder, so every holder gets a
     * freshly inflated binding.
     */
    class StockViewHolder private constructor(private val binding: ItemStocksBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): StockViewHolder {
                val binding = ItemStocksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return StockViewHolder(binding)
            }
        }

        fun bind(model: StocksItemUi) {
            with(binding) {
                tvStockTitle.text = model.title
                tvStockCode.text = "Код ${model.materialId}, ШК ${model.code}"
                // A null quantity is shown as "-" instead of the text "null".
                tvCurrentStocks.text = getHtmlText("Тек. зпс: <b>${model.quantity ?: "-"}</b>")
                tvPriority.text = getHtmlText("Приоритет: <b>${model.priority}</b>")
            }
        }

        /**
         * API 24 and higher use the flags overload with legacy mode; older versions fall back to
         * the deprecated single-argument call.
         */
        private fun getHtmlText(text: String) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<StocksItemUi>() {
            override fun areItemsTheSame(oldItem: StocksItemUi, newItem: StocksItemUi): Boolean {
                // Rows count as the same item when materialId matches, so a changed quantity
                // updates a row instead of replacing it.
                return oldItem.materialId == newItem.materialId
            }

            override fun areContentsTheSame(oldItem: StocksItemUi, newItem: StocksItemUi): Boolean {
                // The contents check uses StocksItemUi equality, so any field change triggers a
                // rebind.
                return oldItem == newItem
            }
        }
    }
}
