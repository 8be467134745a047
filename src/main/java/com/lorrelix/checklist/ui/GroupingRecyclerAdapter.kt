/*
 * Flattens a list of models into RecyclerView rows, optionally putting a category header before
 * each run of models that share a category id. submitList rebuilds currentList and keeps the
 * input, sorted when grouping, in originalList. collapseOrExpandCategory then edits currentList in
 * place and uses originalList to bring hidden rows back. Subclasses supply the sorting, the
 * category lookup, the row items and the view holders, and the position helpers let them style a
 * row by where it sits in its group.
 */
package com.lorrelix.checklist.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GroupingRecyclerAdapter<Model> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CATEGORY_TYPE = 0
        const val MODEL_TYPE = 1
    }

    /**
     * Set by every submitList call and decides how the position helpers read currentList.
     */
    private var isGrouping = false

    /**
     * Holds the last submitted list, sorted when grouping, and is the source for expanding a
     * category and for getOriginalCountModels.
     */
    private var originalList: List<Model> = listOf()
    private val currentList = mutableListOf<ViewItem>()

    fun isGrouping() = isGrouping

    /**
     * Any view type other than the two constants throws.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CATEGORY_TYPE -> getCategoryViewHolder(parent)
            MODEL_TYPE -> getModelViewHolder(parent)
            else -> throw RuntimeException("Unknown view type: $viewType")
        }
    }

    final override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is CategoryItem -> CATEGORY_TYPE
            isModelItem(item) -> MODEL_TYPE
            else -> super.getItemViewType(position)
        }
    }

    final override fun getItemCount() = currentList.size

    fun submitList(
        list: List<Model>,
        isGrouping: Boolean = false,
        isCollapsed: Boolean = false,
        commitCallback: (() -> Unit)? = null
    ) {
        currentList.clear()

        this.isGrouping = isGrouping

        if (isGrouping) {
            // A header is emitted at each change of category id, so getSortedList must keep the
            // models of one category next to each other, or that category gets several headers.
            originalList = getSortedList(list)
            var categoryId: Long? = null
            // A category header is added before the first model of each category;
            // a collapsed category shows only its first model.
            originalList.forEachIndexed { i: Int, model: Model ->
                if (categoryId != getCategoryId(model) || (getCategoryId(model) == null && i == 0)) {
                    // Example: ids [1, 1, 2] give header 1, model, model, header 2, model, and
                    // when collapsed they give header 1, model, header 2, model. The null check
                    // gives a leading run with a null id its header, since categoryId starts as
                    // null.
                    categoryId = getCategoryId(model)
                    currentList.add(CategoryItem(categoryId, getCategoryName(model), isCollapsed))
                    currentList.add(getModelItem(model))
                } else if (!isCollapsed) {
                    currentList.add(getModelItem(model))
                }
            }
        } else {
            originalList = list
            currentList.addAll(list.map { getModelItem(it) })
        }

        notifyDataSetChanged()

        // Runs only after the adapter has been notified of the rebuilt rows.
        commitCallback?.invoke()
    }

    fun collapseOrExpandCategory(category: CategoryItem) {
        // Flips the flag on the object passed in, so callers should pass the header instance held
        // in currentList.
        category.isCollapsed = !category.isCollapsed

        if (category.isCollapsed) {
            val startIndex = currentList.indexOfFirst { isModelItem(it) && it.categoryId == category.categoryId }
            val endIndex = currentList.indexOfLast { item ->
                isModelItem(item) && item.categoryId == category.categoryId
            }

            // Keep the first model item of the category, remove the rest
            for (index in startIndex until endIndex) {
                // Example: rows [H1, A, B, C, H2] give startIndex 1 and endIndex 3, and two
                // removals at index 2 leave [H1, A, H2].
                currentList.removeAt(startIndex + 1)
            }
        } else {
            val modelItem = currentList.firstOrNull { isModelItem(it) && it.categoryId == category.categoryId }

            var modelIndex = currentList.indexOf(modelItem)

            // Rebuilt from originalList, so restored rows follow the sorted order, and the row
            // already shown is taken out before insertion.
            val modelItemList = originalList.filter { getCategoryId(it) == category.categoryId }
                .map { getModelItem(it) }.toMutableList()

            modelItem?.let { modelItemList.remove(it) }

            currentList.addAll(modelIndex + 1, modelItemList)
        }

        notifyDataSetChanged()
    }

    fun getItem(position: Int): ViewItem? {
        // Positions at or past the end return null instead of throwing.
        return if (position < itemCount) currentList[position] else null
    }

    fun findCategoryItem(categoryId: Long?): CategoryItem? {
        return currentList.firstOrNull { it is CategoryItem && it.categoryId == categoryId } as? CategoryItem?
    }

    fun getCategoryItem(position: Int): CategoryItem? {
        return getItem(position) as? CategoryItem
    }

    /**
     * Counts visible rows only, so a collapsed category reports 1, while getOriginalCountModels
     * counts every model in the category.
     */
    fun getCountModels(categoryId: Long?) = currentList.filter { isModelItem(it) && it.categoryId == categoryId }.size

    fun getOriginalCountModels(categoryId: Long?) = originalList.filter { getCategoryId(it) == categoryId }.size

    fun isSingleItem(position: Int): Boolean {
        return if (isGrouping) {
            getItem(position)?.let { getCountModels(it.categoryId) == 1 } ?: false
        } else {
            itemCount == 1
        }
    }

    fun isFirstItem(position: Int): Boolean {
        return if (isGrouping) {
            // When grouping, position 0 is always a header, and a row counts as first when a
            // header sits right above it.
            position != 0 && getItem(position - 1) is CategoryItem
        } else {
            position == 0
        }
    }

    fun isLastItem(position: Int): Boolean {
        // When grouping, a row is last if it ends the list or the next row is a header.
        return if (isGrouping) {
            (position == itemCount - 1) || getItem(position + 1) is CategoryItem
        } else {
            position == itemCount - 1
        }
    }

    abstract fun getSortedList(list: List<Model>): List<Model>

    abstract fun getCategoryViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun getModelViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun isModelItem(item: ViewItem?): Boolean

    abstract fun getModelItem(model: Model): ViewItem

    abstract fun getCategoryName(model: Model): String?

    abstract fun getCategoryId(model: Model): Long?

    abstract class ViewItem(
        val categoryId: Long? = null,
        val categoryName: String? = null,
    )

    data class CategoryItem(
        private val id: Long?,
        private val name: String?,
        var isCollapsed: Boolean = false,
    ) : ViewItem(id, name)
}
