/*
 * Feeds a mixed list of category rows and catalog attribute cards to a RecyclerView.
 * getItemViewType picks the row kind from the item's class, onCreateViewHolder builds the matching
 * holder with its callbacks, and onBindViewHolder casts the item for that holder. submitList swaps
 * the whole list and redraws every row.
 */
package com.lorrelix.checklist.ui.checklist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.ui.category.CategoriesScreenItemUI

class CategoryAdapter(
    private val clickSelect: (catalogAttribute: CategoriesScreenItemUI.CatalogAttribute) -> Unit,
    private val clickGoToCategory: (categoryId: Long) -> Unit,
    private val onNonActualClick: (categoryId: Long, isNonActualClickedOn: Boolean) -> Unit
) : RecyclerView.Adapter<BaseCategoryAdapterViewHolder>() {

    private val data = mutableListOf<CategoriesScreenItemUI>()

    /**
     * Copies the items into the adapter's own list, then notifyDataSetChanged rebinds all rows
     * without item animations.
     */
    fun submitList(items: List<CategoriesScreenItemUI>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCategoryAdapterViewHolder {

        // Any view type other than attestItem produces a category holder.
        return if (viewType == attestItem)
            CardAttestedViewHolder.create(parent, clickSelect)
        else
            CategoryItemHolder.create(parent, clickGoToCategory, onNonActualClick)
    }

    override fun getItemViewType(position: Int): Int {
        // Every non-Category item maps to attestItem, so it must be a CatalogAttribute or the cast
        // in bind fails.
        return when (data[position]) {
            is CategoriesScreenItemUI.Category -> categoryItem
            else -> attestItem

        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseCategoryAdapterViewHolder, position: Int) {
        when (holder) {
            is CardAttestedViewHolder -> {
                holder.bind(data[position] as CategoriesScreenItemUI.CatalogAttribute)
            }
            else -> {
                holder.bind(data[position] as CategoriesScreenItemUI.Category)
            }
        }
    }

    companion object {
        private const val categoryItem = 1
        private const val attestItem = 2
    }
}
