/*
 * Shared behavior for completed-checklist adapters: a listener contract, a message-counter map and
 * a factory that builds a completed row holder wired to that listener. Each row click resolves its
 * checklist through the implementer's getChecklist, using the holder's current
 * bindingAdapterPosition. When that returns null, the click is dropped without calling the
 * listener. The companion holds view-type constants and a DiffUtil item callback.
 */
package com.lorrelix.checklist.ui.completed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistWithTemplateCategory

interface ICompletedAdapter {

    /**
     * Receives every click from holders built by createCompetedHolder, and the counter clicks
     * passed in as onGoToComments.
     */
    val listener: CompletedListener

    var messageCountersByChecklistIds: Map<Long, MessageCounter>

    fun getChecklist(position: Int): Checklist?

    fun createCompetedHolder(parent: ViewGroup, localizationManager: LocalizationManager) = CompletedViewHolder.create(
        parent,
        onGoToComments = { checklistId ->
            listener.onMessageCounterClick(checklistId)
        },
        localizationManager = localizationManager,
    ).apply {
        // Only actionMail is consumed (true), even when no checklist is found; every other menu id
        // returns false.
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.actionMail -> {
                    val checklist = getChecklist(bindingAdapterPosition)
                    if (checklist != null) {
                        listener.onPopUpSendMailClick(checklist)
                    }
                    true
                }

                else -> false
            }
        }
        // Tapping the card opens the checklist's details through the listener.
        binding.cardChecklist.setOnClickListener {
            val checklist = getChecklist(bindingAdapterPosition)
            if (checklist != null) {
                listener.onItemDetailClick(checklist)
            }
        }
        // The icon's tag picks the action: ACTION_OPEN_MENU shows the popup, ACTION_DELETE asks
        // the listener to delete, and any other tag does nothing.
        binding.optionIv.setOnClickListener { v ->
            val tag = v.tag
            when (tag) {
                CompletedViewHolder.Option.ACTION_OPEN_MENU -> {
                    popupMenu.show()
                }

                CompletedViewHolder.Option.ACTION_DELETE -> {
                    val checklist = getChecklist(bindingAdapterPosition)
                    if (checklist != null) {
                        listener.onItemDeleteClick(checklist)
                    }
                }
            }
        }
    }

    fun createPlaceHolder(parent: ViewGroup) = CompletedPlaceHolder.create(parent)

    /**
     * onMessageCounterClick gets only the checklist id; the other callbacks get the full
     * Checklist.
     */
    interface CompletedListener {
        fun onItemDetailClick(checklist: Checklist)
        fun onItemDeleteClick(checklist: Checklist)
        fun onPopUpSendMailClick(checklist: Checklist)
        fun onMessageCounterClick(checklistId: Long)
    }

    companion object {
        /**
         * Distinct view-type ids for placeholder, category header and checklist rows.
         */
        const val PLACEHOLDER_TYPE = 1
        const val CATEGORY_TYPE = 2
        const val CHECKLIST_TYPE = 3

        val diffCallback = object : DiffUtil.ItemCallback<ChecklistWithTemplateCategory>() {

            override fun areItemsTheSame(
                oldItem: ChecklistWithTemplateCategory,
                newItem: ChecklistWithTemplateCategory,
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: ChecklistWithTemplateCategory,
                newItem: ChecklistWithTemplateCategory,
            ): Boolean {
                return false
            }
        }

    }
}
