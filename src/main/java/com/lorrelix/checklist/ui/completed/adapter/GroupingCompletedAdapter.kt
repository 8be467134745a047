/*
 * Shows completed checklists in a RecyclerView, grouped under collapsible template-category
 * headers, on top of GroupingRecyclerAdapter. Incoming lists are sorted by category name, then
 * category id, then resolve date. Category rows and checklist rows are bound separately. A copy of
 * the State list is taken on each submitList and handed to every header bind. Assigning a new
 * message-counter map rebinds all rows. Row clicks go through the holder factory and listener from
 * ICompletedAdapter.
 */
package com.lorrelix.checklist.ui.completed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.ui.GroupingRecyclerAdapter
import java.util.Locale
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast
import kotlin.comparisons.thenBy

class GroupingCompletedAdapter(
    override val listener: ICompletedAdapter.CompletedListener,
    private val localizationManager: LocalizationManager,
) : GroupingRecyclerAdapter<ChecklistWithTemplateCategory>(), ICompletedAdapter {

    /**
     * Filled only by submitList and passed by reference to each header bind, so headers always
     * read the most recently submitted states.
     */
    private val state = arrayListOf<State>()

    override var messageCountersByChecklistIds: Map<Long, MessageCounter> = mapOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCategoryId(model: ChecklistWithTemplateCategory) = model.templateCategory?.id

    override fun getCategoryName(model: ChecklistWithTemplateCategory) = model.templateCategory?.name

    override fun getModelItem(model: ChecklistWithTemplateCategory): ChecklistItem {
        return ChecklistItem(model)
    }

    /**
     * The position is read at click time, so the header toggles the category it currently shows;
     * if getCategoryItem returns null, the click is ignored.
     */
    override fun getCategoryViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CategoryViewHolder.create(parent).apply {
        binding.llCategory.setOnClickListener {
            val categoryItem = getCategoryItem(bindingAdapterPosition)
            categoryItem?.also { collapseOrExpandCategory(it) }
        }
    }

    override fun getModelViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createCompetedHolder(parent, localizationManager)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            getCategoryItem(position)?.also {
                // Only the header at adapter position 0 is flagged as first.
                val isFirstCategory = position == 0
                holder.bind(it.categoryName, it.isCollapsed, state, isFirstCategory, getOriginalCountModels(it.categoryId))
            }
        } else if (holder is CompletedViewHolder) {
            (getItem(position) as? ChecklistItem)?.also { checklistItem ->
                val parentCategory = findCategoryItem(checklistItem.categoryId)
                // If the parent category is not found, the row is treated as expanded. The counter
                // is looked up by checklist id and is null when the map has no entry.
                holder.bind(
                    checklistWithTemplateCategory = checklistItem.checklistWithTemplateCategory,
                    isSingleItem = isSingleItem(position),
                    isFirstItem = isFirstItem(position),
                    isLastItem = isLastItem(position),
                    isGrouped = isGrouping(),
                    isCollapsed = parentCategory?.isCollapsed ?: false,
                    countChecklistsInCategory = getOriginalCountModels(checklistItem.categoryId),
                    messageCounter = messageCountersByChecklistIds[checklistItem.checklistWithTemplateCategory.checklist.id],
                    null,
                )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only checklist rows are cleared on recycle; category holders are left as they are.
        if (holder is CompletedViewHolder) {
            holder.clear()
        }
    }

    override fun getSortedList(list: List<ChecklistWithTemplateCategory>): List<ChecklistWithTemplateCategory> {
        // Names are lowercased with the default locale and null names sort last, so "beta",
        // "Alpha" and an uncategorized item come out as Alpha, beta, uncategorized. Equal names
        // are then ordered by category id, with null ids first, then by resolveDate.
        return list.sortedWith(
            compareBy<ChecklistWithTemplateCategory, String?>(nullsLast(naturalOrder())) { it.templateCategory?.name?.lowercase(Locale.getDefault()) }
                .thenBy { it.templateCategory?.id }
                .thenBy { it.checklist.resolveDate },
        )
    }

    override fun isModelItem(item: ViewItem?): Boolean = item is ChecklistItem

    override fun getChecklist(position: Int): Checklist? {
        // A negative position, such as a holder no longer bound, returns null before getItem is
        // called; header rows also yield null.
        if (position < 0) return null
        return (getItem(position) as? ChecklistItem)?.checklistWithTemplateCategory?.checklist
    }

    fun submitList(
        list: List<ChecklistWithTemplateCategory>,
        state: List<State>,
        isGrouping: Boolean = false,
        commitCallback: (() -> Unit)? = null,
    ) {
        // The states are replaced before the base submitList runs, so headers bound after the
        // update see the new list.
        this.state.clear()
        this.state.addAll(state)
        submitList(list, isGrouping, false, commitCallback)
    }

    /**
     * Category id and name come from the template category, so a checklist without one gets null
     * for both.
     */
    data class ChecklistItem(
        val checklistWithTemplateCategory: ChecklistWithTemplateCategory,
    ) : ViewItem(
        categoryId = checklistWithTemplateCategory.templateCategory?.id,
        categoryName = checklistWithTemplateCategory.templateCategory?.name,
    )
}
