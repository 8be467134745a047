/*
 * Drives the report checklist list, which mixes category headers, questions and category criteria
 * in one RecyclerView. getItemViewType maps each ReportAdapterView subtype to a view type
 * constant, onCreateViewHolder builds the matching holder and wires its callbacks, and
 * onBindViewHolder casts the item back to that subtype, so all three mappings must stay in step.
 * The owner fills the list with addAll and toggles the header at index 0 with setCategoryExpanded.
 */
package com.lorrelix.checklist.ui.reportChecklistInfo

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.model.ApplicationInfo
import com.lorrelix.checklist.model.CategoryAdapterView
import com.lorrelix.checklist.model.CategoryCriteriaAdapterView
import com.lorrelix.checklist.model.QuestionAdapterView
import com.lorrelix.checklist.model.QuestionAttachment
import com.lorrelix.checklist.model.ReportAdapterView
import com.lorrelix.checklist.net.wrs.net.GlideRequests

class ReportChecklistInfoAdapter(
    private val glide: GlideRequests,
    private val reviewerPhotoClickListener: ((position: Int, list: List<QuestionAttachment>) -> Unit)? = null,
    private val directorPhotoClickListener: ((position: Int, list: List<QuestionAttachment>) -> Unit)? = null,
    private val categoryClickListener: (categoryExpanded: Boolean) -> Unit,
    private val longClickListener: (attachment: QuestionAttachment) -> Unit,
    private val offlineAttachmentClickListener: ((attachments: List<ChildTaskAttachment>, position: Int) -> Unit)?,
    private val offlineAudioClickListener: ((attachment: ChildTaskAttachment) -> Unit)?,
    private val onAppClickListener: (app: ApplicationInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setCategoryExpanded changes the expanded flag of the first element in place.
     */
    private val items = mutableListOf<ReportAdapterView>()

    /**
     * These ids only need to be distinct and match between getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val TYPE_CATEGORY = 1
        private const val TYPE_QUESTION = 2
        private const val TYPE_CATEGORY_CRITERIA = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CATEGORY -> {
                val categoryViewHolder = ReportCategoryViewHolder.create(parent)

                // The listener is set once per holder, so it looks up the item by the holder's
                // adapter position at tap time. If the holder is detached, the position is -1,
                // getOrNull returns null and the tap is ignored.
                categoryViewHolder.itemView.setOnClickListener {
                    val categoryAdapterView =
                        items.getOrNull(categoryViewHolder.adapterPosition) as? CategoryAdapterView
                            ?: return@setOnClickListener
                    if (categoryAdapterView.enabled) {
                        // Reports the state before the tap. This handler does not change the flag;
                        // setCategoryExpanded does.
                        categoryClickListener.invoke(categoryAdapterView.expanded)
                    }
                }

                categoryViewHolder
            }
            // Question holders get the image loader and every photo and offline-attachment
            // callback at creation. onAppClickListener is passed on each bind instead.
            TYPE_QUESTION -> ReportQuestionViewHolder.create(
                parent, glide, reviewerPhotoClickListener, directorPhotoClickListener,
                longClickListener, offlineAttachmentClickListener, offlineAudioClickListener
            )
            TYPE_CATEGORY_CRITERIA -> ReportCategoryCriterionViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any other ReportAdapterView subtype throws here before a holder can be created.
        return when (items[position]) {
            is CategoryAdapterView -> TYPE_CATEGORY
            is QuestionAdapterView -> TYPE_QUESTION
            is CategoryCriteriaAdapterView -> TYPE_CATEGORY_CRITERIA
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReportCategoryViewHolder -> holder.bind(items[position] as CategoryAdapterView)
            is ReportQuestionViewHolder -> {
                holder.bind(items[position] as QuestionAdapterView, onAppClickListener)
            }
            is ReportCategoryCriterionViewHolder -> holder.bind(items[position] as CategoryCriteriaAdapterView)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * this.items is the adapter's list because the parameter shadows it. The contents are fully
     * replaced and every row is redrawn.
     */
    fun addAll(items: List<ReportAdapterView>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only the first item is treated as the header. Nothing happens for an empty list, a
     * non-category first item, a disabled category or an unchanged state. Example: if the first
     * item is enabled and collapsed and the call passes true, expanded becomes true and row 0
     * rebinds with the down arrow.
     */
    fun setCategoryExpanded(expanded: Boolean) {
        if (items.size <= 0) {
            return
        }

        val item = items[0]
        if (item is CategoryAdapterView) {
            if (item.enabled && item.expanded != expanded) {
                item.expanded = expanded
                notifyItemChanged(0)
            }
        }
    }
}
