/*
 * Pages completed checklists into a RecyclerView the same way CompletedListAdapter does. The
 * difference is that this adapter's flag controls the first and single marks, while the last
 * position is always marked last. Positions the paged list has not loaded yet come back null from
 * getItem and are shown as shimmering placeholders. Checklist rows also get their catalog
 * attributes formatted as text lines.
 */
package com.lorrelix.checklist.ui.completed.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.model.CatalogAttributesRequest
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory

class CompletedPagedAdapter(override val listener: ICompletedAdapter.CompletedListener,
                            private val localizationManager: LocalizationManager)
    : PagedListAdapter<ChecklistWithTemplateCategory, RecyclerView.ViewHolder>(ICompletedAdapter.diffCallback), ICompletedAdapter {

    /**
     * When true, other views come before this adapter, so no row here is marked first or single.
     * Setting it rebinds all rows.
     */
    var isElementsBeforeAdapterExist: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override var messageCountersByChecklistIds: Map<Long, MessageCounter> = mapOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // 1 - placeholder, 3 - checklist
    override fun getItemViewType(position: Int): Int =
        if (getChecklist(position) == null) ICompletedAdapter.PLACEHOLDER_TYPE else ICompletedAdapter.CHECKLIST_TYPE

    /**
     * The guard keeps negative positions away from getItem, which for a paged list may also
     * trigger loading around that position.
     */
    override fun getChecklist(position: Int): Checklist? = if (position < 0) null else getItem(position)?.checklist

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            ICompletedAdapter.PLACEHOLDER_TYPE -> createPlaceHolder(parent)
            ICompletedAdapter.CHECKLIST_TYPE -> createCompetedHolder(parent, localizationManager)
            else -> throw RuntimeException("Unknown view type: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CompletedPlaceHolder -> {
                holder.startShimmer()
            }
            is CompletedViewHolder -> {
                // With 4 rows and views before the adapter, position 0 is not marked first, but
                // position 3 is still marked last.
                getItem(position)?.let { checklist ->
                    holder.bind(
                        checklistWithTemplateCategory = checklist,
                        isSingleItem = !isElementsBeforeAdapterExist && itemCount == 1,
                        isFirstItem = !isElementsBeforeAdapterExist && position == 0,
                        isLastItem = position == itemCount-1,
                        messageCounter = messageCountersByChecklistIds[checklist.checklist.id],
                        dataAttr = setAttr(checklist)
                    )
                }
            }
        }
    }

    /**
     * Null attributes give null. Otherwise entries with a null value are dropped and the rest
     * become lines, so a list whose values are all null yields an empty list, not null.
     */
    private fun setAttr(checklist: ChecklistWithTemplateCategory): List<String>?{
        if (checklist.checklist.catalogAttributes != null){
            return checklist.checklist.catalogAttributes!!
                .filter { it.value != null }
                .map {
                    toStringFormat(it)
                }
        } else {
            return null
        }
    }


    /**
     * Formats an attribute as name, colon, value, e.g. "Color: Red".
     */
    private fun toStringFormat(attribute: CatalogAttributesRequest): String =
        "${attribute.attributeName}: ${attribute.value}"

    /**
     * Stops the shimmer started in onBindViewHolder, and clears checklist rows before they are
     * reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when(holder) {
            is CompletedPlaceHolder -> {
                holder.stopShimmer()
            }
            is CompletedViewHolder -> {
                holder.clear()
            }
        }
    }
}
