/*
 * Lists templates under category headers, built on GroupingRecyclerAdapter, which holds the items,
 * the category lookup and the collapse state. Each template becomes a TemplateItem tagged with its
 * category's id and name. The order comes from getSortedList. A header tap toggles that category,
 * and a card tap passes the template to clickListener. Binding asks the base class for position
 * flags and for each category's original template count.
 */
package com.lorrelix.checklist.ui.plan.selectTemplate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.model.TemplateWithCategory
import com.lorrelix.checklist.ui.GroupingRecyclerAdapter
import com.lorrelix.checklist.ui.completed.adapter.CategoryViewHolder

import java.util.Locale

class SelectTemplateAdapter(
    private val clickListener: (Template) -> Unit
) : GroupingRecyclerAdapter<TemplateWithCategory>() {
    override fun getCategoryViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val uiViewHolder = CategoryViewHolder.create(parent)
        // The position is read when the tap happens, not when the row is bound. If no category
        // item sits at that position, the tap does nothing.
        uiViewHolder.binding.llCategory.setOnClickListener {
            val category = getCategoryItem(uiViewHolder.adapterPosition)
            if (category != null) {
                collapseOrExpandCategory(category)
            }
        }
        return uiViewHolder
    }

    override fun getModelViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val uiViewHolder = TemplateViewHolder.create(parent)
        // The template is forwarded only when the item at the tapped position is a TemplateItem,
        // so taps on any other item type are ignored.
        uiViewHolder.binding.cardTemplate.setOnClickListener {
            val modelItem = getItem(uiViewHolder.adapterPosition)
            if (modelItem is TemplateItem) {
                clickListener.invoke(modelItem.templateWithCategory.template)
            }
        }
        return uiViewHolder
    }

    override fun isModelItem(item: ViewItem?): Boolean = item is TemplateItem

    override fun getModelItem(model: TemplateWithCategory): TemplateItem {
        return TemplateItem(
            templateWithCategory = model
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val categoryItem = getCategoryItem(position)
            if (categoryItem != null) {
                // Headers are bound with an empty list in place of their templates, and the count
                // comes separately from getOriginalCountModels.
                holder.bind(
                    categoryItem.categoryName, categoryItem.isCollapsed, emptyList(),
                    isFirst = isFirstItem(position),
                    checklistCount = getOriginalCountModels(categoryId = categoryItem.categoryId)
                )
            }
        } else if (holder is TemplateViewHolder) {
            val modelItem = getItem(position)
            if (modelItem is TemplateItem) {
                // If no header matches this item's category, the row is bound as expanded, and the
                // count is looked up with a null id.
                val categoryItem = findCategoryItem(modelItem.categoryId)
                holder.bind(
                    model = modelItem.templateWithCategory.template,
                    isSingleItem = isSingleItem(position),
                    isFirstItem = isFirstItem(position),
                    isLastItem = isLastItem(position),
                    isGrouped = isGrouping(),
                    isCollapsed = categoryItem?.isCollapsed ?: false,
                    countChecklistsInCategory = getOriginalCountModels(categoryItem?.categoryId)
                )
            }
        }
    }

    /**
     * The grouping key comes from the template's own categoryId. The display name comes from the
     * joined category, which may be null.
     */
    override fun getCategoryId(model: TemplateWithCategory): Long? = model.template.categoryId

    override fun getCategoryName(model: TemplateWithCategory): String? = model.category?.name

    /**
     * Sorts by lowercased category name, with templates that have no category name placed last.
     * Ties are broken by category id, which keeps categories with the same name apart, and then by
     * lowercased template name. For example, categories "Work", "home" and none come out as home,
     * Work, none.
     */
    override fun getSortedList(list: List<TemplateWithCategory>): List<TemplateWithCategory> {
        return list.sortedWith(
            compareBy<TemplateWithCategory, String?>(nullsLast()) { it.category?.name?.lowercase(Locale.getDefault()) }
                .thenBy { it.template.categoryId }
                .thenBy { it.template.name?.lowercase(Locale.getDefault()) }
        )
    }

    /**
     * The id and name given to ViewItem come from the joined category object, so a template
     * without one gets a null id and name.
     */
    data class TemplateItem(
        val templateWithCategory: TemplateWithCategory
    ) : ViewItem(
        templateWithCategory.category?.id,
        templateWithCategory.category?.name
    )
}
