/*
 * Shows a list of UserHolder items in a RecyclerView. submitList replaces the whole list, each row
 * is bound through UserViewHolder's delegation binding, and a tap on a row's card passes that
 * row's item to the click callback.
 */
package com.lorrelix.checklist.ui.tasks.delegation.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.model.UserHolder
import com.lorrelix.checklist.ui.task.selectUsers.adapter.UserViewHolder

class DelegationUsersAdapter(
    private val localizationManager: LocalizationManager,
    private val onUserClickListener: (UserHolder) -> Unit,
) : RecyclerView.Adapter<UserViewHolder>() {
    private var items: List<UserHolder> = emptyList()

    fun submitList(newItems: List<UserHolder>) {
        this.items = newItems
        // The list is swapped without diffing, so every visible row is rebound on each submission.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder.create(parent, localizationManager)

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = items[position]
        holder.bindForDelegation(item)
        // The listener captures the item read at bind time and is set again on every rebind, so a
        // recycled holder always reports its current item.
        holder.binding.cardUser.setOnClickListener {
            onUserClickListener.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
