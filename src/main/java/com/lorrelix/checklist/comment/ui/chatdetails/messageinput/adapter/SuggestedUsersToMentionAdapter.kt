package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Chat members offered while a mention is typed; a click passes the user's id.
 */
internal class SuggestedUsersToMentionAdapter(
    private val onClick: (userId: Int) -> Unit,
) : ListAdapter<SuggestedUserToMentionUI, SuggestedUserToMentionViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedUserToMentionViewHolder =
        SuggestedUserToMentionViewHolder.create(parent, onClick)

    override fun onBindViewHolder(holder: SuggestedUserToMentionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SuggestedUserToMentionUI>() {
            override fun areItemsTheSame(oldItem: SuggestedUserToMentionUI, newItem: SuggestedUserToMentionUI) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: SuggestedUserToMentionUI, newItem: SuggestedUserToMentionUI) =
                oldItem == newItem
        }
    }
}
