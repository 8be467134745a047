/*
 * Shows promo entries grouped under collapsible category headers in one RecyclerView. submitList
 * stores the categories, and updateItems flattens them into a single list: each header, followed
 * by its entries only when that header is expanded. The class of each flat item picks its view
 * type. Clicking a header flips its expanded flag and rebuilds the flat list. Entry rows are built
 * by PromoDtoViewHolder, which receives the callbacks.
 */
package com.lorrelix.checklist.ui.dto.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.R
import com.lorrelix.checklist.model.dto.CategoryUI
import com.lorrelix.checklist.model.dto.PromoDtoItemUi

class PromoDtoAdapter(private val callbacks: PromoDtoUICallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_SUBCATEGORY = 1
    }

    /**
     * The source list as last submitted; every rebuild of items starts from it.
     */
    private var categories = emptyList<CategoryUI>()
    /**
     * Flat list backing every position, holding only CategoryUI and PromoDtoItemUi objects in
     * display order.
     */
    private val items = mutableListOf<Any>()

    fun submitList(categories: List<CategoryUI>) {
        this.categories = categories
        updateItems()
    }

    /**
     * Example: A expanded with 2 entries and B collapsed with 3 gives [A, a1, a2, B], so the count
     * is 4.
     */
    private fun updateItems() {
        items.clear()
        categories.forEach { category ->
            items.add(category)
            if (category.isExpanded) {
                items.addAll(category.dtoList)
            }
        }
        // A full refresh is used because expanding or collapsing shifts every position after the
        // header.
        notifyDataSetChanged()
    }

    /**
     * Any other class throws, but updateItems adds only these two types.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CategoryUI -> TYPE_CATEGORY
        is PromoDtoItemUi -> TYPE_SUBCATEGORY
        else -> throw IllegalArgumentException("Unknown type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CATEGORY -> CategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dto_category, parent, false)
            )

            TYPE_SUBCATEGORY -> PromoDtoViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType gave this position the matching holder type.
        when (val item = items[position]) {
            is CategoryUI -> (holder as CategoryViewHolder).bind(item)
            is PromoDtoItemUi -> (holder as PromoDtoViewHolder).bind(item)
        }
    }

    override fun getItemCount() = items.size

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title)

        init {
            // The header's expanded flag lives on the CategoryUI itself, so it survives rebuilds
            // until new objects are submitted.
            itemView.setOnClickListener {
                val position = adapterPosition
                // During removal or before layout the holder has no position, so the click is
                // ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val category = items[position] as CategoryUI
                category.isExpanded = !category.isExpanded
                updateItems()
            }
        }

        fun bind(category: CategoryUI) {
            val title = when {
                // A null or empty title falls back to a string resource.
                category.title.isNullOrEmpty() -> itemView.context.getString(R.string.without_category)
                else -> category.title
            }
            // The count covers all entries even while collapsed, for example "Drinks (3)".
            titleView.text = "$title (${category.dtoList.size})"

            val drawableEnd = if (category.isExpanded) {
                R.drawable.ic_arrow_down
            } else {
                R.drawable.ic_right_arrow
            }

            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
        }
    }
}
