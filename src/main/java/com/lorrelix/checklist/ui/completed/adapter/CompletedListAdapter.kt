/*
 * Shows a fully loaded list of completed checklists in a RecyclerView. A position with no item
 * gets a shimmering placeholder row, and any other position gets a checklist row. Each checklist
 * row is told whether it is first, last or alone, and gets the message counter stored under its
 * checklist id. Both public properties rebind every row when set, since they feed those flags and
 * counters. The shimmer started on bind is stopped when the row is recycled.
 */
package com.lorrelix.checklist.ui.completed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory

class CompletedListAdapter(override val listener: ICompletedAdapter.CompletedListener,
                           private val localizationManager: LocalizationManager) :
    ListAdapter<ChecklistWithTemplateCategory, RecyclerView.ViewHolder>(ICompletedAdapter.diffCallback), ICompletedAdapter {

    /**
     * True when more views follow this adapter in the same list, in which case no row here is
     * marked last or single.
     */
    var isElementsAfterAdapterExists: Boolean = false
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
    override fun getItemViewType(position: Int): Int {
        return if (getChecklist(position) == null) {
            ICompletedAdapter.PLACEHOLDER_TYPE
        } else {
            ICompletedAdapter.CHECKLIST_TYPE
        }
    }

    override fun getChecklist(position: Int): Checklist? {
        // Negative positions, such as RecyclerView.NO_POSITION, return null before reaching
        // getItem, so they map to the placeholder type.
        return if (position < 0) null else getItem(position)?.checklist
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two produced by getItemViewType ends in a RuntimeException.
        return when(viewType) {
            ICompletedAdapter.PLACEHOLDER_TYPE -> createPlaceHolder(parent)
            ICompletedAdapter.CHECKLIST_TYPE -> createCompetedHolder(parent, localizationManager)
            else -> throw RuntimeException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CompletedPlaceHolder -> {
                holder.startShimmer()
            }
            is CompletedViewHolder -> {
                getItem(position)?.let {
                    // With 3 items and nothing after, position 2 is marked last, while isFirstItem
                    // ignores what follows. A checklist with no counter entry passes null, and
                    // dataAttr is null here, so no attribute lines are built.
                    holder.bind(
                        checklistWithTemplateCategory = it,
                        isSingleItem = !isElementsAfterAdapterExists && itemCount == 1,
                        isFirstItem = position == 0,
                        isLastItem = !isElementsAfterAdapterExists && position == itemCount-1,
                        messageCounter = messageCountersByChecklistIds[it.checklist.id],
                        dataAttr = null
                    )
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when(holder) {
            is CompletedPlaceHolder -> {
                holder.stopShimmer()
            }
            is CompletedViewHolder -> {
                // Resets the checklist row before it is reused for another item.
                holder.clear()
            }
        }
    }
}
