/*
 * Shows paged ContactInfo items in a RecyclerView and forwards clicks to the listener. The card,
 * call and video-call clicks each resolve the contact from the holder's current position at click
 * time. Every row is bound with the current search text and filter. Changing either value rebinds
 * all rows, because the items themselves stay the same.
 */
package com.lorrelix.checklist.ui.contact.contactList.adapter

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.model.ContactInfo
import com.lorrelix.checklist.model.Filter

class ContactsAdapter(
    private val listener: OnClickContact,
    private val localizationManager: LocalizationManager
) : PagedListAdapter<ContactInfo, ContactsViewHolder>(diffCallback) {

    /**
     * Passed to every bind call and changed only through selectFilter.
     */
    private var filter: Filter? = null
    private var search: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val viewHolder = ContactsViewHolder.create(parent, localizationManager)
        with(viewHolder.binding) {
            cardContact.setOnClickListener {
                // The position is NO_POSITION while a holder is being removed or has not been laid
                // out yet. getItem returns null for a placeholder that has not loaded. In both
                // cases the click is ignored.
                viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { listener.onItemClick(it) }
            }
            ivCall.setOnClickListener {
                viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { listener.onCallClick(it, false) }
            }
            ivVideoCall.setOnClickListener {
                viewHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { listener.onCallClick(it, true) }
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        // Placeholder items are null and are not bound, so the holder keeps its previous content
        // until the item loads.
        getItem(position)?.let { holder.bind(it, search, filter) }
    }

    fun selectFilter(search: String?, filter: Filter?) {
        this.search = search
        this.filter = filter
        // A full refresh is needed because DiffUtil sees no item change when only the search or
        // filter changes, yet every visible row depends on them.
        notifyDataSetChanged()
    }

    interface OnClickContact {
        fun onItemClick(contact: ContactInfo)
        fun onCallClick(contact: ContactInfo, isVideo: Boolean)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ContactInfo>() {
            override fun areItemsTheSame(oldItem: ContactInfo, newItem: ContactInfo): Boolean {
                // Rows count as the same contact when their ids match. Contents are then compared
                // with ContactInfo's equals to decide whether the row is rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ContactInfo, newItem: ContactInfo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
